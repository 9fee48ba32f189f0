/*
 * Adds the employee group's management activity route to the atlas map that the router passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.my.EmployeeManageActivity;

import java.util.Map;

public class ARouter$$Group$$employee implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters are declared, so null is passed where the parameter map goes.
    atlas.put("/employee/manage", RouteMeta.build(RouteType.ACTIVITY, EmployeeManageActivity.class, "/employee/manage", "employee", null, -1, Integer.MIN_VALUE));
  }
}
