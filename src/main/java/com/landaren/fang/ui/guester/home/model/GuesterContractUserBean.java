/*
 * Read-only holder of a customer's real name, mobile number and ID card number. It has no setters,
 * so the values are filled reflectively.
 */
package com.landaren.fang.ui.guester.home.model;

/**
 * 签合同时带出的顾客实名信息
 */
public class GuesterContractUserBean {

    private String realName;
    private String mobile;
    private String idCard;

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdCard() {
        return idCard;
    }
}
