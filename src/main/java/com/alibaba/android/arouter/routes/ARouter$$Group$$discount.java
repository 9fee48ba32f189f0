/*
 * Registers one activity route, /discount/price, into the given atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.home.DisCountActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$discount implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both declared parameters, originPrice and projectId, carry type code 8. The map key and the
    // path argument are the same string.
    atlas.put("/discount/price", RouteMeta.build(RouteType.ACTIVITY, DisCountActivity.class, "/discount/price", "discount", new HashMap<String, Integer>() {{put("originPrice", 8); put("projectId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
