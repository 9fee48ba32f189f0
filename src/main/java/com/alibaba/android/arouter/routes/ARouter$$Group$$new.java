/*
 * Registers the new group's single activity route, /new/assignment, in the atlas map given to
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.home.NewAssignmentActivity;

import java.util.Map;

public class ARouter$$Group$$new implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters are declared for this route, so the parameter map is null.
    atlas.put("/new/assignment", RouteMeta.build(RouteType.ACTIVITY, NewAssignmentActivity.class, "/new/assignment", "new", null, -1, Integer.MIN_VALUE));
  }
}
