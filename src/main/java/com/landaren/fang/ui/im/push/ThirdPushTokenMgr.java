/*
 * Holds the third-party push token in a process-wide singleton and, when asked, sends it to the IM
 * SDK's offline push manager. setThirdPushToken stores the token and setPushTokenToTIM reads it
 * back, so the token must be stored before that call or nothing is sent. The business id sent with
 * the token is picked from the device brand.
 */
package com.landaren.fang.ui.im.push;

import android.text.TextUtils;

import com.landaren.fang.ui.im.utils.BrandUtil;
import com.landaren.fang.ui.im.utils.PrivateConstants;
import com.landaren.fang.ui.jpush.Logger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * Module:   ThirdPushTokenMgr
 * <p>
 * Function: 第三方推送 Token 相关管理类
 */
public class ThirdPushTokenMgr {

    private static final String TAG = ThirdPushTokenMgr.class.getSimpleName();

    public static final boolean USER_GOOGLE_FCM = false;

    private String mThirdPushToken;

    /**
     * Lazy holder: the instance is created when getInstance first touches this class, and JVM
     * class initialization makes that creation happen once.
     */
    private static class ThirdPushTokenHolder {
        private final static ThirdPushTokenMgr instance = new ThirdPushTokenMgr();
    }

    public static ThirdPushTokenMgr getInstance() {
        return ThirdPushTokenHolder.instance;
    }

    // 设置、获取 第三方 PushToken
    public String getThirdPushToken() {
        return mThirdPushToken;
    }

    public void setThirdPushToken(String thirdPushToken) {
        this.mThirdPushToken = thirdPushToken;
    }

    /**
     * 设置 第三方 PushToken 到 IM 信道
     */
    public void setPushTokenToTIM() {
        String token = getInstance().getThirdPushToken();
        // TextUtils.isEmpty covers both a null and a zero-length token, so no config is sent until
        // a token is stored.
        if (TextUtils.isEmpty(token)) {
            Logger.i(TAG, "setPushTokenToTIM third token is empty");
            return;
        }
        Logger.e(TAG, "setPushTokenToTIM third token is empty" + " token = " + token);
        // 设置第三方的 token
        V2TIMOfflinePushConfig v2TIMOfflinePushConfig;
        // The brand checks run in this order, and the first match picks the business id. A device
        // that matches none returns without sending anything.
        if (BrandUtil.isBrandXiaoMi()) {
            // 小米离线推送设置
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(PrivateConstants.XM_PUSH_BUZID, token);
        } else if (BrandUtil.isBrandHuawei()) {
            // 华为离线推送设置
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(PrivateConstants.HW_PUSH_BUZID, token);
        } else if (BrandUtil.isBrandMeizu()) {
            // 魅族离线推送设置
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(PrivateConstants.MZ_PUSH_BUZID, token);
        } else if (BrandUtil.isBrandOppo()) {
            // OPPO离线推送设置
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(PrivateConstants.OPPO_PUSH_BUZID, token);
        } else if (BrandUtil.isBrandVivo()) {
            // vivo离线推送设置
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(PrivateConstants.VIVO_PUSH_BUZID, token);
        } else {
            return;
        }

        // The result is only logged, and on error the token is not sent again here.
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.d(TAG, "setOfflinePushToken success");
            }

            @Override
            public void onError(int code, String desc) {
                Logger.d(TAG, "setOfflinePushToken err code = " + code);
            }
        });
    }
}
