/*
 * Registers six activity routes under the group named pub. loadInto puts one RouteMeta per path
 * into the caller's atlas, keyed by the same path string that is passed to build. Each entry
 * carries the target activity class, the group name, an optional map from extra key to integer
 * code, and the same two trailing values. Putting a duplicate key would replace the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.pub.FragmentActivity;
import com.landaren.fang.ui.pub.LoginActivity;
import com.landaren.fang.ui.pub.LoginCodeActivity;
import com.landaren.fang.ui.pub.ProtocolActivity;
import com.landaren.fang.ui.pub.SplashActivity;
import com.landaren.fang.ui.pub.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$pub implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each param map is an anonymous HashMap subclass filled in its instance initializer, so every
    // route with extras gets its own class. Routes with no extras, protocol and splash below, pass
    // null instead.
    atlas.put("/pub/fragment", RouteMeta.build(RouteType.ACTIVITY, FragmentActivity.class, "/pub/fragment", "pub", new HashMap<String, Integer>() {{put("type", 8); put("target", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pub/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/pub/login", "pub", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pub/login/code", RouteMeta.build(RouteType.ACTIVITY, LoginCodeActivity.class, "/pub/login/code", "pub", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pub/protocol", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/pub/protocol", "pub", null, -1, Integer.MIN_VALUE));
    atlas.put("/pub/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/pub/splash", "pub", null, -1, Integer.MIN_VALUE));
    atlas.put("/pub/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/pub/webview", "pub", new HashMap<String, Integer>() {{put("productId", 3); put("html", 8); put("title", 8); put("url", 8); put("productName", 8); }}, -1, Integer.MIN_VALUE));
  }
}
