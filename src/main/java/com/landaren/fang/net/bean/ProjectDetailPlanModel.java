/*
 * Read-only project plan as sent by the server. It holds the plan's identity, site address and
 * coordinates, dates, warranty, contract type, key-account flag, rate and amounts. It also holds
 * two lists of position plans, the original ones and the added ones, each list with its own date.
 * Both lists use PositionsBean, whose items are GuesterMaintainPositionPlanOVBean objects.
 */
package com.landaren.fang.net.bean;

import com.landaren.fang.ui.guester.home.model.GuesterMaintainPositionPlanOVBean;
import java.util.List;

/**
 * 项目方案：原方案(primaryPlans)与增项方案(additionalPlans)的各个部位，以及金额、工期、地址等。
 * 金额都是服务端给出的文本，例如 "1200.00"。
 */
public class ProjectDetailPlanModel {

    private int planId;
    private String projectName;
    private String address;
    /**
     * Coordinates stay strings and must be parsed before use with a map or location API.
     */
    private String latitude;
    private String longitude;
    private String startDate;
    private String finishDate;
    /**
     * 质保年限，0 表示无质保
     */
    private int warranty;
    /**
     * 签约方式：0 现场签约，1 电子合同
     */
    private int contractType;
    /**
     * 是否大客户
     */
    private boolean keyAccountFlag;
    private int rateId;
    /**
     * payRate and rateId are separate fields, and nothing here ties the rate text to the id.
     */
    private String payRate;
    private String totalBudgetAmount;
    /**
     * Amounts are text, for example a "1200.00" budget and a "200.00" discount. Nothing here
     * checks that totalAmount equals the budget less the discount, so totalAmount must be read as
     * given.
     */
    private String discountAmount;
    private String totalAmount;
    private String primaryPlanDate;
    private List<PositionsBean> primaryPlans;
    private String additionalPlanDate;
    private List<PositionsBean> additionalPlans;

    public int getPlanId() {
        return planId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public int getWarranty() {
        return warranty;
    }

    public int getContractType() {
        return contractType;
    }

    public boolean getKeyAccountFlag() {
        return keyAccountFlag;
    }

    public int getRateId() {
        return rateId;
    }

    public String getPayRate() {
        return payRate;
    }

    public String getTotalBudgetAmount() {
        return totalBudgetAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getPrimaryPlanDate() {
        return primaryPlanDate;
    }

    public List<PositionsBean> getPrimaryPlans() {
        return primaryPlans;
    }

    public String getAdditionalPlanDate() {
        return additionalPlanDate;
    }

    public List<PositionsBean> getAdditionalPlans() {
        return additionalPlans;
    }

    /**
     * 一个部位的方案
     */
    public static class PositionsBean {

        /**
         * A position's own planId, separate from the outer planId; this class does not check that
         * the two match.
         */
        private int planId;
        private int positionId;
        private String position;
        private String description;
        private List<GuesterMaintainPositionPlanOVBean> items;
        /**
         * 图片或视频地址
         */
        private List<String> photos;

        public int getPlanId() {
            return planId;
        }

        public int getPositionId() {
            return positionId;
        }

        public String getPosition() {
            return position;
        }

        public String getDescription() {
            return description;
        }

        public List<GuesterMaintainPositionPlanOVBean> getItems() {
            return items;
        }

        public List<String> getPhotos() {
            return photos;
        }
    }
}
