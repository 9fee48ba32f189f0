/*
 * Carries seven payment-order strings behind getters only, with no setters or constructor, so any
 * field absent from the source data stays null.
 */
package com.landaren.fang.ui.guester.pay;

/**
 * 微信支付下单结果，各字段原样填入微信 SDK 的 PayReq
 */
public class CreateWeiXinPayOrderModel {

    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * Named packageValue because package is a Java keyword and cannot be a field name.
     */
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
