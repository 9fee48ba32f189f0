/*
 * Registers the materials group's description activity route in the caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.home.DescriptionActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$materials implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // title and desc are both declared with type code 8. The HashMap is built inline as an
    // anonymous subclass, so the whole entry fits in one put call.
    atlas.put("/materials/description", RouteMeta.build(RouteType.ACTIVITY, DescriptionActivity.class, "/materials/description", "materials", new HashMap<String, Integer>() {{put("title", 8); put("desc", 8); }}, -1, Integer.MIN_VALUE));
  }
}
