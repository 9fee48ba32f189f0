/*
 * Read-only certified skill: its title and its authorization time as text.
 */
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

    public String getAuthTime() {
        return authTime;
    }
}
