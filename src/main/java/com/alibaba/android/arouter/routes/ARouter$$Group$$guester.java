/*
 * Fills the atlas map with the seventeen activity routes of the guester group, each keyed by the
 * same string it passes as its path and tagged with group guester. loadInto writes every entry
 * straight into the map it receives and keeps no state of its own; a key already present is
 * overwritten by Map.put. Routes without parameters pass null, and the rest pass an anonymous
 * HashMap from parameter name to type code. The last two build arguments are the same -1 and
 * Integer.MIN_VALUE on every entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landaren.fang.ui.guester.change.GuesterChangeProjectActivity;
import com.landaren.fang.ui.guester.home.Guester2DMapActivity;
import com.landaren.fang.ui.guester.home.GuesterCitySelectActivity;
import com.landaren.fang.ui.guester.home.GuesterClassicCaseActivity;
import com.landaren.fang.ui.guester.home.GuesterConsultPriceActivity;
import com.landaren.fang.ui.guester.home.GuesterContractActivity;
import com.landaren.fang.ui.guester.home.GuesterEvaluateActivity;
import com.landaren.fang.ui.guester.home.GuesterMaintainPlanActivity;
import com.landaren.fang.ui.guester.home.GuesterOrderListActivity;
import com.landaren.fang.ui.guester.home.GuesterRepairMaintanceActivity;
import com.landaren.fang.ui.guester.home.GuesterViewLogActivity;
import com.landaren.fang.ui.guester.im.GuesterChatActivity;
import com.landaren.fang.ui.guester.my.GuesterContractListActivity;
import com.landaren.fang.ui.guester.my.GuesterMessageCenterActivity;
import com.landaren.fang.ui.guester.my.GuesterPromotionActivity;
import com.landaren.fang.ui.guester.my.GuesterRedPaperActivity;
import com.landaren.fang.ui.guester.pay.CheckstandActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$guester implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The change-project screen comes from a different package than most targets here but
    // registers the same way, with no parameters.
    atlas.put("/guester/change/project", RouteMeta.build(RouteType.ACTIVITY, GuesterChangeProjectActivity.class, "/guester/change/project", "guester", null, -1, Integer.MIN_VALUE));
    // Chat declares four parameters: isServer with code 0, projectId and userId with code 3, and
    // chatInfo with code 9, the only code-9 parameter in this group.
    atlas.put("/guester/chat", RouteMeta.build(RouteType.ACTIVITY, GuesterChatActivity.class, "/guester/chat", "guester", new HashMap<String, Integer>() {{put("isServer", 0); put("projectId", 3); put("userId", 3); put("chatInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/guester/city/select", RouteMeta.build(RouteType.ACTIVITY, GuesterCitySelectActivity.class, "/guester/city/select", "guester", null, -1, Integer.MIN_VALUE));
    atlas.put("/guester/classic/case", RouteMeta.build(RouteType.ACTIVITY, GuesterClassicCaseActivity.class, "/guester/classic/case", "guester", null, -1, Integer.MIN_VALUE));
    // Consult price takes seven parameters, every one with code 8, including latitude and
    // longitude. Because a HashMap holds them, the insertion order written here is not kept.
    atlas.put("/guester/consult/price", RouteMeta.build(RouteType.ACTIVITY, GuesterConsultPriceActivity.class, "/guester/consult/price", "guester", new HashMap<String, Integer>() {{put("address", 8); put("adCode", 8); put("latitude", 8); put("detailAddress", 8); put("consumerMobile", 8); put("longitude", 8); put("consumerName", 8); }}, -1, Integer.MIN_VALUE));
    // From here on, most routes declare projectId with code 3, matching chat.
    atlas.put("/guester/contract", RouteMeta.build(RouteType.ACTIVITY, GuesterContractActivity.class, "/guester/contract", "guester", new HashMap<String, Integer>() {{put("projectId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/guester/contract/list", RouteMeta.build(RouteType.ACTIVITY, GuesterContractListActivity.class, "/guester/contract/list", "guester", null, -1, Integer.MIN_VALUE));
    atlas.put("/guester/evaluate", RouteMeta.build(RouteType.ACTIVITY, GuesterEvaluateActivity.class, "/guester/evaluate", "guester", new HashMap<String, Integer>() {{put("projectId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/guester/maintain/plan", RouteMeta.build(RouteType.ACTIVITY, GuesterMaintainPlanActivity.class, "/guester/maintain/plan", "guester", new HashMap<String, Integer>() {{put("projectId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/guester/map", RouteMeta.build(RouteType.ACTIVITY, Guester2DMapActivity.class, "/guester/map", "guester", null, -1, Integer.MIN_VALUE));
    // Here projectId is declared with code 8 rather than the 3 used on the other guester routes,
    // so a parameter's type is set per route, not per name.
    atlas.put("/guester/message/center", RouteMeta.build(RouteType.ACTIVITY, GuesterMessageCenterActivity.class, "/guester/message/center", "guester", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/guester/order/list", RouteMeta.build(RouteType.ACTIVITY, GuesterOrderListActivity.class, "/guester/order/list", "guester", null, -1, Integer.MIN_VALUE));
    // The checkstand route mixes codes: payfee, orderNo and projectName use 8, while projectId
    // uses 3.
    atlas.put("/guester/pay/checkstand", RouteMeta.build(RouteType.ACTIVITY, CheckstandActivity.class, "/guester/pay/checkstand", "guester", new HashMap<String, Integer>() {{put("payfee", 8); put("orderNo", 8); put("projectName", 8); put("projectId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/guester/promotion", RouteMeta.build(RouteType.ACTIVITY, GuesterPromotionActivity.class, "/guester/promotion", "guester", null, -1, Integer.MIN_VALUE));
    // Red paper pairs projectId, with code 3, with sourceFrom, with code 8.
    atlas.put("/guester/red/paper", RouteMeta.build(RouteType.ACTIVITY, GuesterRedPaperActivity.class, "/guester/red/paper", "guester", new HashMap<String, Integer>() {{put("projectId", 3); put("sourceFrom", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/guester/repair/maintance", RouteMeta.build(RouteType.ACTIVITY, GuesterRepairMaintanceActivity.class, "/guester/repair/maintance", "guester", new HashMap<String, Integer>() {{put("projectId", 3); }}, -1, Integer.MIN_VALUE));
    // Like evaluate, maintain plan and repair maintance, this last entry declares only projectId
    // with code 3.
    atlas.put("/guester/view/log", RouteMeta.build(RouteType.ACTIVITY, GuesterViewLogActivity.class, "/guester/view/log", "guester", new HashMap<String, Integer>() {{put("projectId", 3); }}, -1, Integer.MIN_VALUE));
  }
}
