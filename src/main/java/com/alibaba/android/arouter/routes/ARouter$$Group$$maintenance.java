/*
 * Adds the maintenance plan activity route, with its six declared parameters, to the atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.home.MaintenancePlanActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$maintenance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Type codes: edit is 0, from and planId are 3, and positionPlanId, type and projectId are 8.
    // The five names other than edit appear with the same codes on /process/materials/summary.
    atlas.put("/maintenance/plan", RouteMeta.build(RouteType.ACTIVITY, MaintenancePlanActivity.class, "/maintenance/plan", "maintenance", new HashMap<String, Integer>() {{put("positionPlanId", 8); put("edit", 0); put("from", 3); put("planId", 3); put("type", 8); put("projectId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
