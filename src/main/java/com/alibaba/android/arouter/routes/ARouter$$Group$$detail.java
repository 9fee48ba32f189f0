/*
 * Adds the detail group's schedule activity route to the atlas map supplied by the router.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.home.ScheduleActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$detail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Two parameters are declared: show with code 0 and projectId with code 8. A second put on the
    // same key would replace this entry.
    atlas.put("/detail/schedule", RouteMeta.build(RouteType.ACTIVITY, ScheduleActivity.class, "/detail/schedule", "detail", new HashMap<String, Integer>() {{put("show", 0); put("projectId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
