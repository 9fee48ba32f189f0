/* Stand-in for TUIKit (not served; the IM service behind it is a sign-in/messaging service): init keeps the app
   context, login records who is signed in for the in-process IM (ChatStore). Callbacks arrive on the main thread. */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {

    private static final String MODULE = "TUIKit";
    private static final int ERR_SDK_NOT_INITIALIZED = 6013;
    private static final int ERR_INVALID_PARAMETERS = 6017;

    private static Context sAppContext;
    private static String sLoginUser;

    public static void init(Context context, int sdkAppId) {
        sAppContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    /** The signed-in IM user id, or null. */
    public static String getLoginUser() {
        return sLoginUser;
    }

    public static void login(final String userId, String userSig, final IUIKitCallBack callBack) {
        final int errCode;
        final String errMsg;
        if (sAppContext == null) {
            errCode = ERR_SDK_NOT_INITIALIZED;
            errMsg = "TUIKit.init has not been called";
        } else if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            errCode = ERR_INVALID_PARAMETERS;
            errMsg = "userID or userSig is empty";
        } else {
            errCode = 0;
            errMsg = null;
            sLoginUser = userId;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callBack == null) {
                    return;
                }
                if (errCode == 0) {
                    callBack.onSuccess(null);
                } else {
                    callBack.onError(MODULE, errCode, errMsg);
                }
            }
        });
    }
}
