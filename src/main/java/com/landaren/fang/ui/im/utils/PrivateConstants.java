package com.landaren.fang.ui.im.utils;

/**
 * ThirdPushTokenMgr reads the *_PUSH_BUZID values and passes the one for the device's brand,
 * together with the push token, to the IM SDK's offline push config.
 */
public class PrivateConstants {

    /**
     * 小米 推送 appid
     */
    public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";

    /**
     * 小米 推送 appKey
     */
    public static final String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";

    /**
     * 小米 推送 busiId
     */
    public static final long XM_PUSH_BUZID = 14457;

    /**
     * 华为 推送 appId
     */
    public static final String HW_PUSH_APPID = "YOUR_HW_PUSH_APPID";

    /**
     * 华为 推送 busiId
     */
    public static final long HW_PUSH_BUZID = 14428;

    /**
     * 魅族 推送 appId
     */
    public static final String MZ_PUSH_APPID = "";

    /**
     * 魅族 推送 appKey
     */
    public static final String MZ_PUSH_APPKEY = "";

    /**
     * 魅族 推送 busiId
     */
    public static final long MZ_PUSH_BUZID = 0;

    /**
     * FCM 推送 busiId
     */
    public static final long GOOGLE_FCM_PUSH_BUZID = 0;

    /**
     * OPPO 推送 appId
     */
    public static final String OPPO_PUSH_APPID = "YOUR_OPPO_PUSH_APPID";


    /**
     * OPPO 推送 appKey
     */
    public static final String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";

    /**
     * OPPO 推送 appSecret
     */
    public static final String OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET";

    /**
     * OPPO 推送 busiId
     */
    public static final long OPPO_PUSH_BUZID = 14430;

    /**
     * vivo 推送 appId
     */
    public static final String VIVO_PUSH_APPID = "YOUR_VIVO_PUSH_APPID";

    /**
     * vivo 推送 appKey
     */
    public static final String VIVO_PUSH_APPKEY = "YOUR_VIVO_PUSH_APPKEY";

    /**
     * vivo 推送 busiId
     */
    public static final long VIVO_PUSH_BUZID = 16437;


    /**
     * Bugly 监控 appId
     */
    public static final String BUGLY_APPID = "";
}
