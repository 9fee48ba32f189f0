/*
 * Activity routed at /login/token that shows the token-login layout and gets its presenter from
 * the activity component. It also offers a permission helper. requestPermission checks every
 * permission and calls the callback at once when all are granted. Otherwise it stores the callback
 * under a rising request code before asking the system. On destroy it releases the auth helper if
 * one was set.
 */
package com.landaren.fang.ui.pub;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.InitResult;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/login/token")
public class LoginTokenActivity extends BaseActivity<LoginTokenPresenter> implements LoginTokenContract.View{
    boolean flag = true;
    private final Object flagClock = new Object();
    private PhoneNumberAuthHelper mAlicomAuthHelper;//授权管理器
    private TokenResultListener mTokenListener;//自定义监听
    private InitResult mAutCheckResult;
    private CountDownTimer countDownTimer;
    private String token;
    private TextView mDynamicView;
    private ProgressDialog mProgressDialog;
    /**
     * Callbacks waiting for a permission result, keyed by the request code they were sent with;
     * created lazily on the first request.
     */
    private SparseArray<PermissionCallback> mPerMissionCallbackCache;
    /**
     * Next request code; it grows after each request so pending callbacks never share a key.
     */
    private int mCurrentPermissionRequestCode = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_token;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        init();

    }
    @Override
    protected void onDestroy() {
        // The helper may never have been set, so it is checked before release, and it is released
        // before super.onDestroy.
        if (mAlicomAuthHelper != null) {
            mAlicomAuthHelper.onDestroy();
        }
        super.onDestroy();
    }

    private void init() {
    }

    protected void requestPermission(String[] permissions, PermissionCallback permissionCallback) {
        // Stays 0 (PERMISSION_GRANTED) only when every permission is granted. For example, with
        // two permissions where the second is missing, it becomes -1 and the request path runs.
        int result = 0;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                result = -1;
            }
        }
        if (result == 0 && permissionCallback != null) {
            permissionCallback.onPermissionGranted(false);
        } else {
            // Runtime requests need API 23 (M) or later; below that no request is made and the
            // callback is told denied with hasRequest false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mPerMissionCallbackCache == null) {
                    mPerMissionCallbackCache = new SparseArray<>();
                }
                mPerMissionCallbackCache.put(mCurrentPermissionRequestCode, permissionCallback);
                // The post-increment sends the same code the callback was stored under: the first
                // call uses 0 and the next uses 1.
                requestPermissions(permissions, mCurrentPermissionRequestCode++);
            } else if (permissionCallback != null) {
                permissionCallback.onPermissionDenied(false);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are also handed to EasyPermissions with this activity as the receiver.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * hasRequest says whether a system request was made; both direct calls in requestPermission
     * pass false.
     */
    public interface PermissionCallback {
        void onPermissionGranted(boolean hasRequest);

        void onPermissionDenied(boolean hasRequest);
    }
}
