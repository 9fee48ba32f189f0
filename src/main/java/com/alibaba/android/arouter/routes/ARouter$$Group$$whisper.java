/*
 * Registers the two whisper routes in the atlas. /whisper/commit takes three extras, each with its
 * own integer code (0, 9 and 8), while /whisper/list takes only projectId. Both activities live in
 * the home package but belong to the whisper group, because the group comes from the string passed
 * to build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.home.WhisperActivity;
import com.landaren.fang.ui.home.WhisperListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$whisper implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/whisper/commit", RouteMeta.build(RouteType.ACTIVITY, WhisperActivity.class, "/whisper/commit", "whisper", new HashMap<String, Integer>() {{put("edit", 0); put("whisperModel", 9); put("projectId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/whisper/list", RouteMeta.build(RouteType.ACTIVITY, WhisperListActivity.class, "/whisper/list", "whisper", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
