/*
 * Project schedule: a date range and a list of work days, each holding its workers and their
 * half-day states. Only a day's page selection flag and each worker's forenoon and afternoon
 * values can be changed; the rest stays as received. Slot values follow the codes documented on
 * WorkersBean.
 */
package com.landaren.fang.net.bean;

import java.util.List;

/**
 * 项目排班：每个工作日及当天各工人的上午/下午安排
 */
public class ScheduleModel {

    private String startDate;
    private String finishDate;
    private List<WorkDaysBean> workDays;

    public String getStartDate() {
        return startDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public List<WorkDaysBean> getWorkDays() {
        return workDays;
    }

    /**
     * available：1 可安排
     */
    public static class WorkDaysBean {

        private String workDay;
        /**
         * Dates are strings, in a full and a short form, with the weekday also as text; nothing
         * here parses them.
         */
        private String shortWorkDay;
        private String dayOfWeek;
        private int available;
        /**
         * 是否为页面上选中的日期
         */
        private boolean checked;
        private List<WorkersBean> workers;

        public String getWorkDay() {
            return workDay;
        }

        public String getShortWorkDay() {
            return shortWorkDay;
        }

        public String getDayOfWeek() {
            return dayOfWeek;
        }

        public int getAvailable() {
            return available;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<WorkersBean> getWorkers() {
            return workers;
        }

        /**
         * forenoon/afternoon：-1 不可安排，0 未安排，1 已安排
         */
        public static class WorkersBean {

            private int workerUserId;
            private String workerUserName;
            private String photoUrl;
            private int forenoon;
            private int afternoon;
            private List<SkillsBean> skills;

            public int getWorkerUserId() {
                return workerUserId;
            }

            public String getWorkerUserName() {
                return workerUserName;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public int getForenoon() {
                return forenoon;
            }

            /**
             * There is no range check, so values outside -1, 0 and 1 are stored as given; the same
             * holds for setAfternoon.
             */
            public void setForenoon(int forenoon) {
                this.forenoon = forenoon;
            }

            public int getAfternoon() {
                return afternoon;
            }

            public void setAfternoon(int afternoon) {
                this.afternoon = afternoon;
            }

            public List<SkillsBean> getSkills() {
                return skills;
            }

            /**
             * Separate from WorkerModel.SkillsBean even though both hold only a title, so the two
             * types cannot be used in place of each other.
             */
            public static class SkillsBean {

                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
