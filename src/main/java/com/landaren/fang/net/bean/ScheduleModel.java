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

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public List<WorkDaysBean> getWorkDays() {
        return workDays;
    }

    public void setWorkDays(List<WorkDaysBean> workDays) {
        this.workDays = workDays;
    }

    /**
     * available：1 可安排
     */
    public static class WorkDaysBean {

        private String workDay;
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

        public void setWorkDay(String workDay) {
            this.workDay = workDay;
        }

        public String getShortWorkDay() {
            return shortWorkDay;
        }

        public void setShortWorkDay(String shortWorkDay) {
            this.shortWorkDay = shortWorkDay;
        }

        public String getDayOfWeek() {
            return dayOfWeek;
        }

        public void setDayOfWeek(String dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
        }

        public int getAvailable() {
            return available;
        }

        public void setAvailable(int available) {
            this.available = available;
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

        public void setWorkers(List<WorkersBean> workers) {
            this.workers = workers;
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

            public void setWorkerUserId(int workerUserId) {
                this.workerUserId = workerUserId;
            }

            public String getWorkerUserName() {
                return workerUserName;
            }

            public void setWorkerUserName(String workerUserName) {
                this.workerUserName = workerUserName;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public int getForenoon() {
                return forenoon;
            }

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

            public void setSkills(List<SkillsBean> skills) {
                this.skills = skills;
            }

            public static class SkillsBean {

                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
