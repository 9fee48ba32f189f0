/*
 * Plain data holder for a user's monthly and total hours and income, kept as strings, plus a
 * project count and user id as ints; every field has a matching getter and setter that stores or
 * returns the value with no checks.
 */
package com.landaren.fang.net.bean;

public class UserDataInfoModel {
    private String monthHours;
    private String monthIncome;

    private String totalHours;
    private String totalIncome;

    /**
     * These int fields read as 0 when never set, while the string fields stay null.
     */
    private int totalProjectNum;
    private int userId;

    public String getMonthHours() {
        return monthHours;
    }

    public void setMonthHours(String monthHours) {
        this.monthHours = monthHours;
    }

    public String getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }

    public String getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public int getTotalProjectNum() {
        return totalProjectNum;
    }

    public void setTotalProjectNum(int totalProjectNum) {
        this.totalProjectNum = totalProjectNum;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
