/*
 * Shows a reason field and a submit button. A text watcher dims the button while the trimmed text
 * is empty. A tap sends projectId and the trimmed reason through the presenter's refuseProject,
 * and the presenter answers through onRefuseResp.
 */
package com.landaren.fang.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.ToastUtil;

/**
 * 订单拒绝: the user types a reason and refuses project projectId. On success it closes itself.
 */
@Route(path = "/reject/order")
public class RejectOrderActivity extends BaseActivity<RejectOrderPresenter> implements RejectOrderContract.View {

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.et_reject_content)
    EditText mEtRejectContent;
    @BindView(R.id.tv_submmit_reject)
    TextView mTvSubmmitReject;
    /**
     * Filled by the ARouter syringe from the "projectId" extra; it is null when that extra is
     * absent.
     */
    @Autowired
    String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reject_order;
    }

    @Override
    protected void initInjector() {
        // Dagger fills the injected presenter here.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTopBar.setCenterText("拒单原因")
                .setCenterTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black))
                .setBarBackground(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .hideBarDevider().showLeft().setLeftImage(R.drawable.icon_back_black)
                .SetDefaultListenner();
        // The watcher restyles the button only after the first edit, so before that the button
        // looks as the layout defines it.
        mEtRejectContent.addTextChangedListener(watcher);
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming makes a reason of only spaces count as empty, which matches the check in
            // onClick.
            showBtnChange(s.toString().trim());
        }
    };

    private void showBtnChange(String content) {
        // Example: "  a " trims to "a" with length 1, so the button gets the full-colour
        // background and text; "   " trims to length 0 and gets the 40p variants.
        if (content.length() > 0) {
            mTvSubmmitReject.setBackgroundResource(R.drawable.shape_bg_theme_r25);
            mTvSubmmitReject.setTextColor(getResources().getColor(R.color.color_1a171b));
        } else {
            mTvSubmmitReject.setBackgroundResource(R.drawable.shape_bg_theme_r25_40p);
            mTvSubmmitReject.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
        }
    }

    /**
     * The button can be tapped even while dimmed; the empty check below is what stops the request.
     */
    @OnClick(R.id.tv_submmit_reject)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submmit_reject) {
            String reason = mEtRejectContent.getText().toString().trim();
            // An empty reason sends nothing.
            if (StringUtil.isEmpty(reason)) {
                ToastUtil.s("请输入拒单原因后再提交！");
                return;
            }
            // The same trimmed text that the watcher judged is what gets sent.
            mPresenter.refuseProject(projectId, reason);
        }
    }

    @Override
    public void onRefuseResp(boolean success) {
        // A failure has already shown the server's message; the text stays for a retry.
        if (success) {
            ToastUtil.l("拒单成功！");
            finish();
        }
    }
}
