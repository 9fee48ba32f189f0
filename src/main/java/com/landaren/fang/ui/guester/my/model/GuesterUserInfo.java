/*
 * Holds a user's profile as Gson parses it, including a token, a device id and a list of role
 * entries. Getters return the stored values directly, so getUserRole hands back the parsed list
 * itself and returns null when the JSON has no userRole key.
 */
package com.landaren.fang.ui.guester.my.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 装修我的（顾客）个人信息
 *
 */
public class GuesterUserInfo {

    @SerializedName("deviceId")
    private String deviceId;

    /**
     * identityStatus is a boxed numeric code and is null if the key is absent.
     */
    @SerializedName("identityStatus")
    private Integer identityStatus;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("photoUrl")
    private String photoUrl;

    @SerializedName("token")
    private String token;

    @SerializedName("userId")
    private Integer userId;

    @SerializedName("userRole")
    private List<GuesterUserRoleBean> userRole;

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getIdentityStatus() {
        return identityStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getToken() {
        return token;
    }

    public Integer getUserId() {
        return userId;
    }

    public List<GuesterUserRoleBean> getUserRole() {
        return userRole;
    }
}
