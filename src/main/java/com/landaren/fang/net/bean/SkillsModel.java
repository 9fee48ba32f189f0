package com.landaren.fang.net.bean;

/**
 * 已认证的技能
 */
public class SkillsModel {

    private String title;
    private String authTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }
}
