/*
 * Adds the process group's two material activity routes, edit list and summary, to the atlas map,
 * each under its own path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.home.ProcessMaterialsEditlistActivity;
import com.landaren.fang.ui.home.ProcessMaterialsSummaryActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$process implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The edit list takes one parameter, projectSubPlanInfoModel, with code 9.
    atlas.put("/process/materials/editlist", RouteMeta.build(RouteType.ACTIVITY, ProcessMaterialsEditlistActivity.class, "/process/materials/editlist", "process", new HashMap<String, Integer>() {{put("projectSubPlanInfoModel", 9); }}, -1, Integer.MIN_VALUE));
    // Summary declares the same names and codes as /maintenance/plan except edit: from and planId
    // are 3, and the other three are 8.
    atlas.put("/process/materials/summary", RouteMeta.build(RouteType.ACTIVITY, ProcessMaterialsSummaryActivity.class, "/process/materials/summary", "process", new HashMap<String, Integer>() {{put("positionPlanId", 8); put("from", 3); put("planId", 3); put("type", 8); put("projectId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
