/*
 * Declares the client's HTTP endpoints as a Retrofit interface, so each method describes one
 * request: its path, how its arguments are encoded, and the payload type expected inside the
 * shared HttpResponse wrapper. Every method returns an RxJava Observable, and with Retrofit's
 * RxJava adapter no request is sent until that Observable is subscribed, so each subscription
 * issues a fresh call. Most methods post form-encoded fields. A few send a whole object through
 * the configured converter with @Body, a few use GET with query parameters, and one uploads a
 * multipart file part. The endpoints cover SMS-code login and user data, team worker records, the
 * project lifecycle from creation through plans, scheduling, payment and completion, the
 * customer-side "cust/" order, coupon, contract and promotion calls, and agenda events.
 */
package com.landaren.fang.net;

import com.landaren.fang.net.bean.AddWorkerInfoModel;
import com.landaren.fang.net.bean.LeaderModel;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.net.bean.OrderInfo;
import com.landaren.fang.net.bean.PayRateModel;
import com.landaren.fang.net.bean.PaymentMethodDetailModel;
import com.landaren.fang.net.bean.ProcessMaterialsModel;
import com.landaren.fang.net.bean.ProjectDetailDailyModel;
import com.landaren.fang.net.bean.ProjectDetailInfoModel;
import com.landaren.fang.net.bean.ProjectDetailPlanModel;
import com.landaren.fang.net.bean.ProjectSubPlanInfoModel;
import com.landaren.fang.net.bean.ProvinceModel;
import com.landaren.fang.net.bean.ScheduleModel;
import com.landaren.fang.net.bean.SkillsModel;
import com.landaren.fang.net.bean.UserDataInfoModel;
import com.landaren.fang.net.bean.VersionModel;
import com.landaren.fang.net.bean.WhisperModel;
import com.landaren.fang.net.bean.WorkerModel;
import com.landaren.fang.ui.agenda.AgendaEventBean;
import com.landaren.fang.ui.agenda.AgendaEventTypeBean;
import com.landaren.fang.ui.agenda.AgendaReqDto;
import com.landaren.fang.ui.guester.home.model.GuesterCityListBean;
import com.landaren.fang.ui.guester.home.model.GuesterCityOpenBean;
import com.landaren.fang.ui.guester.home.model.GuesterClassicCaseBean;
import com.landaren.fang.ui.guester.home.model.GuesterConsultPriceBean;
import com.landaren.fang.ui.guester.home.model.GuesterContractIdBean;
import com.landaren.fang.ui.guester.home.model.GuesterContractUserBean;
import com.landaren.fang.ui.guester.home.model.GuesterEvaluateBean;
import com.landaren.fang.ui.guester.home.model.GuesterMaintainPlanBean;
import com.landaren.fang.ui.guester.home.model.GuesterOrderBean;
import com.landaren.fang.ui.guester.home.model.GuesterOrderPayStatusBean;
import com.landaren.fang.ui.guester.home.model.GuesterProjectDetailBean;
import com.landaren.fang.ui.guester.home.model.GuesterProjectLogBean;
import com.landaren.fang.ui.guester.home.model.GuesterRepairMaintanceBean;
import com.landaren.fang.ui.guester.home.model.GuesterUseRedPaperBean;
import com.landaren.fang.ui.guester.home.model.home.GuesterHomeBean;
import com.landaren.fang.ui.guester.im.model.GuesterImProjectBean;
import com.landaren.fang.ui.guester.my.model.GuesterContractBean;
import com.landaren.fang.ui.guester.my.model.GuesterCustMessageBean;
import com.landaren.fang.ui.guester.my.model.GuesterPromotionBean;
import com.landaren.fang.ui.guester.my.model.GuesterPromotionStatBean;
import com.landaren.fang.ui.guester.my.model.GuesterRedCouponInfo;
import com.landaren.fang.ui.guester.my.model.GuesterServiceInfo;
import com.landaren.fang.ui.guester.my.model.GuesterUserInfo;
import com.landaren.fang.ui.guester.pay.CreateWeiXinPayOrderModel;
import com.landaren.fang.ui.schedule.TeamWorkerBean;
import com.landaren.fang.ui.schedule.WorkerScheduleBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {


    /**
     * 获取地区选择
     */
    @FormUrlEncoded
    @POST("common/area")
    Observable<HttpResponse<ArrayList<ProvinceModel>>> getAreaLists(@Field("all") int all, @Field("areaCode") String areaCode);

    /**
     * 手机号获取验证码
     */
    @FormUrlEncoded
    @POST("common/sms/login/send")
    Observable<HttpResponse> getCode(@Field("mobile") String mobile);

    /**
     * 手机号 验证码登录
     */
    @FormUrlEncoded
    @POST("auth/loginBySmsCode")
    Observable<HttpResponse<LoginModel>> accountLoginSms(@Field("mobile") String mobile, @Field("smsCode") String smsCode);

    /**
     * 获取人员列表
     */
    @FormUrlEncoded
    @POST("team/worker/page")
    Observable<HttpResponse<List<WorkerModel>>> getWorkerList(@Field("status") String status, @Field("page") int page, @Field("size") int size);

    /**
     * 获取人员详情
     */
    @FormUrlEncoded
    @POST("team/worker/info")
    Observable<HttpResponse<AddWorkerInfoModel>> getWorkerDetailInfo(@Field("workerUserId") String workerUserId);

    /**
     * 更新任务状态
     */
    @FormUrlEncoded
    @POST("project/process/add")
    Observable<HttpResponse<Object>> publishCompletionPics(@Field("projectId") String projectId, @Field("content") String content, @Field("photos") String[] photos);

    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST("project/page")
    Observable<HttpResponse<List<OrderInfo>>> getOrderList(@Field("status") String status, @Field("page") int page, @Field("size") int size);

    /**
     * 获取项目详情
     */
    @FormUrlEncoded
    @POST("project/info")
    Observable<HttpResponse<ProjectDetailInfoModel>> getProjectDetailInfo(@Field("projectId") String projectId);


    /**
     * 获取项目详情方案列表
     */
    @FormUrlEncoded
    @POST("project/plan")
    Observable<HttpResponse<ProjectDetailPlanModel>> getProjectDetailPlan(@Field("projectId") String projectId);


    /**
     * 获取项目的进度日志
     */
    @FormUrlEncoded
    @POST("project/milepost")
    Observable<HttpResponse<List<ProjectDetailDailyModel>>> getProjectDetailDaily(@Field("projectId") String projectId);

    /**
     * 获取项目的备忘录列表
     */
    @FormUrlEncoded
    @POST("project/memo")
    Observable<HttpResponse<List<WhisperModel>>> getMemoList(@Field("projectId") String projectId);

    /**
     * 获取方案最低金额
     */
    @FormUrlEncoded
    @POST("project/plan/min_amount")
    Observable<HttpResponse<Object>> getMiniPrice(@Field("projectId") String projectId);

    /**
     * 设置 优惠后最终金额
     */
    @FormUrlEncoded
    @POST("project/plan/discount")
    Observable<HttpResponse<Object>> setDiscount(@Field("projectId") String projectId, @Field("finalAmount") String discount);

    /**
     * 添加 备忘录
     */
    @FormUrlEncoded
    @POST("project/memo/add")
    Observable<HttpResponse<Object>> commitMemo(@Field("projectId") String projectId, @Field("memo") String memo);

    /**
     * 编辑 备忘录
     */
    @FormUrlEncoded
    @POST("project/memo/edit")
    Observable<HttpResponse<Object>> editMemo(@Field("memoId") String memoId, @Field("memo") String memo);

    /**
     * 删除 备忘录
     */
    @FormUrlEncoded
    @POST("project/memo/delete")
    Observable<HttpResponse<Object>> deleteMemo(@Field("memoId") String memoId);

    /**
     * 接受项目
     */
    @FormUrlEncoded
    @POST("project/accept")
    Observable<HttpResponse<Object>> acceptProject(@Field("projectId") String projectId);

    /**
     * 拒绝项目
     */
    @FormUrlEncoded
    @POST("project/refuse")
    Observable<HttpResponse<Object>> refuseProject(@Field("projectId") String projectId, @Field("refuseReason") String refuseReason);

    /**
     * 完成项目
     */
    @FormUrlEncoded
    @POST("project/finish")
    Observable<HttpResponse<Object>> finishProject(@Field("projectId") String projectId);

    /**
     * 退回项目
     */
    @FormUrlEncoded
    @POST("project/back")
    Observable<HttpResponse<Object>> projectBack(@Field("projectId") int projectId, @Field("reason") String reason);

    /**
     * 设置上门时间
     */
    @FormUrlEncoded
    @POST("project/visit/setupTime")
    Observable<HttpResponse<Object>> setVisitTime(@Field("projectId") String projectId, @Field("visitTime") String visitTime);

    /**
     * 追加项目
     */
    @FormUrlEncoded
    @POST("project/append")
    Observable<HttpResponse<Long>> prjectAppend(@Field("projectType") String projectType, @Field("relatedProjectId") String relatedProjectId);

    /**
     * 获取个人信息
     */
    @POST("user/info")
    Observable<HttpResponse<LoginModel>> getUserInfo();

    /**
     * 获取用户统计数据
     */
    @POST("user/dashboard")
    Observable<HttpResponse<UserDataInfoModel>> getUserDataInfo();

    /**
     * 获取所有技能
     */
    @POST("user/skills")
    Observable<HttpResponse<List<SkillsModel>>> getWorkerSkills();

    /**
     * 建档（新增人员）
     */
    @FormUrlEncoded
    @POST("team/worker/add")
    Observable<HttpResponse<Object>> getAddWorker(@Field("recentPhoto") String recentPhoto, @Field("name") String name, @Field("gender") String gender, @Field("mobile") String mobile, @Field("idCard") String idCard,
                                                  @Field("idCardFrontUrl") String idCardFrontUrl, @Field("idCardBackUrl") String idCardBackUrl, @Field("height") String height, @Field("weight") String weight, @Field("shoeSize") String shoeSize);

    /**
     * 获取组长列表
     */
    @FormUrlEncoded
    @POST("proxy/search")
    Observable<HttpResponse<List<LeaderModel>>> getLeaders(@Field("areaCode") String areaCode,@Field("name") String name);

    /**
     * 新增项目
     */
    @FormUrlEncoded
    @POST("project/create")
    Observable<HttpResponse<Object>> createNewOrder(@Field("address") String address, @Field("contactsName") String contactsName, @Field("contactsMobile") String contactsMobile, @Field("description") String description,
                                                    @Field("ifMine") int ifMine, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("provinceCode") String provinceCode,
                                                    @Field("cityCode") String cityCode, @Field("districtCode") String districtCode, @Field("projectType") String projectType);

    /**
     * C端创建项目
     */
    @POST("cust/project/create")
    Observable<HttpResponse<Object>> commitConsultPrice(@Body GuesterConsultPriceBean bean);

    /**
     * 检查更新
     */
    @POST("common/app/version/check")
    Observable<HttpResponse<VersionModel>> checkVersion();

    /**
     * 添加项目方案
     */
    @FormUrlEncoded
    @POST("project/plan/position/add")
    Observable<HttpResponse<Long>> getProjectPlanAdd(@Field("projectId") String projectId, @Field("planId") int planId, @Field("position") String position,
                                                     @Field("description") String description, @Field("photos") String[] photos, @Field("items") String items);

    /**
     * 编辑方案
     */
    @FormUrlEncoded
    @POST("/api/project/plan/position/edit")
    Observable<HttpResponse<Object>> getProjectPlanEdit(@Field("planId") int planId, @Field("positionPlanId") String positionPlanId, @Field("position") String position,
                                                        @Field("description") String description, @Field("photos") String[] photos, @Field("items") String items);

    /**
     * 提交方案
     */
    @FormUrlEncoded
    @POST("project/plan/submit")
    Observable<HttpResponse<Object>> submitProjectPlan(@Field("projectId") String projectId, @Field("address") String address, @Field("longitude") String longitude, @Field("latitude") String latitude,
                                                       @Field("startTime") String startTime, @Field("finishTime") String finishTime, @Field("warranty") int warranty, @Field("contractType") int contractType, @Field("rateId") int rateId, @Field("adcode") String adcode, @Field("projectName") String projectName);

    /**
     * 删除方案定额项
     */
    @FormUrlEncoded
    @POST("project/plan/positionItem/remove")
    Observable<HttpResponse<Object>> removePlanPositionItem(@Field("planId") int planId, @Field("positionItemId") int positionItemId, @Field("positionPlanId") int positionPlanId);

    /**
     * 获取方案子项详情
     */
    @FormUrlEncoded
    @POST("project/plan/position/info")
    Observable<HttpResponse<ProjectSubPlanInfoModel>> getProjectSubPlanInfo(@Field("positionPlanId") String positionPlanId);

    /**
     * 获取主材
     */
    @FormUrlEncoded
    @POST("common/price_book/material")
    Observable<HttpResponse<List<ProcessMaterialsModel>>> getProcessMaterials(@Field("projectType") String projectType, @Field("positionPlanId") String positionPlanId);

    /**
     * 获取主材、定额、人力需求
     */
    @FormUrlEncoded
    @POST("common/price_book")
    Observable<HttpResponse<List<ProcessMaterialsModel>>> getPlanDatas(@Field("priceType") String priceType, @Field("projectType") String projectType, @Field("projectId") int projectId, @Field("positionPlanId") String positionPlanId);

    /**
     * 获取人力需求
     */
    @FormUrlEncoded
    @POST("common/price_book/manpower")
    Observable<HttpResponse<List<ProcessMaterialsModel>>> getPersonnelRequirement(@Field("projectType") String projectType, @Field("positionPlanId") String positionPlanId);

    /**
     * 保存方案子项排序列表
     */
    @FormUrlEncoded
    @POST("/api/project/plan/position/item/sort")
    Observable<HttpResponse<Object>> getProjectSubPlanSort(@Field("positionPlanId") String positionPlanId, @Field("ids") Integer[] ids);

    //首页项目搜索
    @FormUrlEncoded
    @POST("project/search")
    Observable<HttpResponse<List<OrderInfo>>> getSearchList(@Field("keywords") String keywords,@Field("page") int page,@Field("size") int size);


    //    C端相关接口
    /**
     * 注销账号
     */
    @POST("auth/clean")
    Observable<HttpResponse<Object>> destoryAccount();

    /**
     * 首页
     */
    @POST("pub/dashboard")
    Observable<HttpResponse<GuesterHomeBean>> getGuesterHomeInfo();

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("cust/project/cancel")
    Observable<HttpResponse<Object>> cancelGuesterOrder(@Field("projectId") Integer projectId);

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("cust/project/remove")
    Observable<HttpResponse<Object>> removeGuesterOrder(@Field("projectId") Integer projectId);

    /**
     * C端根据条件查询项目
     */
    @FormUrlEncoded
    @POST("cust/project/page")
    Observable<HttpResponse<List<GuesterOrderBean>>> getGuesterOrderList(@Field("page") Integer page, @Field("size") Integer size);

    /**
     * 查看项目详情
     */
    @FormUrlEncoded
    @POST("cust/project/info")
    Observable<HttpResponse<GuesterProjectDetailBean>> getGuesterProjectDetail(@Field("projectId") Integer projectId);

    /**
     * 读取对应的项目信息
     */
    @FormUrlEncoded
    @POST("project/im/detail")
    Observable<HttpResponse<GuesterImProjectBean>> getImProjectDetail(@Field("projectId") Integer projectId, @Field("userId") Integer userId);

    /**
     * 查看维保计划
     */
    @FormUrlEncoded
    @POST("cust/project/plan")
    Observable<HttpResponse<GuesterMaintainPlanBean>> getGuesterMaintainPlan(@Field("projectId") Integer projectId);

    /**
     * 显示日志
     */
    @FormUrlEncoded
    @POST("cust/project/milepost")
    Observable<HttpResponse<List<GuesterProjectLogBean>>> getGuesterProjectLog(@Field("projectId") Integer projectId);

    /**
     * 确认计划并检查支付状态
     */
    @FormUrlEncoded
    @POST("cust/project/plan/confirmAndCheckPay")
    Observable<HttpResponse<GuesterOrderPayStatusBean>> confirmOrderAndCheckPay(@Field("projectId") Integer projectId,@Field("startDate")String startDate);

    /**
     * 查询订单支付状态
     */
    @FormUrlEncoded
    @POST("cust/pay/order/prepay")
    Observable<HttpResponse<GuesterOrderPayStatusBean>> judgeOrderPayStatus(@Field("projectId") Integer projectId);

    /**
     * 生成微信支付订单
     */
    @FormUrlEncoded
    @POST("cust/pay/weixin/prepay")
    Observable<HttpResponse<CreateWeiXinPayOrderModel>> createWeiXinPayOrder(@Field("projectId") Integer projectId);

    /**
     * 生成支付订单
     */
    @FormUrlEncoded
    @POST("cust/pay/alipay/prepay")
    Observable<HttpResponse<String>> createAliPayOrder(@Field("projectId") Integer projectId);

    /**
     * C端 点击确认合同、施工计划后触发
     */
    @FormUrlEncoded
    @POST("cust/project/plan/confirm")
    Observable<HttpResponse<Object>> confirmOrder(@Field("projectId") Integer projectId);

    /**
     * 发布评论
     */
    @FormUrlEncoded
    @POST("cust/project/review/add")
    Observable<HttpResponse<Object>> commitGuesterEvaluateInfo(@Field("projectId") Integer projectId, @Field("qualityStars") Integer qualityStars
            , @Field("staffStars") Integer staffStars, @Field("stars") Integer stars);

    /**
     * 查看评论
     */
    @FormUrlEncoded
    @POST("cust/project/review/info")
    Observable<HttpResponse<GuesterEvaluateBean>> getGuesterEvaluateInfo(@Field("projectId") Integer projectId);

    /**
     * 追加订单
     */
    @POST("cust/project/append")
    Observable<HttpResponse<Object>> commitRepairMaintaintance(@Body GuesterRepairMaintanceBean bean);

    /**
     * 案例
     */
    @FormUrlEncoded
    @POST("pub/sample/list")
    Observable<HttpResponse<List<GuesterClassicCaseBean>>> getGuesterClassicCases(@Field("category") String category, @Field("page")Integer page, @Field("size") Integer size);

    /**
     *授信相关
     */
    @POST("contract/getContractUser")
    Observable<HttpResponse<GuesterContractUserBean>> getContractUserInfo();

    /**
     * 指派组长
     */
    @FormUrlEncoded
    @POST("project/distribute/proxy")
    Observable<HttpResponse<Object>> arrangeLeader(@Field("projectId") String projectId, @Field("proxyUserId") String proxyUserId);

    /**
     * 获取城市列表
     */
    @GET("pub/city/list")
    Observable<HttpResponse<GuesterCityListBean>> getGuesterCityList();

    /**
     * 城市开通是否
     */
    @FormUrlEncoded
    @POST("pub/city/status")
    Observable<HttpResponse<GuesterCityOpenBean>> getGuesterCityOpenStatus(@Field("adcode") String adcode);

    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("project/process/assign")
    Observable<HttpResponse<Object>> getSign(@Field("projectId") String projectId, @Field("longitude") String longitude, @Field("latitude") String latitude);

    /**
     * 开通授信
     */
    @FormUrlEncoded
    @POST("contract/build")
    Observable<HttpResponse<GuesterContractIdBean>> buildContract(@Field("idCard") String idCard, @Field("projectId") Integer projectId, @Field("realName") String realName);

    /**
     * 获取合同token
     */
    @GET("contract/token")
    Observable<HttpResponse<Object>> getServerContract();


    /**
     * 获取C端用户信息
     */
    @POST("cust/user/info")
    Observable<HttpResponse<GuesterUserInfo>> getGuesterUserInfo();

    /**
     * 提交意见反馈
     */
    @FormUrlEncoded
    @POST("common/v1/feedback")
    Observable<HttpResponse<Object>> feedback(@Field("contactName") String contactName, @Field("contactMobile") String contactMobile, @Field("content") String content);

    /**
     * 获取客服信息
     */
    @POST("pub/serviceInfo")
    Observable<HttpResponse<GuesterServiceInfo>> getServiceInfo();

    /**
     * 获取用户消息
     */
    @POST("cust/message/page")
    Observable<HttpResponse<List<GuesterCustMessageBean>>> getGuesterCustMessages();

    /**
     * 使用优惠券
     */
    @FormUrlEncoded
    @POST("cust/coupon/use")
    Observable<HttpResponse<GuesterUseRedPaperBean>> useCouponInfo(@Field("couponId") Integer couponId, @Field("projectId") Integer projectId, @Field("type") Integer type);

    /**
     * 获取全部优惠券
     */
    @POST("cust/coupon/list")
    Observable<HttpResponse<List<GuesterRedCouponInfo>>> getCouponInfos();

    /**
     * 获取项目下的全部优惠券
     */
    @FormUrlEncoded
    @POST("cust/coupon/useList")
    Observable<HttpResponse<List<GuesterRedCouponInfo>>> getUseCouponInfos(@Field("projectId") Integer projectId);

    /**
     * 我的-推广-推广数据统计接口
     */
    @POST("promote/stat")
    Observable<HttpResponse<GuesterPromotionStatBean>> getGuesterPromotionStat();

    /**
     * 我的-推广-推广列表接口
     */
    @FormUrlEncoded
    @POST("promote/page")
    Observable<HttpResponse<List<GuesterPromotionBean>>> getGuesterPromotions(@Field("page") Integer page, @Field("size") Integer size, @Field("status") String status);

    /**
     * 我的团队-获取团队成员接口
     */
    @GET("team/worker/list")
    Observable<HttpResponse<List<TeamWorkerBean>>> getTeamWorkerList();

    /**
     * 工种管理-工人排班表接口
     */
    @FormUrlEncoded
    @POST("project/schedule/worker/page/rota")
    Observable<HttpResponse<List<WorkerScheduleBean>>> getWorkerSchedules(@Field("page") Integer page, @Field("selectDate") String selectDate, @Field("size") Integer size);

    /**
     * 工种管理-班组管理统计接口
     */
    @FormUrlEncoded
    @POST("project/schedule/leader/page/rota")
    Observable<HttpResponse<List<WorkerScheduleBean>>> getMasterSchedules(@Field("page") Integer page, @Field("selectDate") String selectDate, @Field("size") Integer size, @Field("workerUserId") Integer workerUserId);

    /**
     * Posts one scheduling entry: the project, the worker, the day, and forenoon and afternoon
     * values, all sent as strings. If forenoon or afternoon is passed as null, Retrofit omits that
     * field entirely rather than sending an empty value. The response is parsed as the same
     * ScheduleModel that getProjectSchedule returns, so callers can handle the result of an
     * arrangement the same way they handle a schedule fetch.
     */
    @FormUrlEncoded
    @POST("project/schedule/arrange")
    Observable<HttpResponse<ScheduleModel>> getProjectScheduleArrange(@Field("projectId") String projectId, @Field("workerUserId") String workerUserId, @Field("workDay") String workDay, @Field("forenoon") String forenoon, @Field("afternoon") String afternoon);

    /**
     * The key on the wire is taken from the annotation, not from the Java parameter name. The
     * single value given here is therefore always sent as the form field "projectId", even though
     * the parameter is called userId. A null argument leaves the form with no fields at all.
     */
    @FormUrlEncoded
    @POST("project/schedule")
    Observable<HttpResponse<ScheduleModel>> getProjectSchedule(@Field("projectId") String userId);

    /**
     * 日程安排-日程列表
     */
    @POST("event/page")
    Observable<HttpResponse<List<AgendaEventBean>>> getAgendaEvents(@Body AgendaReqDto bean);

    /**
     * 日程安排-类型列表
     */
    @POST("event/type")
    Observable<HttpResponse<List<AgendaEventTypeBean>>> getAgendaEventTypes();

    /**
     * 日程安排-标记事件为已读
     */
    @FormUrlEncoded
    @POST("event/read")
    Observable<HttpResponse<Object>> getAgendaReadEvent(@Field("eventId") Integer eventId);

    /**
     * 获取支付比例
     */
    @GET("pay/order/rate")
    Observable<HttpResponse<List<PayRateModel>>> getOrderPayRate(@Query("projectType") String projectType);

    /**
     * 查询订单支付流水
     */
    @FormUrlEncoded
    @POST("pay/order/list")
    Observable<HttpResponse<PaymentMethodDetailModel>> getPayOrderList(@Field("projectId") Integer projectId);

    /**
     * 对公支付
     */
    @FormUrlEncoded
    @POST("pay/order/public/pay")
    Observable<HttpResponse<String>> getPayToContraryResult(@Field("projectId") int projectId,@Field("payOrderId") int payOrderId);

    /**
     * 微信二维码
     */
    @FormUrlEncoded
    @POST("pay/order/wx/getQrUrl")
    Observable<HttpResponse<String>> getOrderWxQrUrl(@Field("projectId") int projectId,@Field("payOrderId") int payOrderId);

    /**
     * 支付宝二维码
     */
    @FormUrlEncoded
    @POST("pay/order/ali/getQrUrl")
    Observable<HttpResponse<String>> getOrderAliQrUrl(@Field("projectId") int projectId,@Field("payOrderId") int payOrderId);

    /**
     * 获取用户订单列表
     */
    @FormUrlEncoded
    @POST("project/consumer/page")
    Observable<HttpResponse<List<OrderInfo>>>  getConsumerOrderList(@Field("userId") int userId, @Field("status") String status, @Field("page") int page, @Field("size") int size);

    /**
     * 获取签署合同记录
     */
    @GET("contract/page")
    Observable<HttpResponse<List<GuesterContractBean>>> getContractList(@Query("page") Integer page, @Query("size") Integer size);
    /**
     * 获取 IM 用户签名
     */
    @GET("im/member/userSig")
    Observable<HttpResponse<String>> getMemberUserSig();

    /**
     * PM审核方案
     */
    @FormUrlEncoded
    @POST("project/pm/confirm")
    Observable<HttpResponse<Object>> pmConfirmPlan(@Field("projectId") int projectId);

    /**
     * 上传文件
     */
    @Multipart
    @POST("common/upload")
    Observable<HttpResponse<String>> uploadFile(@Part MultipartBody.Part file);
}
