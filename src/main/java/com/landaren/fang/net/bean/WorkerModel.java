/*
 * Read-only staff list entry: user id, real name, photo URL and skill titles.
 */
package com.landaren.fang.net.bean;

import java.util.List;

/**
 * 员工列表的一项
 */
public class WorkerModel {

    private int userId;
    private String realName;
    private String photoUrl;
    private List<SkillsBean> skills;

    public int getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public List<SkillsBean> getSkills() {
        return skills;
    }

    /**
     * Its own SkillsBean holding only a title, distinct from the one in ScheduleModel and from
     * SkillsModel.
     */
    public static class SkillsBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
