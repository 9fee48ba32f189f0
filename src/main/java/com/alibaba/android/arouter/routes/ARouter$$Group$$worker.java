/*
 * Registers three worker routes whose activities come from three packages: my, schedule and
 * signin. Grouping follows the path prefix and the group string passed to build, not where the
 * class lives, so all three are filed under worker.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.my.SkillsActivity;
import com.landaren.fang.ui.schedule.WorkerScheduleActivity;
import com.landaren.fang.ui.signin.WorkerSignInActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$worker implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Schedule and skills pass null for the param map, so only signin declares an extra,
    // projectId. All three routes share the same trailing values used in the other group classes.
    atlas.put("/worker/schedule", RouteMeta.build(RouteType.ACTIVITY, WorkerScheduleActivity.class, "/worker/schedule", "worker", null, -1, Integer.MIN_VALUE));
    atlas.put("/worker/signin", RouteMeta.build(RouteType.ACTIVITY, WorkerSignInActivity.class, "/worker/signin", "worker", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/worker/skills", RouteMeta.build(RouteType.ACTIVITY, SkillsActivity.class, "/worker/skills", "worker", null, -1, Integer.MIN_VALUE));
  }
}
