/*
 * Holds app-wide session state in one eagerly created instance: the login and user profiles,
 * device and version strings, a dictionary of selectable items, and static loan and ID-card
 * values. The login, user, device and version getters return the in-memory field when set and
 * otherwise read SPUtils storage, caching what they find. The login and user setters write to both
 * memory and storage. clear() empties the session data in both places, and the dictionary changes
 * only through setSysDict.
 */
package com.landaren.fang.bean;

import com.landaren.fang.global.bean.ItemSelect;
import com.landaren.fang.global.bean.UserInfo;
import com.landaren.fang.net.HttpAsyncService;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.utils.DataConversionUtils;
import com.landaren.fang.utils.SPUtils;
import com.landaren.fang.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SysInfo {

    private final String ONLINE_KEY = "online";
    /**
     * Created once when the class initializes and never reassigned; with the private constructor,
     * every getInstance call returns this object.
     */
    private static SysInfo instance = new SysInfo();
    Integer productFlag;
    Integer loanFlag;
    Integer toStoreFlag;
    int screenWidth;
    String inviteCode;
    String deviceId;
    String versionCode;

    LoginModel loginInfo;
    UserInfo userInfo;

    /**
     * Maps a dictionary key to its item list; getOnline reads the "online" list, and loadSysDict
     * treats an empty map as not yet loaded.
     */
    Map<String, List<ItemSelect>> selectDict = new HashMap<>();

    public static int loan_time = 7;
    public static int amount = 2000;
    public static String idcard_name;
    public static String idcard_no;
    public static String idcard_face_url;
    public static String idcard_back_url;
    public static String bg_report_url;

    public static String location = "unknown";
    public String getInviteCode() {
        return inviteCode;
    }
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    private SysInfo(){}

    public static SysInfo getInstance() {
        return instance;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }
    public void setProtocolShow(boolean isShow){
        SPUtils.getInstance().put("protocol_show", isShow, true);
    }
    public boolean getProtocolShow(){
        return SPUtils.getInstance().getBoolean("protocol_show");
    }
    /**
     * A null field triggers a read of the "login" entry; if storage has none either, null is
     * returned and the next call reads storage again.
     */
    public LoginModel getLoginInfo() {
        if (loginInfo!=null) return loginInfo;
        LoginModel login = SPUtils.getInstance().getObject("login", LoginModel.class);
        loginInfo = login;
        return loginInfo;
    }
    public void setLoginInfo(LoginModel loginInfo) {
        this.loginInfo = loginInfo;
        SPUtils.getInstance().putObject("login", loginInfo, true);
    }
    /**
     * Collects role codes in stored order; returns an empty list, never null, when there is no
     * login or no role list.
     */
    public List<String> getUserRoles() {
        List<String> ret = new ArrayList<>();
        LoginModel info = getLoginInfo();
        if(info != null && info.getUserRole() != null && info.getUserRole().size() > 0) {
            int roleLength = info.getUserRole().size();
            for(int i=0; i<roleLength; i++) {
                ret.add(info.getUserRole().get(i).getRoleCode());
            }
        }
        return ret;
    }

    /**
     * Only changes a login already held in memory; if getLoginInfo has not loaded it yet, nothing
     * happens even when storage has one.
     */
    public void setNickName(String nickName) {
        if (loginInfo==null) return;
        loginInfo.setNickname(nickName);
        SPUtils.getInstance().putObject("login", loginInfo, true);
    }
    /**
     * Both ids are turned into strings and passed through subZeroAndDot before comparing; a null
     * chatId becomes "null", and with no login the result is false.
     */
    public boolean isUserSelf(Long chatId) {
        LoginModel info = getLoginInfo();
        if(info != null) {
            return (DataConversionUtils.subZeroAndDot(String.valueOf(info.getUserId()))).equals(DataConversionUtils.subZeroAndDot(String.valueOf(chatId)));
        }
        return false;
    }

    /**
     * A login whose role list is null counts as new; an empty but non-null list does not.
     */
    public boolean isNewUser() {
        LoginModel info = getLoginInfo();
        if(info == null) return true;
        return info.getUserRole() == null;
    }

    /**
     * When neither memory nor storage has a user, this starts HttpAsyncService.loadUserInfo and
     * still returns null on this call.
     */
    public UserInfo getUserInfo() {
        if (userInfo!=null) return userInfo;
        UserInfo user = SPUtils.getInstance().getObject("user", UserInfo.class);
        if (user==null) HttpAsyncService.loadUserInfo();
        userInfo = user;
        return userInfo;
    }
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        SPUtils.getInstance().putObject("user", userInfo, true);
    }
    /**
     * Empty values are never cached, so an empty stored string comes back as null and storage is
     * read again on every call.
     */
    public String getDeviceId() {
        if (!StringUtil.isEmpty(deviceId)) return deviceId;
        String s = SPUtils.getInstance().getString("device");
        if (StringUtil.isEmpty(s)) return null;
        deviceId = s;
        return deviceId;
    }
    public String getVersion() {
        if (versionCode!=null) return versionCode;
        String s = SPUtils.getInstance().getString("version");
        if (StringUtil.isEmpty(s)) return null;
        versionCode = s;
        return versionCode;
    }
    /**
     * Restores amount 2000 and loan_time 7, and nulls the ID-card and report strings. It drops the
     * cached login and user and removes their storage keys, so later getters find nothing.
     * deviceId, versionCode, inviteCode, screenWidth and selectDict are kept.
     */
    public void clear() {
        SysInfo.amount = 2000;
        SysInfo.loan_time = 7;
        SysInfo.idcard_name = null;
        SysInfo.idcard_no = null;
        SysInfo.idcard_face_url = null;
        SysInfo.idcard_back_url = null;
        SysInfo.bg_report_url = null;

        this.productFlag = null;
        loginInfo = null;
        userInfo = null;
        loanFlag = null;
        toStoreFlag = null;
        SPUtils.getInstance().remove("user", true);
        SPUtils.getInstance().remove("login", true);
        SPUtils.getInstance().remove("loan", true);
        SPUtils.getInstance().remove("to_store", true);
        SPUtils.getInstance().remove("product_flag", true);
    }

    /**
     * Value of the first item under "online"; null when the key is absent, maps to null, or the
     * list is empty.
     */
    public String getOnline() {
        if (selectDict.containsKey(ONLINE_KEY)) {
            List<ItemSelect> lst = selectDict.get(ONLINE_KEY);
            if (lst != null && lst.size() > 0) {
                return lst.get(0).getValue();
            }
        }
        return null;
    }

    public void loadSysDict() {
        if (selectDict.isEmpty()) {
            HttpAsyncService.loadDict();
        }
    }

    public void setSysDict(Map dict) {
        selectDict = dict;
    }

    public void setTimIsLogin(boolean isLoginTim) {
        SPUtils.getInstance().put("tim_islogin", isLoginTim);
    }

    public boolean getTimIsLogin() {
        return SPUtils.getInstance().getBoolean("tim_islogin");
    }

}
