/*
 * Contract for reviewing and paying for a maintenance plan: the presenter loads an order's plan
 * and a project's detail, confirms the order, applies a coupon by code, and checks the payment
 * status, either alone or together with confirmation.
 */
package com.landaren.fang.ui.guester.home.contract;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.ui.guester.home.model.GuesterMaintainPlanBean;
import com.landaren.fang.ui.guester.home.model.GuesterOrderPayStatusBean;
import com.landaren.fang.ui.guester.home.model.GuesterProjectDetailBean;
import com.landaren.fang.ui.guester.home.model.GuesterUseRedPaperBean;

public class GuesterMaintainPlanContract {

    public interface Presenter extends BaseContract.Presenter<View> {

        void getMaintainPlanList(Integer orderId);
        void getProjectDetail(Integer projectId);
        void confirmOrder(Integer orderId);
        void useCoupon( Integer orderId,Integer projectId,Integer type,String couponCode);
        void judeOrderPayStatus(Integer orderId);
        /**
         * Combines order confirmation with a payment-status check and takes a type string that
         * plain confirmOrder does not.
         */
        void confirmOrderAndCheckPay(Integer orderId, String type);
    }

    public interface View extends BaseContract.View {

        /**
         * The plan and the project detail arrive in one call, so the view can render both at the
         * same time.
         */
        void setMaintainPlanList(GuesterMaintainPlanBean data,GuesterProjectDetailBean projectDetail);
        void confirmOrderResult(boolean isSuccess);
        /**
         * A coupon attempt returns the coupon, an int value and an error message together, so the
         * view can handle success and failure in one place.
         */
        void useCouponResult(GuesterUseRedPaperBean coupon,int red, String errormsg);
        void dealOrderPayStatus(GuesterOrderPayStatusBean data);
    }
}
