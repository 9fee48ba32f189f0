/*
 * Holds the signed-in session for the whole process in one lazily created instance. It keeps the
 * login model, user info, device and version strings and a dictionary map in memory, and reads or
 * writes them through SPUtils under fixed keys such as "login", "user", "device" and "version".
 * Getters return the in-memory value first and fall back to storage; setters update both.
 * setLoginInfo also recomputes the guest flag from role codes, and clear() drops session fields
 * together with their stored keys.
 */
package com.landaren.fang.global;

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

public class GlobalData {
    /**
     * Volatile so that a thread seeing a non-null reference in getInstance's unlocked check also
     * sees the fully built object.
     */
    private static volatile GlobalData sInstance;
    private LoginModel loginInfo;
    private UserInfo userInfo;
    private String versionCode;
    private String deviceId;
    private String inviteCode;
    private Integer productFlag;
    private Integer loanFlag;
    private Integer toStoreFlag;
    /**
     * Maps a dictionary name to its items. Its emptiness decides whether loadSysDict sends a
     * request.
     */
    private Map<String, List<ItemSelect>> selectDict = new HashMap<>();
    private final String ONLINE_KEY = "online";

    private int screenWidth;
    /**
     * setLoginInfo sets this to false when the roles include PM, WORKER_LEADER or WORKER, and to
     * true otherwise; clear() leaves it unchanged.
     */
    private boolean isGuester = false;
    //是否已签约
    private boolean isSignContractSuccess = false;
    private int payRateId = 0;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    private GlobalData() {

    }

    /**
     * The first null check takes no lock, so later calls stay cheap. sysInit is synchronized and
     * checks again, so two racing threads still share one instance.
     */
    public static GlobalData getInstance() {
        if (sInstance == null) {
            sInstance = sysInit();
        }
        return sInstance;
    }

    private static synchronized GlobalData sysInit() {
        if (sInstance == null) {
            sInstance = new GlobalData();
        }
        return sInstance;
    }

    /**
     * 保存协议状态
     */
    public void setProtocolShow(boolean protocolShow) {
        SPUtils.getInstance().put("protocol_show", protocolShow, true);
    }

    /**
     * 获取协议状态
     */
    public boolean getProtocolShow() {
        return SPUtils.getInstance().getBoolean("protocol_show");
    }

    /**
     * 获取登陆用户相关信息
     */
    public LoginModel getLoginInfo() {
        // While the field is null, every call reads storage again, because the loaded model is not
        // kept in the field.
        if (loginInfo != null)
            return loginInfo;
        return SPUtils.getInstance().getObject("login", LoginModel.class);
    }

    /**
     * 设置登陆用户相关信息
     */
    public void setLoginInfo(LoginModel loginInfo) {
        // The field must be assigned before the role check, because getUserRoles reads through
        // getLoginInfo. For example, a model whose roles contain WORKER makes isGuester false at
        // once.
        this.loginInfo = loginInfo;

        if (getInstance().getUserRoles().contains("PM") || getInstance().getUserRoles().contains("WORKER_LEADER") || getInstance().getUserRoles().contains("WORKER")) {
            getInstance().setGuester(false);
        } else {
            getInstance().setGuester(true);
        }
        SPUtils.getInstance().putObject("login", loginInfo, true);
    }

    /**
     * 获取登陆用户角色类型的列表集合
     */
    public List<String> getUserRoles() {
        // Returns a new list on every call. The list is empty when there is no model, or when its
        // role list is null or empty, so callers can use contains without a null check.
        List<String> roleCodes = new ArrayList<>();
        LoginModel info = getLoginInfo();
        if (info != null && info.getUserRole() != null && info.getUserRole().size() > 0) {
            int len = info.getUserRole().size();
            for (int i = 0; i < len; i++) {
                roleCodes.add(info.getUserRole().get(i).getRoleCode());
            }
        }
        return roleCodes;
    }

    /**
     * 设置用户昵称
     */
    public void setNickName(String nickName) {
        // Works only on the in-memory model. When the field is null the name is neither changed
        // nor saved, even if a model is stored under "login".
        if (loginInfo == null) {
            return;
        }
        loginInfo.setNickname(nickName);
        SPUtils.getInstance().putObject("login", loginInfo, true);
    }


    /**
     * 当前登陆的用户是否是传进来的参数用户
     */
    public boolean isUserSelf(Long userId) {
        LoginModel loginInfo = getLoginInfo();
        // Both ids go through String.valueOf and the same subZeroAndDot call before equals, so a
        // null userId is compared as the text "null".
        return loginInfo != null && DataConversionUtils.subZeroAndDot(String.valueOf(loginInfo.getUserId())).equals(DataConversionUtils.subZeroAndDot(String.valueOf(userId)));
    }

    /**
     * 当前登陆的用户是否是新用户
     */
    public boolean isNewUser() {
        LoginModel loginInfo = getLoginInfo();
        // A non-null but empty role list does not count as a new user.
        return loginInfo == null || loginInfo.getUserRole() == null;
    }

    /**
     * 是否是施工人员
     */
    public boolean isService() {
        return getInstance().getUserRoles().contains("PM") || getInstance().getUserRoles().contains("WORKER_LEADER") || getInstance().getUserRoles().contains("WORKER");
    }

    /**
     * 获取登陆用户用户相关的信息
     */
    public UserInfo getUserInfo() {
        if (userInfo != null) {
            return userInfo;
        }
        // When neither memory nor storage has a value, an async load starts and this call still
        // returns null. Later calls repeat the load until setUserInfo supplies a value.
        userInfo = SPUtils.getInstance().getObject("user", UserInfo.class);
        if (userInfo == null) {
            HttpAsyncService.loadUserInfo();
        }
        return userInfo;
    }

    /**
     * 设置用户相关信息
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        SPUtils.getInstance().putObject("user", userInfo, true);
    }

    /***
     * 获取在线状态
     */
    public String getOnline() {
        if (selectDict.containsKey(ONLINE_KEY)) {
            List<ItemSelect> onlines = selectDict.get(ONLINE_KEY);
            if (onlines != null && onlines.size() > 0) {
                return onlines.get(0).getValue();
            }
        }
        return null;
    }

    /**
     * 获取设备id
     */
    public String getDeviceId() {
        if (!StringUtil.isEmpty(deviceId)) {
            return deviceId;
        }
        String deviceStr = SPUtils.getInstance().getString("device");
        // An empty stored string counts as missing. A null result is not cached, so the next call
        // reads storage again.
        if (StringUtil.isEmpty(deviceStr)) {
            return null;
        }
        deviceId = deviceStr;
        return deviceId;
    }

    /**
     * 获取版本区分
     */
    public String getVersion() {
        // Once a non-empty stored value is cached, it is returned without touching storage; a
        // missing or empty stored value gives null each time.
        if (versionCode != null) {
            return versionCode;
        }
        String versionStr = SPUtils.getInstance().getString("version");
        if (StringUtil.isEmpty(versionStr)) {
            return null;
        }
        versionCode = versionStr;
        return versionCode;
    }

    /**
     * 清除用户相关信息
     */
    public void clear() {
        // Only session data is reset. deviceId, versionCode, selectDict, the guest, contract and
        // pay-rate fields, and the "protocol_show" and "tim_islogin" entries all survive.
        productFlag = null;
        loginInfo = null;
        userInfo = null;
        loanFlag = null;
        toStoreFlag = null;
        SPUtils.getInstance().remove("user", true);
        SPUtils.getInstance().remove("login", true);
        SPUtils.getInstance().remove("loan", true);
        SPUtils.getInstance().remove("to_store", true);
        SPUtils.getInstance().remove("product_flag", true);
        SPUtils.getInstance().remove("guester_share_info", true);
        SPUtils.getInstance().remove("guester_service_info", true);
    }


    /**
     * 加载字典列表数据
     */
    public void loadSysDict() {
        // Sends the request only while the map is empty, so after a non-empty setSysDict this call
        // does nothing.
        if (selectDict.isEmpty()) {
            HttpAsyncService.loadDict();
        }
    }

    /**
     * 设置字典列表数据
     */
    public void setSysDict(Map selectDict) {
        // Replaces the map reference rather than merging, and the raw Map type leaves its entries
        // unchecked.
        this.selectDict = selectDict;
    }

    /**
     * 设置tim登录状态
     */
    public void setTimIsLogin(boolean isLogin) {
        SPUtils.getInstance().put("tim_islogin", isLogin);
    }

    /**
     * 获取tim登录状态
     */
    public boolean getTimIsLogin() {
        return SPUtils.getInstance().getBoolean("tim_islogin");
    }

    public boolean isGuester() {
        return isGuester;
    }

    public void setGuester(boolean guester) {
        isGuester = guester;
    }

    public boolean isSignContractSuccess() {
        return isSignContractSuccess;
    }

    public void setSignContractSuccess(boolean signContractSuccess) {
        isSignContractSuccess = signContractSuccess;
    }

    public int getPayRateId() {
        return payRateId;
    }

    public void setPayRateId(int payRateId) {
        this.payRateId = payRateId;
    }
}
