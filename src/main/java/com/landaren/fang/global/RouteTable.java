/*
 * Lists ARouter path strings and static helpers that open screens by those paths. Each helper
 * builds a postcard for one path, attaches extras under fixed key names, sets intent flags and
 * calls navigation(); one overload passes an activity and request code instead. Most helpers
 * combine NEW_TASK with SINGLE_TOP, so they can start from a non-activity context without stacking
 * a second copy of a screen already on top. The login, protocol and main entry points clear the
 * task instead.
 */
package com.landaren.fang.global;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landaren.fang.net.bean.ProjectSubPlanInfoModel;
import com.landaren.fang.net.bean.WhisperModel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class RouteTable {

    //pub=================================================================pub
    public static final String Pub_Splash = "/pub/splash";
    public static final String Pub_Login = "/pub/login";
    public static final String Pub_LoginCode = "/pub/login/code";
    /**
     * No helper in this class opens Pub_Splash, Pub_Fragmnt, Surface_Video_View, Zxing_Capture or
     * Login_Token.
     */
    public static final String Pub_Fragmnt = "/pub/fragment";
    public static final String Pub_Protocol = "/pub/protocol";
    public static final String Pub_Webview = "/pub/webview";
    public static final String Surface_Video_View = "/surface/video/view";


    //zxing==============================================================Zxing
    public static final String Zxing_Capture = "/Zxing/Capture";


    //main window=========================================================main
    public static final String Main_Window = "/main/window";
    /**
     * Opened through toImMain, which sends a boolean mode flag and an int user id.
     */
    public static final String IM_MAIN_VIEW = "/im/main/window";
    /**
     * Opened through toGuesterMessageCenter with no extras.
     */
    public static final String Guester_MESSAGE_CENTER = "/guester/message/center";
    /****************************************************搜索页相关****************************************************/
    /**
     * 搜索界面Activity
     */
    public static final String Search = "/home/search";

    /****************************************************新任务相关****************************************************/
    /**
     * 新任务Activity
     */
    public static final String New_Assignment = "/new/assignment";

    /****************************************************项目相关****************************************************/
    /**
     * 项目详情Activity
     */
    public static final String Project_Details = "/project/details";
    /**
     * 项目日志Activity
     */
    public static final String PROJECT_DETAILS_LOG = "/project/details/log";
    /**
     * 项目排期Activity
     */
    public static final String PROJECT_DETAILS_PLAN = "/project/details/plan";
    /**
     * 项目退回Activity
     */
    public static final String PROJECT_BACK = "/project/back";
    /**
     * 项目支付方式Activity
     */
    public static final String PROJECT_PAYMENT_METHOD = "/project/payment/method";

    /**
     * 安排项目经理
     */
    public static final String Arrange_Worker_Leader = "/arrange/worker/leader";

    /** 施工人员管理 **/
    public static final String Employee_Manage = "/employee/manage";

    /****************************************************施工人员相关****************************************************/
    /**
     * 新增/修改施工人员
     */
    public static final String Add_Worker = "/add/worker";

    /****************************************************订单相关****************************************************/
    /**
     * 订单拒绝
     */
    public static final String Reject_Order = "/reject/order";

    /**
     * 发布完工图片
     */
    public static final String Publish_Completion_Pics = "/publish/completion/pics";
    /**
     * 排期填写进度Activity
     */
    public static final String Schedule = "/detail/schedule";
    /**
     * 施工人员登陆排期Activity
     */
    public static final String WORKER_SCHEDULE = "/worker/schedule";

    /**
     * 施工人员签到 Activity
     */
    public static final String WORKER_SIGNIN = "/worker/signin";

    /**
     * These planning and materials screens all receive "projectId". Three of their helpers also
     * send the caller's position as "from" and the plan name as "type".
     */
    public static final String Upload_Plan = "/upload/plan";
    public static final String Maintenance_Plan = "/maintenance/plan";
    public static final String Process_Materials_Summary = "/process/materials/summary";
    public static final String Process_Materials_Editlist = "/process/materials/editlist";
    public static final String Description = "/materials/description";

    /**
     * The commit screen is reached through toWhisperCommit and the list screen through
     * toWhisperList.
     */
    public static final String Whisper = "/whisper/commit";
    public static final String Whisper_List = "/whisper/list";

    /**
     * Opened by toDisCount, which sends the price under "originPrice".
     */
    public static final String DisCount = "/discount/price";

    /****************************************************User相关****************************************************/
    public static final String Login_Token = "/login/token";

    /**
     * 新昵称设置Activity
     */
    public static final String Edit_DefaultNickName = "/edit/defaultnickname";

    /**
     * 系统设置Activity
     */
    public static final String My_Setting = "/my/setting";
    /**
     * 关于项目Activity
     */
    public static final String My_About = "/my/about";

    /**
     * 我的钱包Activity
     */
    public static final String My_Wallet = "/my/wallet";
    /**
     * 我的技能Activity
     */
    public static final String Worker_Skills = "/worker/skills";
    /**
     * 我的订单Activity
     */
    public static final String My_Order = "/my/order";

    public static final String My_Feedback = "/my/feedback";

    /************************************************************************
     *                                                                    *
     *                             业主相关界面
     *                                                                    *
     *************************************************************************/
    //业主 - 聊天页面
    public static final String GUESTER_CHAT = "/guester/chat";
    //业主——所有订单
    public static final String GUESTER_ORDER_LIST = "/guester/order/list";
    //业主——点击查看更多获得红包
    public static final String GUESTER_RED_PAPER = "/guester/red/paper";

    //业主——业主维修/维护
    public static final String GUESTER_REPAIR_MAINTANCE = "/guester/repair/maintance";
    //业主——业主评价
    public static final String GUESTER_EVALUATE = "/guester/evaluate";
    //业主端 城市选择
    public static final String GUESTER_CITY_SELECT = "/guester/city/select";
    //业主端 支付收银台
    public static final String GUESTER_PAY_CHECKSTAND = "/guester/pay/checkstand";
    //业主端 推广
    public static final String GUESTER_PROMOTION = "/guester/promotion";
    //业主端 地图
    public static final String GUESTER_MAP = "/guester/map";
    //业主端 查看日志
    public static final String GUESTER_VIEW_LOG = "/guester/view/log";
    //业主端 维护计划
    public static final String GUESTER_MAINTAIN_PLAN = "/guester/maintain/plan";
    //业主端 费用咨询
    public static final String GUESTER_CONSULT_PRICE = "/guester/consult/price";
    //经典案例
    public static final String GUESTER_CLASSIC_CASE = "/guester/classic/case";
    //更换服务项目
    public static final String GUESTER_CHANGE_PROJECT = "/guester/change/project";
    //更换服务者
    public static final String PROJECT_CHANGE_GUESTER = "/project/change/guester";
    //签约列表
    public static final String GUESTER_CONTRACT_LIST = "/guester/contract/list";
    //签约订单
    public static final String GUESTER_CONTRACT = "/guester/contract";


    /**
     * 方法=====================================================================================================================================================================================================================================================================================================================================
     */

    public static void toImMain(boolean isImMain, int userId) {
        // Sends the flag and id under "isImMain" and "userId". SINGLE_TOP reuses the screen if it
        // is already on top instead of adding a second copy.
        ARouter.getInstance().build(IM_MAIN_VIEW)
                .withBoolean("isImMain", isImMain)
                .withInt("userId", userId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toGuesterContractList() {
        // Sends no extras, so the list screen gets nothing from the caller.
        ARouter.getInstance().build(GUESTER_CONTRACT_LIST)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toGuesterContract(Integer projectId) {
        // projectId is an Integer unboxed by withInt, so passing null throws NullPointerException
        // before any navigation starts.
        ARouter.getInstance().build(GUESTER_CONTRACT)
                .withInt("projectId", projectId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toWorkerSignIn(String projectId) {
        // Here projectId travels as a String extra, while the contract and repair helpers send it
        // as an int. The reader has to use the matching type, or it gets the default value.
        ARouter.getInstance().build(WORKER_SIGNIN)
                .withString("projectId", projectId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toWorkerSchedule() {
        ARouter.getInstance().build(WORKER_SCHEDULE)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toGuesterRedPaper(Activity activity, String sourceFrom, Integer projectId, int reqCode) {
        // The given activity receives the result under reqCode. NEW_TASK is left out because
        // Android cancels the result at once for an activity started into a new task.
        ARouter.getInstance().build(GUESTER_RED_PAPER)
                .withString("sourceFrom", sourceFrom)
                .withInt("projectId", projectId)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(activity, reqCode);
    }

    public static void toGuesterRedPaper(String sourceFrom) {
        // No request code is involved here, so NEW_TASK is set and any context works. Because
        // "projectId" is not sent, the target must cope with its absence.
        ARouter.getInstance().build(GUESTER_RED_PAPER)
                .withString("sourceFrom", sourceFrom)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toGuesterChat(Boolean isServer, Integer projectId, Integer userId, ChatInfo chatInfo) {
        // isServer, projectId and userId are all unboxed for withBoolean and withInt, so a null in
        // any of them throws. chatInfo goes as a Serializable extra.
        ARouter.getInstance().build(GUESTER_CHAT)
                .withBoolean("isServer", isServer)
                .withInt("projectId", projectId)
                .withInt("userId", userId)
                .withSerializable("chatInfo", chatInfo)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toGuesterRepairMaintance(Integer projectId) {
        // Same null rule as toGuesterContract: the Integer projectId is unboxed.
        ARouter.getInstance().build(GUESTER_REPAIR_MAINTANCE)
                .withInt("projectId", projectId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toGuesterEvaluate(Integer projectId) {
        // The Integer projectId is unboxed here too, so null throws before navigation.
        ARouter.getInstance().build(GUESTER_EVALUATE)
                .withInt("projectId", projectId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toGuesterCitySelect() {
        ARouter.getInstance().build(GUESTER_CITY_SELECT)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toGuesterPayCheckStand(String projectName, String orderNo, int projectId, String payfee) {
        // The extras are set in a different order from the parameters, which does not matter in a
        // bundle. projectId is a primitive int; orderNo, payfee and projectName pass as strings
        // unchanged.
        ARouter.getInstance().build(GUESTER_PAY_CHECKSTAND)
                .withInt("projectId", projectId)
                .withString("payfee", payfee)
                .withString("orderNo", orderNo)
                .withString("projectName", projectName)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toGuesterPromotion() {
        ARouter.getInstance().build(GUESTER_PROMOTION)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toGuesterMessageCenter() {
        ARouter.getInstance().build(Guester_MESSAGE_CENTER)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toGuesterMap() {
        ARouter.getInstance().build(GUESTER_MAP)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toGuesterViewLog(int pos) {
        // The int parameter is sent under "projectId", so callers pass a project id even though
        // the parameter is named pos.
        ARouter.getInstance().build(GUESTER_VIEW_LOG)
                .withInt("projectId", pos)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toGuesterConsultPrice(String address, String detailAddress, String areaCode
            , String latitude, String longitude, String consumerName, String consumerPhone) {
        // Two keys differ from the parameter names: areaCode is sent as "adCode" and consumerPhone
        // as "consumerMobile". Latitude and longitude stay strings and are not parsed here.
        ARouter.getInstance().build(GUESTER_CONSULT_PRICE)
                .withString("address", address)
                .withString("detailAddress", detailAddress)
                .withString("adCode", areaCode)
                .withString("latitude", latitude)
                .withString("longitude", longitude)
                .withString("consumerName", consumerName)
                .withString("consumerMobile", consumerPhone)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toGuesterMaintainPlan(Integer projectId) {
        // The Integer projectId is unboxed for withInt, so null throws.
        ARouter.getInstance().build(GUESTER_MAINTAIN_PLAN)
                .withInt("projectId", projectId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * Like the other guest helpers without parameters, this only sets the path and flags.
     */
    public static void toGuesterClassicCase() {
        ARouter.getInstance().build(GUESTER_CLASSIC_CASE)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toGuesterChangeProject() {
        ARouter.getInstance().build(GUESTER_CHANGE_PROJECT)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toProjectChangeGuester() {
        ARouter.getInstance().build(PROJECT_CHANGE_GUESTER)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toGuesterAllOrder() {
        ARouter.getInstance().build(GUESTER_ORDER_LIST)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toMain() {
        // FLAG_ACTIVITY_CLEAR_TASK works only together with NEW_TASK. The pair empties the current
        // task, so the main window becomes its only activity and Back leaves the app. The "none"
        // extra carries the same text as its key.
        ARouter.getInstance().build(Main_Window)
                .withString("none", "none")
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    public static void toProtocol() {
        // Clears the task like toMain, but without SINGLE_TOP, so earlier screens are gone once
        // the protocol screen shows.
        ARouter.getInstance().build(Pub_Protocol)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    public static void toLogin(String lastLoginPhone) {
        // Sends the last phone number as "phone". Clearing the task removes earlier screens, so
        // sign-in starts on a fresh back stack.
        ARouter.getInstance().build(Pub_Login)
                .withString("phone", lastLoginPhone)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    public static void toLoginCode(String mobile) {
        // Reuses the "phone" key for the code-login screen and clears the task in the same way as
        // toLogin.
        ARouter.getInstance().build(Pub_LoginCode)
                .withString("phone", mobile)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    public static void toWebView(String title, String url) {
        // "html" is always an empty string here, so the web screen gets only the url and title
        // from this helper.
        ARouter.getInstance().build(Pub_Webview)
                .withString("url", url)
                .withString("title", title)
                .withString("html", "")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toWebView(String title, String url, int productId, String productName) {
        // Sends the same extras as the two-argument form plus "productId" and "productName". The
        // target has to handle these two being absent when the shorter overload is used.
        ARouter.getInstance().build(Pub_Webview)
                .withString("url", url)
                .withString("title", title)
                .withString("html", "")
                .withInt("productId", productId)
                .withString("productName", productName)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toSearch() {
        ARouter.getInstance().build(Search)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toNewAssignment() {
        ARouter.getInstance().build(New_Assignment)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toDisCount(String projectId, String total) {
        // The total is sent under "originPrice" rather than "total". Both values stay strings, so
        // no number formatting happens here.
        ARouter.getInstance().build(DisCount)
                .withString("projectId", projectId)
                .withString("originPrice", total)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toProjectDetails(String projectId) {
        // Project screens take projectId as a String extra, unlike the guest helpers above that
        // send an int.
        ARouter.getInstance().build(Project_Details)
                .withString("projectId", projectId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toProjectDetailsLog(String projectId) {

        ARouter.getInstance().build(PROJECT_DETAILS_LOG)
                .withString("projectId", projectId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toProjectDetailsPlan(String projectId) {
        ARouter.getInstance().build(PROJECT_DETAILS_PLAN)
                .withString("projectId", projectId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toProjectBack(String projectId) {
        // Sends the String projectId under "projectId", the same key the other project screens
        // use.
        ARouter.getInstance().build(PROJECT_BACK)
                .withString("projectId", projectId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toProjectPaymentMethod(String projectId) {
        ARouter.getInstance().build(PROJECT_PAYMENT_METHOD)
                .withString("projectId", projectId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toArrangeWorkerLeader(String projectId) {
        // Sends only the project id; which leader is chosen is left to the target screen.
        ARouter.getInstance().build(Arrange_Worker_Leader)
                .withString("projectId", projectId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toEmployeeManage() {
        ARouter.getInstance().build(Employee_Manage)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toAddWorker(boolean show, String workerUserId) {
        // Sends "show" and "workerUserId" to the single Add_Worker screen, so both the add and
        // edit cases arrive at the same path.
        ARouter.getInstance().build(Add_Worker)
                .withBoolean("show", show)
                .withString("workerUserId", workerUserId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toPublishCompletionPics(String projectId, String projectName) {
        // Sends both the id and the name as strings, so the target can show the name without
        // loading it.
        ARouter.getInstance().build(Publish_Completion_Pics)
                .withString("projectId", projectId)
                .withString("projectName", projectName)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toRejectOrder(String projectId) {
        ARouter.getInstance().build(Reject_Order)
                .withString("projectId", projectId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toSchedule(boolean show, String projectId) {

        // "show" is a primitive boolean, so no null can reach the extra.
        ARouter.getInstance().build(Schedule)
                .withBoolean("show", show)
                .withString("projectId", projectId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toUploadPlan(int pos, String planName, String projectId) {
        // pos is sent under "from" and planName under "type", the same keys the two materials and
        // maintenance helpers use.
        ARouter.getInstance().build(Upload_Plan)
                .withInt("from", pos)
                .withString("type", planName)
                .withString("projectId", projectId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toMaintenancePlan(int pos, boolean isService, String planName, String projectId, int planId, String positionPlanId) {
        // isService is sent under the key "edit". planId is an int extra and positionPlanId a
        // String, the same pair toProcessMaterialsSummary sends.
        ARouter.getInstance().build(Maintenance_Plan)
                .withInt("from", pos)
                .withBoolean("edit", isService)
                .withString("type", planName)
                .withString("projectId", projectId)
                .withInt("planId", planId)
                .withString("positionPlanId", positionPlanId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toProcessMaterialsEditlist(ProjectSubPlanInfoModel bean) {
        // The whole model travels as one Serializable extra. Every object it references must also
        // be serializable, or bundling fails at runtime.
        ARouter.getInstance().build(Process_Materials_Editlist)
                .withSerializable("projectSubPlanInfoModel", bean)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toProcessMaterialsSummary(int pos, String planName, String projectId, int planId, String positionPlanId) {
        // Carries the same from, type, projectId, planId and positionPlanId extras as
        // toMaintenancePlan, without "edit".
        ARouter.getInstance().build(Process_Materials_Summary)
                .withInt("from", pos)
                .withString("type", planName)
                .withString("projectId", projectId)
                .withInt("planId", planId)
                .withString("positionPlanId", positionPlanId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toDescription(String title, String subName) {
        // subName is sent under the key "desc", not under a key matching its name.
        ARouter.getInstance().build(Description)
                .withString("title", title)
                .withString("desc", subName)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toWhisperList(String projectId) {
        ARouter.getInstance().build(Whisper_List)
                .withString("projectId", projectId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toWhisperCommit(String projectId, WhisperModel data, boolean bAdd) {
        // bAdd is sent under "edit", and data goes as a Serializable under "whisperModel" with the
        // String projectId.
        ARouter.getInstance().build(Whisper)
                .withString("projectId", projectId)
                .withSerializable("whisperModel", data)
                .withBoolean("edit", bAdd)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toFeedback() {
        // This helper and the settings, nickname, about, skills and order helpers below send no
        // extras; they differ only in path.
        ARouter.getInstance().build(My_Feedback)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toSetting() {
        ARouter.getInstance().build(My_Setting)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toEditDefaultNickName() {
        ARouter.getInstance().build(Edit_DefaultNickName)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toAbout() {
        ARouter.getInstance().build(My_About)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toWorkerSkills() {
        ARouter.getInstance().build(Worker_Skills)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void toMyOrder() {
        ARouter.getInstance().build(My_Order)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
}
