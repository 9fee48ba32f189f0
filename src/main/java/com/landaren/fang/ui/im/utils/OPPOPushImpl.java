/*
 * Receives the results of Heytap push SDK calls. Only a successful registration acts on its
 * result: the register ID is stored in ThirdPushTokenMgr and then handed to the IM service. Every
 * other callback only logs. createNotificationChannel stands apart from the callbacks and works
 * only when it is called.
 */
package com.landaren.fang.ui.im.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.landaren.fang.ui.im.push.ThirdPushTokenMgr;
import com.landaren.fang.ui.jpush.Logger;

/**
 * OPPO(Heytap)推送注册回调：注册成功后把 registerID 作为第三方推送 token 交给 IM
 */
public class OPPOPushImpl implements ICallBackResultService {

    private static final String TAG = OPPOPushImpl.class.getSimpleName();

    /**
     * OPPO 推送通知使用的通知渠道
     */
    private static final String CHANNEL_ID = "oppo_push";
    /**
     * This is the channel name users see in the system notification settings.
     */
    private static final String CHANNEL_NAME = "消息推送";

    @Override
    public void onRegister(int responseCode, String registerID) {
        Logger.i(TAG, "onRegister responseCode: " + responseCode + " registerID: " + registerID);
        // Only responseCode 0 counts as success; any other code leaves the stored token as it was.
        if (responseCode == 0) {
            // The token is stored first, and the next call hands it to the IM service.
            ThirdPushTokenMgr.getInstance().setThirdPushToken(registerID);
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        }
    }

    @Override
    public void onUnRegister(int responseCode) {
        Logger.i(TAG, "onUnRegister responseCode: " + responseCode);
    }

    @Override
    public void onSetPushTime(int responseCode, String pushTime) {
        Logger.i(TAG, "onSetPushTime responseCode: " + responseCode + " pushTime: " + pushTime);
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
        Logger.i(TAG, "onGetPushStatus responseCode: " + responseCode + " status: " + status);
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        Logger.i(TAG, "onGetNotificationStatus responseCode: " + responseCode + " status: " + status);
    }

    @Override
    public void onError(int errorCode, String message) {
        // An error is only logged; nothing retries the registration.
        Logger.e(TAG, "onError errorCode: " + errorCode + " message: " + message);
    }

    /**
     * Android 8.0 起通知必须属于某个渠道
     */
    public void createNotificationChannel(Context context) {
        // Below API 26 the NotificationChannel class is absent, so nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                // Creating a channel that already exists does not fail, so repeated calls are
                // harmless.
                nm.createNotificationChannel(channel);
            }
        }
    }
}
