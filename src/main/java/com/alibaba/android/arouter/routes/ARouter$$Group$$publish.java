/*
 * Adds the single route of the publish group to the atlas. It binds /publish/completion/pics to
 * its activity with two extras, projectName and projectId, which share one integer code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.home.PublishCompletionPicsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$publish implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/publish/completion/pics", RouteMeta.build(RouteType.ACTIVITY, PublishCompletionPicsActivity.class, "/publish/completion/pics", "publish", new HashMap<String, Integer>() {{put("projectName", 8); put("projectId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
