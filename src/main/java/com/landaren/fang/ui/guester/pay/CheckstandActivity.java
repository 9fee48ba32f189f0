/*
 * Runs the guest checkout screen: it takes the order number, project id, project name and amount
 * from the launching route, shows them, and lets the user pay with Alipay or WeChat Pay. The
 * checked radio button sets methodPayment, and the pay button asks CheckstandPresenter to create
 * an order of that kind. The presenter answers through setCreateAliPayOrder or
 * setCreateWeiXinPayOrder. Alipay runs on a worker thread and posts its result map to mHandler; on
 * status 9000 it shows a success label and, two seconds later, replaces the payment panel with the
 * success panel. WeChat requests are only sent, and no WeChat result is handled here.
 */
package com.landaren.fang.ui.guester.pay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.global.handler.ProgressDialogHandler;
import com.landaren.fang.ui.guester.home.model.GuesterProjectDetailBean;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.ClipboardUtils;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 订单付款
 */
@Route(path = "/guester/pay/checkstand")
public class CheckstandActivity extends BaseActivity<CheckstandPresenter> implements CheckstandContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.topbar) TopBar mTopBar;
    @BindView(R.id.btn_payment) Button mBtnPayment;
    @BindView(R.id.ll_pay_success) LinearLayout ll_pay_success;
    @BindView(R.id.ll_mode_payment) LinearLayout ll_mode_payment;
    @BindView(R.id.rg_checkstand) RadioGroup rgCheckstand;
    @BindView(R.id.tv_payment_amount) TextView tvPaymentAmount;
    @BindView(R.id.tv_guester_pay_project_id) TextView tvPayProjectId;
    @BindView(R.id.tv_guester_pay_project_name) TextView tvPayProjectName;
    @BindView(R.id.tv_guester_need_pay_amount) TextView tvNeedPayAmount;
    @BindView(R.id.layout_pay_project_detail) CardView layoutProjectDetail;
    /**
     * Starts as "malipay" so that Alipay is used before any radio change. onCheckedChanged sets
     * only "malipay" or "mwxpay", and onClick checks these two exact strings.
     */
    String methodPayment = "malipay";
    /**
     * Filled from the Intent by the ARouter injector. If the caller passes no projectId it stays
     * 0, and 0 is then sent to every presenter call.
     */
    @Autowired int projectId;
    @Autowired String payfee;
    @Autowired String orderNo;
    @Autowired String projectName;
    /**
     * Marks the Message that carries the Alipay result map from the pay thread to mHandler.
     */
    private static final int ALI_PAY_FLAG = 1;
    private ProgressDialogHandler mProgressDialogHandler;
    /**
     * Created lazily on the first WeChat payment and kept for later payments.
     */
    IWXAPI msgApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guester_pay_checkstand;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();
        mTopBar.setCenterText(getString(R.string.recharge_cashier_desk))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .hideRight()
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View v) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightBtnClick(View v) {

                    }

                    @Override
                    public void onTopBarRightClick(View v) {

                    }
                });
        rgCheckstand.setOnCheckedChangeListener(this);
        // With a null or empty payfee the button keeps the text set in the layout.
        if (!StringUtil.isEmpty(payfee)){
            mBtnPayment.setText(getString(R.string.recharge_recharge_reality_amount) + "  " +getString(R.string.recharge_recharge_amount,payfee));
        }
        // Created only once, here; paySuccess, showPaySuccess and mHandler all call it without a
        // null check.
        if (mProgressDialogHandler == null) {
            mProgressDialogHandler = new ProgressDialogHandler(this,null,false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the Alipay or WeChat app, so the detail
        // card is requested again each time.
        mPresenter.getProjectDetail(projectId);
    }

    @Override
    @OnClick({R.id.tv_guester_pay_success_back_home,R.id.btn_payment,R.id.tv_guester_pay_project_id})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_payment:
                // Any methodPayment value other than the two known strings does nothing.
                if (!StringUtil.isEmpty(methodPayment)) {
                    if (methodPayment.equals("mwxpay")) {
                        mPresenter.createWeiXinPayOrder(projectId);
                    } else if (methodPayment.equals("malipay")) {
                        mPresenter.createAliPayOrder(projectId);
                    }
                }
                break;
            case R.id.tv_guester_pay_project_id:
                //复制项目ID
                if (ClipboardUtils.copyToClipboard(this,tvPayProjectId.getText().toString().trim())){
                    ToastUtil.l("复制成功");
                }
                break;
            case R.id.tv_guester_pay_success_back_home:
                // Finishing after routing to the main screen removes the checkout screen from the
                // back stack.
                RouteTable.toMain();
                finish();
                break;
        }
    }

    /**
     * Registers the app with the WeChat API on first use, then builds a PayReq from the server's
     * order fields and sends it from a new thread. A null field in the model is copied into the
     * request as it is.
     */
    private void toWxpay(final CreateWeiXinPayOrderModel rechargeModel) {
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(CheckstandActivity.this, null);
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                PayReq req = new PayReq();
                req.appId = rechargeModel.getAppId();
                req.partnerId = rechargeModel.getPartnerId();
                req.prepayId = rechargeModel.getPrepayId();
                req.packageValue = rechargeModel.getPackageValue();
                req.nonceStr = rechargeModel.getNonceStr();
                req.timeStamp = rechargeModel.getTimeStamp();
                req.sign = rechargeModel.getSign();
                msgApi.sendReq(req);
            }
        };
        Thread thread = new Thread(r);
        thread.start();
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
     * handed back to mHandler so that the UI is changed on the thread that owns mHandler.
     */
    private void toAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // The second argument asks the SDK to show its loading indicator while paying.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = ALI_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument Handler constructor while the activity is being created, so it is
     * tied to that thread's Looper and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_PAY_FLAG:
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultStatus = result.get("resultStatus");
                    // Only the status string "9000" counts as success. Any other status, including
                    // a null one, just hides the progress dialog and shows no message.
                    if ("9000".equals(resultStatus)) {
                        paySuccess();
                    }else {
                        mProgressDialogHandler.hide();
                    }
                    break;
                default:break;
            }
        }
    };

    /**
     * Shows the dialog labelled as a success, then waits 2000 ms before switching panels, so the
     * label stays visible for two seconds.
     */
    private void paySuccess() {
        mProgressDialogHandler.show();
        mProgressDialogHandler.setLabel("支付成功");
        // This Handler is bound to the calling thread; paySuccess is reached from mHandler, so the
        // delayed task runs there too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showPaySuccess(payfee);
            }
        }, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the dialog and shows only the success panel. If totalFee is null, the format call
     * receives null as its argument.
     */
    private void showPaySuccess(String totalFee) {
        mProgressDialogHandler.hide();
        ll_pay_success.setVisibility(View.VISIBLE);
        ll_mode_payment.setVisibility(View.GONE);
        String fee = getString(R.string.recharge_recharge_amount, totalFee);
        tvPaymentAmount.setText(fee);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_alipay:
                methodPayment = "malipay";
                break;
            case R.id.rb_weipay:
                methodPayment = "mwxpay";
                break;
            default:
                break;
        }
    }

    @Override
    public void setCreateWeiXinPayOrder(CreateWeiXinPayOrderModel weiXinPayOrder) {
        // A null order from the presenter is ignored with no feedback to the user.
        if (weiXinPayOrder != null) {
            toWxpay(weiXinPayOrder);
        }
    }

    @Override
    public void setCreateAliPayOrder(String payOrderString) {
        // A null or empty order string does not start Alipay.
        if (!TextUtils.isEmpty(payOrderString)) {
            toAlipay(payOrderString);
        }
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void showProjectDetail(GuesterProjectDetailBean projectDetailBean) {
        // Only whether the bean is null is checked. The card text comes from the Intent extras
        // orderNo, projectName and payfee, not from the bean's contents.
        if (projectDetailBean != null){
            layoutProjectDetail.setVisibility(View.VISIBLE);
            tvPayProjectId.setText(getString(R.string.guester_current_order_id_default,orderNo));
            tvPayProjectName.setText(projectName);
            tvNeedPayAmount.setText(getString(R.string.recharge_recharge_amount,payfee));
        }else {
            layoutProjectDetail.setVisibility(View.GONE);
        }
    }
}
