package com.landaren.fang.net.bean;

import java.util.List;

/**
 * 项目详情(基本信息与可用的操作按钮)。没有对应人员时 xxxUserId 为 0。
 */
public class ProjectDetailInfoModel {

    private String projectNo;
    private String projectName;
    private String projectType;
    private String projectTypeName;
    private String startTime;
    private String planFinishTime;
    /**
     * 上门时间，未设置时为 "暂无"
     */
    private String visitTime;
    private int consumerUserId;
    private String consumerName;
    private String consumerMobile;
    private int pmUserId;
    private String pmName;
    private String pmMobile;
    private int workerLeaderUserId;
    private String workerLeaderName;
    private String workerLeaderMobile;
    private String qrCodeUrl;
    /**
     * 当前用户可做的操作
     */
    private List<ButtonsBean> buttons;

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

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getPlanFinishTime() {
        return planFinishTime;
    }

    public void setPlanFinishTime(String planFinishTime) {
        this.planFinishTime = planFinishTime;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public int getConsumerUserId() {
        return consumerUserId;
    }

    public void setConsumerUserId(int consumerUserId) {
        this.consumerUserId = consumerUserId;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getConsumerMobile() {
        return consumerMobile;
    }

    public void setConsumerMobile(String consumerMobile) {
        this.consumerMobile = consumerMobile;
    }

    public int getPmUserId() {
        return pmUserId;
    }

    public void setPmUserId(int pmUserId) {
        this.pmUserId = pmUserId;
    }

    public String getPmName() {
        return pmName;
    }

    public void setPmName(String pmName) {
        this.pmName = pmName;
    }

    public String getPmMobile() {
        return pmMobile;
    }

    public void setPmMobile(String pmMobile) {
        this.pmMobile = pmMobile;
    }

    public int getWorkerLeaderUserId() {
        return workerLeaderUserId;
    }

    public void setWorkerLeaderUserId(int workerLeaderUserId) {
        this.workerLeaderUserId = workerLeaderUserId;
    }

    public String getWorkerLeaderName() {
        return workerLeaderName;
    }

    public void setWorkerLeaderName(String workerLeaderName) {
        this.workerLeaderName = workerLeaderName;
    }

    public String getWorkerLeaderMobile() {
        return workerLeaderMobile;
    }

    public void setWorkerLeaderMobile(String workerLeaderMobile) {
        this.workerLeaderMobile = workerLeaderMobile;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    /**
     * 操作按钮。available：1 可用，0 不可用
     */
    public static class ButtonsBean {

        private String action;
        private String title;
        private int available;

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getAvailable() {
            return available;
        }

        public void setAvailable(int available) {
            this.available = available;
        }

        /**
         * 按钮图标，按 action 取系统自带的图标
         */
        public int getImgRes() {
            if (action == null) {
                return android.R.drawable.ic_menu_more;
            }
            switch (action) {
                case "ACCEPT":
                    return android.R.drawable.ic_menu_add;
                case "REFUSE":
                    return android.R.drawable.ic_menu_close_clear_cancel;
                case "SEND_BACK":
                    return android.R.drawable.ic_menu_revert;
                case "ASSIGN":
                case "SELECT_WORKER_LEADER":
                case "ARRANGE":
                    return android.R.drawable.ic_menu_myplaces;
                case "SCHEDULE":
                    return android.R.drawable.ic_menu_my_calendar;
                case "ADD_PLAN":
                case "ADD_DETAIL_PLAN":
                case "EDIT_PLAN":
                    return android.R.drawable.ic_menu_edit;
                case "PM_CONFIRM_PLAN":
                    return android.R.drawable.ic_menu_view;
                case "PROCESS":
                    return android.R.drawable.ic_menu_gallery;
                case "FINISH_PROJECT":
                    return android.R.drawable.ic_menu_save;
                case "MEMO":
                    return android.R.drawable.ic_menu_info_details;
                case "PAY_ORDER":
                    return android.R.drawable.ic_menu_send;
                case "RECOVER":
                case "ADD_PROJECT_RECOVER":
                    return android.R.drawable.ic_menu_rotate;
                default:
                    return android.R.drawable.ic_menu_more;
            }
        }
    }
}
