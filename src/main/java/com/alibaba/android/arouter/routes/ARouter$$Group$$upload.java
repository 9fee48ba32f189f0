/*
 * Adds the upload group's one route, /upload/plan. Its param map gives from a different integer
 * code (3) from the one given to type and projectId (8), so the codes vary per key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.home.UploadPlanActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$upload implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/upload/plan", RouteMeta.build(RouteType.ACTIVITY, UploadPlanActivity.class, "/upload/plan", "upload", new HashMap<String, Integer>() {{put("from", 3); put("type", 8); put("projectId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
