/*
 * Holds one role entry, a code and a display name, parsed by Gson; it is the element type of the
 * user info role list.
 */
package com.landaren.fang.ui.guester.my.model;

import com.google.gson.annotations.SerializedName;

public class GuesterUserRoleBean {

    @SerializedName("roleCode")
    private String roleCode;

    @SerializedName("roleName")
    private String roleName;

    public String getRoleCode() {
        return roleCode;
    }

    public String getRoleName() {
        return roleName;
    }
}
