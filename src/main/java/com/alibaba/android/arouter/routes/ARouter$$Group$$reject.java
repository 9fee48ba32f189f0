/*
 * Adds the single route of the reject group, mapping /reject/order to its activity with one extra,
 * projectId. The group string must match the reject key that the root index registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.home.RejectOrderActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$reject implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/reject/order", RouteMeta.build(RouteType.ACTIVITY, RejectOrderActivity.class, "/reject/order", "reject", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
