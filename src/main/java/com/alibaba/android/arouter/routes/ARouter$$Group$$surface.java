/*
 * Adds the lone surface route, /surface/video/view, with a null param map because it declares no
 * extras. That is why this file needs no HashMap import.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.common.SurfaceVideoViewActivity;

import java.util.Map;

public class ARouter$$Group$$surface implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/surface/video/view", RouteMeta.build(RouteType.ACTIVITY, SurfaceVideoViewActivity.class, "/surface/video/view", "surface", null, -1, Integer.MIN_VALUE));
  }
}
