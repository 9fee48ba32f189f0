/*
 * Fills the atlas map with the my group's three activity routes, about, feedback and setting, each
 * keyed by its own path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.my.AboutActivity;
import com.landaren.fang.ui.my.FeedbackActivity;
import com.landaren.fang.ui.my.MySettingActivity;

import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // None of these three routes declares parameters. Each passes null for the parameter map,
    // followed by the same trailing -1 and Integer.MIN_VALUE.
    atlas.put("/my/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/my/about", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/my/feedback", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/setting", RouteMeta.build(RouteType.ACTIVITY, MySettingActivity.class, "/my/setting", "my", null, -1, Integer.MIN_VALUE));
  }
}
