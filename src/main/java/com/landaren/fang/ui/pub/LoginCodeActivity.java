/*
 * Second login step. On start it shows the number, asks the presenter to send an SMS code to it
 * and starts a 60-second countdown that keeps the resend link disabled. A complete entry in the
 * code view goes to the presenter's loginSms together with the phone. On success the login model
 * is stored in GlobalData, the app routes to the main screen, the timer stops, the push alias is
 * set to the user id, and the activity finishes. A send failure shows a toast and restores the
 * resend link; back reopens the phone screen with the same number.
 */
package com.landaren.fang.ui.pub;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.ui.widget.VerificationCodeView;
import com.landaren.fang.utils.ToastUtil;

@Route(path = "/pub/login/code")
public class LoginCodeActivity extends BaseActivity<LoginCodePresenter> implements LoginCodeContract.View {

    @Autowired
    public String phone;
    @BindView(R.id.tv_codephone)
    TextView tvCodephone;
    @BindView(R.id.tv_reget)
    TextView tvReget;//重新获取
    @BindView(R.id.setv_code)
    VerificationCodeView setvCode;
    /**
     * Holds the running countdown, or null after stopCountDown; each send builds a new one.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_code;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showTransColor();

        tvCodephone.setText("已发送至 "+ phone);
        mPresenter.sendCode(phone);
        // 60,000 ms in total with 1,000 ms ticks, so the label counts down in whole seconds.
        sendSmsCode(60 * 1000,1000);
        setvCode.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                // Fires only when the code view reports a finished entry; partial input does
                // nothing.
                loginRequestSms(content);
            }

            @Override
            public void onTextChange(View view, String content) {

            }
        });
    }

    @OnClick({R.id.rl_return, R.id.tv_reget})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.rl_return:
                // Stops the timer before leaving so no tick can update the label of the closing
                // screen.
                stopCountDown();
                RouteTable.toLogin(phone);
                finish();
                break;
            //重新获取验证码
            case R.id.tv_reget:
                // Reachable only when the link is clickable, which is after the countdown ends,
                // after a send failure, or after stopCountDown.
                mPresenter.sendCode(phone);
                sendSmsCode(60 * 1000,1000);
                break;
            default:
                break;
        }
    }

    private void loginRequestSms(String vcode) {
        mPresenter.loginSms(phone, vcode);
    }


    @Override
    public void loginSuccess(LoginModel shopInfoModel) {
        GlobalData.getInstance().setLoginInfo(shopInfoModel);
        RouteTable.toMain();
        stopCountDown();
        // Reads the user id back from GlobalData, so setLoginInfo must run first.
        Logger.e(TAG,"bw================LoginCodeActivity userId = "+ GlobalData.getInstance().getLoginInfo().getUserId());
        // Registers the logged-in user id, as a string, as the push alias for this device.
        JPushInterface.setAlias(this, 777, GlobalData.getInstance().getLoginInfo().getUserId() + "");
        finish();
    }

    //验证码倒计时方法
    public void sendSmsCode(int totalTime, final int countdownInterval) {
        timer = new CountDownTimer(totalTime, countdownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvReget.setClickable(false);
                // The label divides the remaining time by the tick interval; for example, 45,300
                // ms left gives 45, so it reads "Resend 45s".
                tvReget.setText("重新获取" + millisUntilFinished / countdownInterval + "s");
                // Same RGB as the finished-state color, with an alpha byte of 0x66, about 40%
                // opacity, to show the link as disabled.
                tvReget.setTextColor(Color.parseColor("#661a171b"));
            }

            @Override
            public void onFinish() {
                tvReget.setClickable(true);
                tvReget.setText("获取验证码");
                tvReget.setTextColor(Color.parseColor("#1a171b"));
            }
        };
        timer.start();
    }

    /**
     * Makes the link clickable again but leaves its text and color alone; callers that need the
     * idle label, such as sendCodeFail, reset it themselves.
     */
    private void stopCountDown() {
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
        tvReget.setClickable(true);
    }

    @Override
    public void sendCodeFail(String msg) {
        ToastUtil.s("" + msg);
        stopCountDown();
        // Restores the idle "Get code" label and full color, because stopCountDown cancels the
        // timer before onFinish can do so.
        tvReget.setText("获取验证码");
        tvReget.setTextColor(Color.parseColor("#1a171b"));
    }

    @Override
    public void sendCodeSuccess() {
        ToastUtil.s("发送成功");
    }


    @Override
    protected void onDestroy() {
        // Cancels the timer so its callbacks do not touch the views after the activity is
        // destroyed.
        stopCountDown();
        super.onDestroy();
    }
}
