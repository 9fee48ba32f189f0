/*
 * Registers the main group's one route, /main/window, in the atlas map the router passes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.pub.MainActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The route takes no parameters, so null is passed where the parameter map goes.
    atlas.put("/main/window", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/window", "main", null, -1, Integer.MIN_VALUE));
  }
}
