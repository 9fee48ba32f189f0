/*
 * Read-only project detail: identifiers, type, schedule text, and three related people (consumer,
 * PM and worker leader), each given as an id, a name and a mobile number. It also holds a QR code
 * URL and the action buttons for the current user. Only ButtonsBean has logic: getImgRes maps an
 * action string to a built-in Android menu drawable, so a button list can render without icons of
 * its own.
 */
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

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getPlanFinishTime() {
        return planFinishTime;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public int getConsumerUserId() {
        return consumerUserId;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getConsumerMobile() {
        return consumerMobile;
    }

    public int getPmUserId() {
        return pmUserId;
    }

    public String getPmName() {
        return pmName;
    }

    public String getPmMobile() {
        return pmMobile;
    }

    public int getWorkerLeaderUserId() {
        return workerLeaderUserId;
    }

    public String getWorkerLeaderName() {
        return workerLeaderName;
    }

    public String getWorkerLeaderMobile() {
        return workerLeaderMobile;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    /**
     * 操作按钮。available：1 可用，0 不可用
     */
    public static class ButtonsBean {

        /**
         * action is the key that getImgRes switches on; title is separate text and does not affect
         * the icon.
         */
        private String action;
        private String title;
        private int available;

        public String getAction() {
            return action;
        }

        public String getTitle() {
            return title;
        }

        public int getAvailable() {
            return available;
        }

        /**
         * 按钮图标，按 action 取系统自带的图标
         */
        public int getImgRes() {
            // A switch on a null string throws NullPointerException, so a null action falls back
            // to the generic "more" icon first.
            if (action == null) {
                return android.R.drawable.ic_menu_more;
            }
            // Matching is exact and case-sensitive: "accept" gets the default icon, not the add
            // icon.
            switch (action) {
                case "ACCEPT":
                    return android.R.drawable.ic_menu_add;
                case "REFUSE":
                    return android.R.drawable.ic_menu_close_clear_cancel;
                case "SEND_BACK":
                    return android.R.drawable.ic_menu_revert;
                // These three cases fall through to one shared icon. A new action needs its own
                // case here, or it gets the default icon.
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
                // Both recover actions share the rotate icon.
                case "RECOVER":
                case "ADD_PROJECT_RECOVER":
                    return android.R.drawable.ic_menu_rotate;
                // Any action without a case, including an empty string, returns the same icon as a
                // null action.
                default:
                    return android.R.drawable.ic_menu_more;
            }
        }
    }
}
