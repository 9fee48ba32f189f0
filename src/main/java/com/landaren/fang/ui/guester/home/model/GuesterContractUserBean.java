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

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
