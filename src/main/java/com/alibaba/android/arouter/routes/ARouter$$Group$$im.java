/*
 * Registers the im group's single route, which targets an activity from the guester im package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.guester.im.GuesterImHomeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$im implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // isImMain is declared with code 0 and userId with code 3, the same code userId has on
    // /guester/chat.
    atlas.put("/im/main/window", RouteMeta.build(RouteType.ACTIVITY, GuesterImHomeActivity.class, "/im/main/window", "im", new HashMap<String, Integer>() {{put("isImMain", 0); put("userId", 3); }}, -1, Integer.MIN_VALUE));
  }
}
