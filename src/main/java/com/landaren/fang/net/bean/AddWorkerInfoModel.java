/*
 * Read-only holder for a worker's profile: name, gender, mobile, ID number, three image URLs and
 * body measurements. It has only getters, so each field keeps the value it had when the object was
 * populated. Gender is an int code, while height, weight and shoe size stay strings.
 */
package com.landaren.fang.net.bean;

/**
 * 工人详细资料。gender：1 男，0 女；身高、体重、鞋码为文本
 */
public class AddWorkerInfoModel {

    private String realName;
    private int gender;
    private String mobile;
    private String idCard;
    private String photoUrl;
    private String frontPicUrl;
    private String backPicUrl;
    private String height;
    private String weight;
    private String shoeSize;

    public String getRealName() {
        return realName;
    }

    public int getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getFrontPicUrl() {
        return frontPicUrl;
    }

    public String getBackPicUrl() {
        return backPicUrl;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getShoeSize() {
        return shoeSize;
    }
}
