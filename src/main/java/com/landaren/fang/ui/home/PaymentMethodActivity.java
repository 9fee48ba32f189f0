/*
 * Shows a project's payment plan and lets the user open a payment QR code for an instalment that
 * can be paid. The screen reads projectId from the route and asks the presenter for the order list
 * on every resume and on pull-to-refresh. The presenter answers through showPayOrderList, which
 * fills the header texts and the adapter rows. Tapping a payable row opens a selection dialog, and
 * the user's choice calls back into the presenter. An Alipay or WeChat URL comes back through
 * showAliPayQr or showWxPayQr and is drawn as a QR bitmap on an overlay; tapping the overlay hides
 * it and releases the bitmap.
 */
package com.landaren.fang.ui.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.net.bean.PayOrderDetailBean;
import com.landaren.fang.net.bean.PaymentMethodDetailModel;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.ui.widget.dlg.ContraryPayMentDialog;
import com.landaren.fang.ui.widget.dlg.PaymentMethodSelectDialog;
import com.landaren.fang.utils.QRCodeUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 付款方式页面
 */
@Route(path = "/project/payment/method")
public class PaymentMethodActivity extends BaseActivity<PaymentMethodPresenter> implements PaymentMethodContract.View,BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.tv_payment_project_name)
    TextView mTvProjectName;
    @BindView(R.id.tv_payment_project_code)
    TextView mTvProjectCode;
    @BindView(R.id.tv_payment_project_amount)
    TextView mTvProjectAmount;
    @BindView(R.id.tv_payment_method)
    TextView mTvPaymentMethod;

    @BindView(R.id.rv_payment_method)
    RecyclerView mRvPaymentMethod;
    @BindView(R.id.rl_pay_qrcode)
    RelativeLayout rlPayQrCode;
    @BindView(R.id.iv_pay_qrcode)
    ImageView ivPayQrCode;
    @BindView(R.id.tv_pay_qrcode_hint)
    TextView tvPayQrcodeHint;
    /**
     * Assigned only in showPayment, and dismissed by showPayQr, so a QR is expected to follow a
     * choice made in this dialog.
     */
    private PaymentMethodSelectDialog paymentMethodSelectDialog;
    /**
     * Bitmap shown on the QR overlay; it is recycled and cleared when the overlay is tapped.
     */
    private Bitmap qrCodeBitmap;

    @Inject
    PaymentMethodAdapter mPaymentMethodAdapter;

    /**
     * Project id as a string from the route; every presenter call parses it with Integer.parseInt,
     * so it must hold a decimal integer.
     */
    @Autowired
    String projectId;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_method;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();

        mTopBar.setCenterText(getString(R.string.project_payment_method_plan))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .showRightBtn()
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View view) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightClick(View view) {

                    }

                    @Override
                    public void onTopBarRightBtnClick(View view) {

                    }
                });

        ClassicsHeader header= new ClassicsHeader(getActivity());
        header.setAccentColor(getResources().getColor(R.color.colorDark));
        header.setPrimaryColor(getResources().getColor(R.color.white));
        mSmartRefreshLayout.setRefreshHeader(header);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes at once rather than when the reload finishes, so
                // the list updates later with no spinner showing.
                mSmartRefreshLayout.finishRefresh();
                mPresenter.getPayOrderList(Integer.parseInt(projectId));
            }
        });

        mRvPaymentMethod.setAdapter(mPaymentMethodAdapter);
        mPaymentMethodAdapter.setOnItemChildClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the order list each time the screen comes to the foreground, which also covers the
        // first display after initView.
        mPresenter.getPayOrderList(Integer.parseInt(projectId));
    }

    @Override
    public void showPayOrderList(PaymentMethodDetailModel paymentMethodDetailModel) {
        // The presenter passes null when the request fails, so a failed load keeps whatever was
        // shown before.
        if (paymentMethodDetailModel == null)
            return;

        mTvProjectName.setText(paymentMethodDetailModel.getProjectName());
        mTvProjectCode.setText(paymentMethodDetailModel.getProjectNo());
        mTvProjectAmount.setText(paymentMethodDetailModel.getTotalAmount());
        mTvPaymentMethod.setText(paymentMethodDetailModel.getRateName());

        List<PayOrderDetailBean> payOrderDetailList = paymentMethodDetailModel.getPayOrderDetailList();
        // A null list leaves the current rows in place instead of clearing them.
        if (payOrderDetailList != null)
            mPaymentMethodAdapter.setNewData(payOrderDetailList);

    }

    @Override
    public void showAliPayQr(String aliPayUrl) {
        showPayQr(aliPayUrl, "请使用支付宝扫一扫");
    }

    /**
     * Used by both the Alipay and the WeChat path: closes the selection dialog if it is showing,
     * then shows the overlay with a QR of the given URL and the matching hint.
     */
    private void showPayQr(String aliPayUrl, String hint) {
        // dismissAllowingStateLoss lets the dialog close even when the network answer arrives
        // after the activity has saved its state.
        if (paymentMethodSelectDialog.getDialog() != null && paymentMethodSelectDialog.getDialog().isShowing())
            paymentMethodSelectDialog.dismissAllowingStateLoss();

        rlPayQrCode.setVisibility(View.VISIBLE);
        // The same pixel size is used for width and height, giving a 600 by 600 square bitmap.
        int qrSize = 600;
        qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(aliPayUrl, qrSize, qrSize);

        ivPayQrCode.setImageBitmap(qrCodeBitmap);
        tvPayQrcodeHint.setText(hint);

    }

    @Override
    public void showWxPayQr(String wxPayUrl) {
        showPayQr(wxPayUrl, "请使用微信扫一扫");
    }

    @Override
    public void showPayToContraryResult(String msg) {
        // Only logs the text; the presenter has already called showMessage before forwarding it
        // here.
        Logger.d(TAG, "bw================showPayToContraryResult result = " + msg);
    }

    @OnClick({R.id.rl_pay_qrcode,})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_pay_qrcode:
                //　隐藏支付二维码
                rlPayQrCode.setVisibility(View.GONE);
                // The guard stops a second recycle of the same bitmap, and clearing the field lets
                // the next QR start from a new bitmap.
                if (qrCodeBitmap != null && !qrCodeBitmap.isRecycled()) {
                    qrCodeBitmap.recycle();
                    qrCodeBitmap = null;
                }
                break;
        }

    }

    /**
     * Only rows whose pay flag is set register this child click in the adapter; the flag is
     * checked again here before the selection dialog opens.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_payment_method:
                PayOrderDetailBean item = (PayOrderDetailBean) adapter.getItem(position);
                if (item!=null&&item.getPayFlag())
                    showPayment(item.getPayOrderId());
                break;

        }
    }

    /**
     * A new selection dialog is built on every call, so the listener attached below captures this
     * row's payOrderId.
     */
    private void showPayment(final int payOrderId) {

       paymentMethodSelectDialog = new PaymentMethodSelectDialog();
        if (paymentMethodSelectDialog == null || paymentMethodSelectDialog.getDialog() == null || !paymentMethodSelectDialog.getDialog().isShowing()){

            paymentMethodSelectDialog.setPaymentMethodListener(new PaymentMethodSelectDialog.PaymentMethodSelectListener() {
                @Override
                public void paymentMethodSelect(int position) {
                    // Position 0 requests an Alipay QR and 1 a WeChat QR. Position 3 first asks
                    // for confirmation in ContraryPayMentDialog. Any other position does nothing.
                    if (position == 0) {
                        mPresenter.getAliPayQrUrl(Integer.parseInt(projectId), payOrderId);
                    } else if (1 == position) {
                        mPresenter.getWxPayQrUrl(Integer.parseInt(projectId), payOrderId);
                    }else if (3 == position){
                        ContraryPayMentDialog dialog=new ContraryPayMentDialog();
                        if (dialog.getDialog()==null||!dialog.getDialog().isShowing()) {
                            dialog.setData(getActivity(),new ContraryPayMentDialog.lisn() {
                                @Override
                                public void onEnsure() {
                                // The contrary payment request is sent only after the user
                                // confirms in the dialog.
                                mPresenter.getPayToContraryResult(Integer.parseInt(projectId), payOrderId);
                                }
                            });
                            dialog.show(getSupportFragmentManager(),"contrary");
                        }
                    }
                }
            });
        }
        // Shown under the tag "payment"; a later Alipay or WeChat answer dismisses it through
        // showPayQr.
        paymentMethodSelectDialog.show(getSupportFragmentManager(), "payment");
    }


}
