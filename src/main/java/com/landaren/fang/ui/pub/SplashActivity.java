/*
 * Splash screen that leaves after a 5.2-second timer or a tap on the skip button, whichever calls
 * checkLogin first. initView starts the timer and wires the button; the timer's Disposable is kept
 * in mDisposable. checkLogin cancels the timer so it cannot fire a second navigation. A logged-in
 * user is sent to the main screen after the guest flag is set from the service role; anyone else
 * is sent to the protocol screen and the splash finishes. onDestroy also disposes the timer.
 */
package com.landaren.fang.ui.pub;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jiguang.jmlinksdk.api.annotation.JMLinkDefaultRouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.utils.RxSchedulers;
import com.landaren.fang.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Route(path = "/pub/splash")
@JMLinkDefaultRouter
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    @BindView(R.id.sp_jump_btn)
    TextView mBtnJump;
    private LoginModel loginInfo;
    /**
     * Set in onSubscribe and cleared after disposal; null or disposed means no timer is pending.
     */
    private Disposable mDisposable;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
         showWhiteColor();
        startClock();
        // A tap takes the same path as the timer; checkLogin disposes the timer so only one
        // navigation happens.
        mBtnJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                checkLogin();
            }
        });
    }


    @Override
    protected void onDestroy() {
        disposabletObservable();
        super.onDestroy();
    }

    private void disposabletObservable(){
        // The null and isDisposed guard makes repeated calls harmless, for example from checkLogin
        // and then onDestroy.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable=null;
        }
    }

    /**
     * 设置倒计时
     */
    private void startClock() {
        mBtnJump.setVisibility(android.view.View.VISIBLE);
        // timer emits a single 0L after 5200 ms. bindToLifecycle also ends the stream with the
        // activity, and onError is empty, so timer errors are ignored.
        Observable.timer(5200, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers())
                .compose(this.<Long>bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long tick) {
                        checkLogin();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    private void checkLogin() {
        loginInfo = GlobalData.getInstance().getLoginInfo();


        disposabletObservable();
        // A session needs a login model with a non-empty token and a non-empty string form of the
        // user id.
        if (loginInfo!=null&&!StringUtil.isEmpty(loginInfo.getToken())&&!StringUtil.isEmpty(String.valueOf(loginInfo.getUserId()))){
            // 服务人员的角色
            if (GlobalData.getInstance().isService()){
                GlobalData.getInstance().setGuester(false);
            }else {
                GlobalData.getInstance().setGuester(true);
            }

            // Unlike the other branch, this branch leaves the splash activity unfinished after
            // routing.
            RouteTable.toMain();

        }else {
            RouteTable.toProtocol();
            // Finishing after routing removes the splash from the back stack.
            SplashActivity.this.finish();
        }
    }
}
