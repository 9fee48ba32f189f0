/*
 * Registers the arrange group's only route, an activity keyed by its own path, in the atlas map
 * handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.home.ArrangeWorkerLeaderActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$arrange implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // projectId is the only declared parameter, stored with type code 8. The group string arrange
    // matches the path's first segment.
    atlas.put("/arrange/worker/leader", RouteMeta.build(RouteType.ACTIVITY, ArrangeWorkerLeaderActivity.class, "/arrange/worker/leader", "arrange", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
