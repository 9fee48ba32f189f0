/*
 * Read-only view of a project's payment plan: identifiers, rate name, the total amount as text,
 * and the list of pay orders for each installment.
 */
package com.landaren.fang.net.bean;

import java.util.List;

/**
 * 项目的付款方式与各期付款单
 */
public class PaymentMethodDetailModel {

    private String projectNo;
    private String projectName;
    private String rateName;
    /**
     * Kept as server text, so it must be parsed before any arithmetic.
     */
    private String totalAmount;
    private List<PayOrderDetailBean> payOrderDetailList;

    public String getProjectNo() {
        return projectNo;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRateName() {
        return rateName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public List<PayOrderDetailBean> getPayOrderDetailList() {
        return payOrderDetailList;
    }
}
