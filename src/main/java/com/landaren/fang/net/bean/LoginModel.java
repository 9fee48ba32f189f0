/*
 * Login result holding the user's id, token, contact and profile fields, identity status and role
 * list. Only nickname has a setter; the other fields are read-only once the object is populated.
 */
package com.landaren.fang.net.bean;

import java.util.List;

/**
 * 登录结果(短信验证码登录、user/info)。整体以 JSON 缓存在 SPUtils 的 "login" 下。
 * userRole 为 null 表示新用户(还没有角色)。
 */
public class LoginModel {

    private int userId;
    private String token;
    private String mobile;
    private String nickname;
    private String photoUrl;
    /**
     * 实名认证状态：0 未认证
     */
    private int identityStatus;
    /**
     * The list can hold several roles, so callers must check each UserRoleBean's roleCode string
     * rather than assume a single role.
     */
    private List<UserRoleBean> userRole;

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getIdentityStatus() {
        return identityStatus;
    }

    public List<UserRoleBean> getUserRole() {
        return userRole;
    }

    /**
     * 角色：PM、WORKER_LEADER、WORKER，其余为顾客
     */
    public static class UserRoleBean {

        private String roleCode;

        public String getRoleCode() {
            return roleCode;
        }
    }
}
