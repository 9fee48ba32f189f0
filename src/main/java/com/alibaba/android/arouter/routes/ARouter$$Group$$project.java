/*
 * Fills the atlas map with the project group's six activity routes, each keyed by its own path.
 * Five of them declare a single projectId parameter with type code 8, and the change-guester route
 * declares none. loadInto only writes into the map it is given, so calling it twice overwrites the
 * same keys with equal entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.guester.change.ProjectChangeGuesterActivity;
import com.landaren.fang.ui.home.PaymentMethodActivity;
import com.landaren.fang.ui.home.ProjectCallbackActivity;
import com.landaren.fang.ui.home.ProjectDetailsActivity;
import com.landaren.fang.ui.home.ProjectDetailsLogActivity;
import com.landaren.fang.ui.home.ProjectDetailsPlanActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$project implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The back route targets ProjectCallbackActivity. The key's last segment does not repeat the
    // class name, so lookups must use /project/back.
    atlas.put("/project/back", RouteMeta.build(RouteType.ACTIVITY, ProjectCallbackActivity.class, "/project/back", "project", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, Integer.MIN_VALUE));
    // This route targets an activity from the guester change package yet is grouped under project.
    // It passes null for parameters.
    atlas.put("/project/change/guester", RouteMeta.build(RouteType.ACTIVITY, ProjectChangeGuesterActivity.class, "/project/change/guester", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/details", RouteMeta.build(RouteType.ACTIVITY, ProjectDetailsActivity.class, "/project/details", "project", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/project/details/log", RouteMeta.build(RouteType.ACTIVITY, ProjectDetailsLogActivity.class, "/project/details/log", "project", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/project/details/plan", RouteMeta.build(RouteType.ACTIVITY, ProjectDetailsPlanActivity.class, "/project/details/plan", "project", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, Integer.MIN_VALUE));
    // Like the three details routes, this last entry declares only projectId with code 8.
    atlas.put("/project/payment/method", RouteMeta.build(RouteType.ACTIVITY, PaymentMethodActivity.class, "/project/payment/method", "project", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
