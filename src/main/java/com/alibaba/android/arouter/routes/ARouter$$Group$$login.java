/*
 * Puts the login group's token activity route into the atlas map supplied to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.pub.LoginTokenActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters are declared. The key, the path and the group login all line up.
    atlas.put("/login/token", RouteMeta.build(RouteType.ACTIVITY, LoginTokenActivity.class, "/login/token", "login", null, -1, Integer.MIN_VALUE));
  }
}
