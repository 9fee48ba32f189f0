/*
 * Runs the settings screen reachable at the route /my/setting. initView fills the top bar, the
 * current cache size and the app version, onResume refreshes the notification toggle from the
 * system setting, and a single onClick handles every tappable row by view id. Logging out and a
 * confirmed account deletion end the same way: the global data is cleared, the TimIsLogin flag is
 * set false and the login route opens. Account deletion goes through MySettingPresenter, which
 * answers in destoryAccountResp.
 */
package com.landaren.fang.ui.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.ClearCacheUtil;

@Route(path = "/my/setting")
public class MySettingActivity extends BaseActivity<MySettingPresenter> implements MySettingContract.View{

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.my_tbtn)
    Button mTbtn;

    @Override
    protected void initInjector() {
        // The presenter field is filled here, so this must run before any use of mPresenter.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showWhiteColor();
        mTopBar.setCenterText(getString(R.string.set))
                .setLeftImage(R.drawable.ic_left_gray)
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_21))
                .SetDefaultListenner();

        // If the cache size cannot be read, the error is printed and the text view keeps its
        // layout text.
        try {
            String totalCacheSize = ClearCacheUtil.getTotalCacheSize(this);
            tvCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvVersion.setText(getVersionName(this));

        // A View holds one click listener, so this replaces any set earlier on the toggle,
        // including the debounced one from view binding if that ran first; clicks then reach
        // onClick without debouncing.
        mTbtn.setOnClickListener(this);
    }

    @Override
    @OnClick({R.id.bt_Logged_out, R.id.ll_clear_cache, R.id.my_tbtn, R.id.tv_about, R.id.tv_destory_account, R.id.tv_feedback})
    public void onClick(View view) {

        switch (view.getId()) {
            default:
                break;
            case R.id.bt_Logged_out:
                GlobalData.getInstance().clear();
                GlobalData.getInstance().setTimIsLogin(false);
                RouteTable.toLogin("");
                break;
            case R.id.ll_clear_cache:
                // The size is read again after clearing, so the label shows what remains rather
                // than the old total.
                ClearCacheUtil.clearAllCache(this);
                try {
                    String totalCacheSize = ClearCacheUtil.getTotalCacheSize(this);
                    tvCache.setText(totalCacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.my_tbtn:
                // Only opens the system notification settings; the toggle's look is refreshed in
                // onResume when the user comes back.
                JPushInterface.goToAppNotificationSettings(this);
                break;
            case R.id.tv_about:
                RouteTable.toAbout();
                break;
            case R.id.tv_destory_account:
                showDeleteAlert();
                break;
            case R.id.tv_feedback:
                RouteTable.toFeedback();
                break;
        }
    }


    private void showDeleteAlert() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("确认销毁当前账号？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes right after the request is sent; the outcome arrives
                        // later in destoryAccountResp.
                        mPresenter.destoryAccount();
                        dialog.dismiss();
                    }
                })
                .create();
        // Outside taps no longer close the dialog, so only a button or the back key does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 在代码中获取版本号
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns null when the package lookup fails, and setText then shows empty text.
        return versionName;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 判断App是否开启了通知
        if (JPushInterface.isNotificationEnabled(getApplicationContext()) == 1) {
            mTbtn.setBackgroundResource(R.drawable.btn_checkbox_press);
        } else {
            // Any value other than 1 from the check, not just 0, shows the unchecked drawable.
            mTbtn.setBackgroundResource(R.drawable.btn_checkbox_normal);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    public void destoryAccountResp(boolean aBoolean) {
        // A false result changes nothing here; the presenter has already shown the failure
        // message.
        if (aBoolean) {
            GlobalData.getInstance().clear();
            GlobalData.getInstance().setTimIsLogin(false);
            RouteTable.toLogin("");
        }
    }
}
