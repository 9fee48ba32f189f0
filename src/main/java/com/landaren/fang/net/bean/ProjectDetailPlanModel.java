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
    private String payRate;
    private String totalBudgetAmount;
    private String discountAmount;
    private String totalAmount;
    private String primaryPlanDate;
    private List<PositionsBean> primaryPlans;
    private String additionalPlanDate;
    private List<PositionsBean> additionalPlans;

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public int getWarranty() {
        return warranty;
    }

    public void setWarranty(int warranty) {
        this.warranty = warranty;
    }

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public boolean getKeyAccountFlag() {
        return keyAccountFlag;
    }

    public void setKeyAccountFlag(boolean keyAccountFlag) {
        this.keyAccountFlag = keyAccountFlag;
    }

    public int getRateId() {
        return rateId;
    }

    public void setRateId(int rateId) {
        this.rateId = rateId;
    }

    public String getPayRate() {
        return payRate;
    }

    public void setPayRate(String payRate) {
        this.payRate = payRate;
    }

    public String getTotalBudgetAmount() {
        return totalBudgetAmount;
    }

    public void setTotalBudgetAmount(String totalBudgetAmount) {
        this.totalBudgetAmount = totalBudgetAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPrimaryPlanDate() {
        return primaryPlanDate;
    }

    public void setPrimaryPlanDate(String primaryPlanDate) {
        this.primaryPlanDate = primaryPlanDate;
    }

    public List<PositionsBean> getPrimaryPlans() {
        return primaryPlans;
    }

    public void setPrimaryPlans(List<PositionsBean> primaryPlans) {
        this.primaryPlans = primaryPlans;
    }

    public String getAdditionalPlanDate() {
        return additionalPlanDate;
    }

    public void setAdditionalPlanDate(String additionalPlanDate) {
        this.additionalPlanDate = additionalPlanDate;
    }

    public List<PositionsBean> getAdditionalPlans() {
        return additionalPlans;
    }

    public void setAdditionalPlans(List<PositionsBean> additionalPlans) {
        this.additionalPlans = additionalPlans;
    }

    /**
     * 一个部位的方案
     */
    public static class PositionsBean {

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

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public int getPositionId() {
            return positionId;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<GuesterMaintainPositionPlanOVBean> getItems() {
            return items;
        }

        public void setItems(List<GuesterMaintainPositionPlanOVBean> items) {
            this.items = items;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }
    }
}
