/*
 * Loads an order's repair plans together with its project detail, and also handles payment-status
 * checks, plan confirmation and coupon use. getMaintainPlanList and getProjectDetail send two
 * separate requests whose callbacks share four fields. Each callback marks its own request as
 * back, caches its bean on success, and the one that finishes second clears both flags and passes
 * both cached beans to setMaintainPlanList in a single call. If only one of the two is requested,
 * its flag stays set, and the view is updated only after the other request completes later. The
 * remaining methods map one request directly to one view callback or message.
 */
package com.landaren.fang.ui.guester.home.presenter;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.ui.guester.home.GuesterMaintainPlanActivity;
import com.landaren.fang.ui.guester.home.contract.GuesterMaintainPlanContract;
import com.landaren.fang.ui.guester.home.model.GuesterMaintainPlanBean;
import com.landaren.fang.ui.guester.home.model.GuesterOrderPayStatusBean;
import com.landaren.fang.ui.guester.home.model.GuesterProjectDetailBean;
import com.landaren.fang.ui.guester.home.model.GuesterUseRedPaperBean;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * desc : 维修方案列表
 */

public class GuesterMaintainPlanPresenter extends BasePresenter<GuesterMaintainPlanContract.View> implements GuesterMaintainPlanContract.Presenter {

    /**
     * The tag takes the activity's simple class name, and within this class it is used only in the
     * coupon failure log.
     */
    private final static String TAG = GuesterMaintainPlanActivity.class.getSimpleName();
    /**
     * Set when the plan request completes in the current round, whether it succeeded or failed;
     * reset to false once both results have been delivered.
     */
    private boolean isMaintainPlanBack = false;
    /**
     * Same role as isMaintainPlanBack, but for the project-detail request.
     */
    private boolean isProjectDetailBack = false;
    /**
     * Holds the last successful detail. Failures and flag resets don't clear it, so a failed
     * request in a later round delivers the earlier bean, or null if none has arrived yet.
     */
    private GuesterProjectDetailBean guesterProjectDetailBean = null;
    /**
     * Last successful plan bean, kept on the same terms as guesterProjectDetailBean.
     */
    private GuesterMaintainPlanBean guesterMaintainPlanBean = null;

    @Inject
    public GuesterMaintainPlanPresenter() {
    }


    @Override
    public void getMaintainPlanList(Integer orderId) {
        BaseSubscriber<GuesterMaintainPlanBean> baseSubscriber = new BaseSubscriber<GuesterMaintainPlanBean>(this) {
            @Override
            protected void onSuccess(GuesterMaintainPlanBean guesterMaintainPlanBean) {
                isMaintainPlanBack = true;
                // The qualified this is needed because the callback parameter has the same name as
                // the field and would otherwise shadow it.
                GuesterMaintainPlanPresenter.this.guesterMaintainPlanBean = guesterMaintainPlanBean;
                // Example: if the plan arrives first, only isMaintainPlanBack is true and nothing
                // is shown. When the detail arrives, both flags are true, both are reset, and the
                // view receives both beans together.
                if(isMaintainPlanBack && isProjectDetailBack){
                    isMaintainPlanBack = false;
                    isProjectDetailBack = false;
                    mView.setMaintainPlanList(GuesterMaintainPlanPresenter.this.guesterMaintainPlanBean, GuesterMaintainPlanPresenter.this.guesterProjectDetailBean);
                }
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                // A failure still counts as completed so the pair can be reported; the cached plan
                // bean keeps whatever value it held before.
                isMaintainPlanBack = true;
                if(isMaintainPlanBack && isProjectDetailBack){
                    isMaintainPlanBack = false;
                    isProjectDetailBack = false;
                    mView.setMaintainPlanList(GuesterMaintainPlanPresenter.this.guesterMaintainPlanBean, GuesterMaintainPlanPresenter.this.guesterProjectDetailBean);
                }
            }
        };

        HttpApi.api().getGuesterMaintainPlan(orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    @Override
    public void getProjectDetail(Integer orderId) {
        BaseSubscriber<GuesterProjectDetailBean> baseSubscriber = new BaseSubscriber<GuesterProjectDetailBean>(this) {
            @Override
            protected void onSuccess(GuesterProjectDetailBean guesterProjectDetailBean) {
                isProjectDetailBack = true;
                GuesterMaintainPlanPresenter.this.guesterProjectDetailBean = guesterProjectDetailBean;
                // Mirrors the check in getMaintainPlanList, so whichever response arrives second
                // triggers the single view update.
                if(isMaintainPlanBack && isProjectDetailBack){
                    isMaintainPlanBack = false;
                    isProjectDetailBack = false;
                    mView.setMaintainPlanList(GuesterMaintainPlanPresenter.this.guesterMaintainPlanBean, GuesterMaintainPlanPresenter.this.guesterProjectDetailBean);
                }
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                // A failed detail request still completes the pair, leaving the cached detail bean
                // unchanged.
                isProjectDetailBack = true;
                if(isMaintainPlanBack && isProjectDetailBack){
                    isMaintainPlanBack = false;
                    isProjectDetailBack = false;
                    mView.setMaintainPlanList(GuesterMaintainPlanPresenter.this.guesterMaintainPlanBean, GuesterMaintainPlanPresenter.this.guesterProjectDetailBean);
                }
            }
        };

        HttpApi.api().getGuesterProjectDetail(orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    @Override
    public void judeOrderPayStatus(Integer orderId) {
        BaseSubscriber<GuesterOrderPayStatusBean> baseSubscriber = new BaseSubscriber<GuesterOrderPayStatusBean>(this) {
            @Override
            protected void onSuccess(GuesterOrderPayStatusBean guesterOrderPayStatusBean) {
                mView.dealOrderPayStatus(guesterOrderPayStatusBean);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                showMessage("方案支付信息异常");
                // After the message, the view receives null as the failure signal from
                // dealOrderPayStatus.
                mView.dealOrderPayStatus(null);
            }
        };

        HttpApi.api().judgeOrderPayStatus(orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    @Override
    public void confirmOrder(Integer orderId) {
        BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(this) {
            @Override
            protected void onSuccess(String result) {
                showMessage("方案确认成功");
                // The view learns the outcome only through this boolean; the message text is shown
                // separately.
                mView.confirmOrderResult(true);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                showMessage("方案确认失败");
                mView.confirmOrderResult(false);
            }
        };

        HttpApi.api().confirmOrder(orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    /**
     * payType is sent with the request, and the reply goes to the same dealOrderPayStatus handler
     * as judeOrderPayStatus, with null on failure.
     */
    @Override
    public void confirmOrderAndCheckPay(Integer orderId, String payType) {
        BaseSubscriber<GuesterOrderPayStatusBean> baseSubscriber = new BaseSubscriber<GuesterOrderPayStatusBean>(this) {
            @Override
            protected void onSuccess(GuesterOrderPayStatusBean guesterOrderPayStatusBean) {
                mView.dealOrderPayStatus(guesterOrderPayStatusBean);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                showMessage("方案支付信息异常");
                mView.dealOrderPayStatus(null);
            }
        };

        HttpApi.api().confirmOrderAndCheckPay(orderId, payType)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    @Override
    public void useCoupon(Integer orderId, final Integer couponId, final Integer type, final String dealAction) {
        BaseSubscriber<GuesterUseRedPaperBean> baseSubscriber = new BaseSubscriber<GuesterUseRedPaperBean>(this) {
            @Override
            protected void onSuccess(GuesterUseRedPaperBean guesterUseRedPaperBean) {
                mView.useCouponResult(guesterUseRedPaperBean, type, dealAction);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                Logger.e(TAG, "bw=====================code = " + statusCode + ", message = " + msg);

                // Only type 1 shows a message on failure; other types are only logged. In both
                // cases useCouponResult is not called.
                if(1 == type){
                    showMessage("红包使用异常");
                }
            }
        };

        HttpApi.api().useCouponInfo(orderId, couponId, type)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }
}
