/*
 * Puts the one route of the add group, an activity at /add/worker, into the caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.my.AddWorkerActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$add implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The anonymous HashMap maps each parameter name to its type code: show gets 0 and
    // workerUserId gets 8.
    atlas.put("/add/worker", RouteMeta.build(RouteType.ACTIVITY, AddWorkerActivity.class, "/add/worker", "add", new HashMap<String, Integer>() {{put("show", 0); put("workerUserId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
