/*
 * Collects the signer's phone number, name and ID card number, then drives a three-step contract
 * signing flow through the presenter. On every resume the presenter fetches the user's stored
 * details, and those details prefill the three fields. Any edit in those fields restyles the
 * commit button. Commit checks that the fields are filled, then calls buildContract; its reply
 * arrives at showContractId, which stores the id and asks for a token. showServerContractToken
 * then opens a web page carrying both the id and the token, and closes this screen. contractId is
 * the state shared by the two callbacks, and the token step reads the id stored by the earlier
 * one.
 */
package com.landaren.fang.ui.guester.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.guester.home.contract.GuesterContractContract;
import com.landaren.fang.ui.guester.home.model.GuesterContractIdBean;
import com.landaren.fang.ui.guester.home.model.GuesterContractUserBean;
import com.landaren.fang.ui.guester.home.presenter.GuesterContractPresenter;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.ToastUtil;

@Route(path = "/guester/contract")
public class GuesterContractActivity extends BaseActivity<GuesterContractPresenter> implements GuesterContractContract.View, TextWatcher {

    @BindView(R.id.topbar)
    TopBar mTopBar;

    @BindView(R.id.et_guester_contract_phone)
    EditText mEtContractPhone;

    @BindView(R.id.et_guester_contract_name)
    EditText mEtContractName;

    @BindView(R.id.et_guester_contract_idcard)
    EditText mEtContractIdCard;

    @BindView(R.id.tv_guester_contract_commit)
    TextView mTvContractCommit;

    /**
     * The project the contract is built for, read from the intent's "projectId" extra and 0 when
     * that extra is absent.
     */
    @Autowired
    int projectId;

    /**
     * Set only by showContractId when a non-empty id arrives, and read when the signing page
     * address is built.
     */
    private String contractId = null;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guester_contract;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();

        mTopBar.setCenterText(getString(R.string.guester_contract))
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
                    public void onTopBarRightBtnClick(View view) {

                    }

                    @Override
                    public void onTopBarRightClick(View view) {

                    }
                });

        // The activity is the single watcher for all three fields, so an edit in any one of them
        // re-checks all three through showBtn.
        mEtContractPhone.addTextChangedListener(this);
        mEtContractName.addTextChangedListener(this);
        mEtContractIdCard.addTextChangedListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The details are requested on every resume, not once, so coming back from another screen
        // reloads them and overwrites what was typed.
        mPresenter.getContractUserInfo();
    }

    @Override
    public void showContractUserInfo(GuesterContractUserBean userBean) {
        // A null result leaves the fields as they are.
        if (userBean == null)
            return;
        // setText fires the text watcher, so prefilled values also update the commit button's
        // style.
        mEtContractPhone.setText(userBean.getMobile());
        mEtContractName.setText(userBean.getRealName());
        mEtContractIdCard.setText(userBean.getIdCard());
    }

    @OnClick(R.id.tv_guester_contract_commit)
    @Override
    public void onClick(View v) {
        // Only the commit button's id is bound to this method; any other id falls through and
        // nothing happens.
        switch (v.getId()){
            case R.id.tv_guester_contract_commit:
                commitContract();
                break;
        }
    }

    /**
     * The checks run in the order phone, name, ID card and stop at the first empty field with a
     * toast, so each tap shows at most one message. Only the ID card number, projectId and name
     * are passed to buildContract; the phone number is checked but not sent.
     */
    private void commitContract() {
        if (TextUtils.isEmpty(mEtContractPhone.getText())) {
            ToastUtil.l("请填写手机号");
            return;
        }
        if (TextUtils.isEmpty(mEtContractName.getText())) {
            ToastUtil.l("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(mEtContractIdCard.getText())) {
            ToastUtil.l("请填写身份证号码");
            return;
        }
        // 获取签单id
        mPresenter.buildContract(mEtContractIdCard.getText().toString(), projectId, mEtContractName.getText().toString());
    }

    @Override
    public void showContractId(GuesterContractIdBean bean) {
        Logger.e(TAG, "bw=================showContractId contractId = " + contractId);
        // A null bean or an empty id ends the flow here with no message, so no token is requested.
        if (bean == null || TextUtils.isEmpty(bean.getContractId()))
            return;
        // The id must be stored before the token is requested, because the token callback reads it
        // from this field.
        contractId = bean.getContractId();
        // 获取签名需要的token
        mPresenter.getServerContract();
    }

    @Override
    public void showServerContractToken(String token) {
        Logger.e(TAG, "bw=================showServerContractToken token received = " + (token != null));
        // A null token stops the flow silently, and the activity stays open.
        if (token == null)
            return;
        Logger.e(TAG, "bw=================showServerContractToken url = " + "https://m.contract-host.example/static/contract.html?contractId=" + contractId);
        // 签名
        RouteTable.toWebView("合同签署", "https://m.contract-host.example/static/contract.html?contractId=" + contractId + "&token=" + token);
        // The screen closes after starting the web page, so going back from that page skips this
        // form.
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The style is updated on every change; the before and after callbacks have nothing to do.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        showBtn();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Greys the commit button when any trimmed field is empty and restores the normal colours
     * otherwise. It changes only how the button looks, which is why commitContract still runs its
     * own checks. Example: a phone field holding "  " trims to "", so the first branch greys the
     * button and returns false.
     */
    private boolean showBtn() {
        if (StringUtil.isEmpty(mEtContractPhone.getText().toString().trim())) {
            mTvContractCommit.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            mTvContractCommit.setBackgroundResource(R.drawable.bg_guester_consult_price_uncliclk);
            return false;
        }
        if (StringUtil.isEmpty(mEtContractName.getText().toString().trim())) {
            mTvContractCommit.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            mTvContractCommit.setBackgroundResource(R.drawable.bg_guester_consult_price_uncliclk);
            return false;
        }
        if (StringUtil.isEmpty(mEtContractIdCard.getText().toString().trim())) {
            mTvContractCommit.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            mTvContractCommit.setBackgroundResource(R.drawable.bg_guester_consult_price_uncliclk);
            return false;
        }
        mTvContractCommit.setTextColor(getResources().getColor(R.color.color_1a171b));
        mTvContractCommit.setBackgroundResource(R.drawable.bg_guester_consult_price);
        return true;
    }
}
