package com.landaren.fang.net.bean;

import java.util.List;

/**
 * 项目的付款方式与各期付款单
 */
public class PaymentMethodDetailModel {

    private String projectNo;
    private String projectName;
    private String rateName;
    private String totalAmount;
    private List<PayOrderDetailBean> payOrderDetailList;

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRateName() {
        return rateName;
    }

    public void setRateName(String rateName) {
        this.rateName = rateName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<PayOrderDetailBean> getPayOrderDetailList() {
        return payOrderDetailList;
    }

    public void setPayOrderDetailList(List<PayOrderDetailBean> payOrderDetailList) {
        this.payOrderDetailList = payOrderDetailList;
    }
}
