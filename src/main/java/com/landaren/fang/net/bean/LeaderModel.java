/*
 * Plain data holder for an area and its proxy: the proxy's name, user id, mobile and user name.
 * Gson fills it through the private fields, and its getters and setters do no checking.
 */
package com.landaren.fang.net.bean;

public class LeaderModel {

    private String area;
    private String proxyName;
    /**
     * Declared as int, so an id missing from JSON reads as 0 rather than null.
     */
    private int proxyUserId;
    private String proxyUserMobile;
    private String proxyUserName;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getProxyName() {
        return proxyName;
    }

    public void setProxyName(String proxyName) {
        this.proxyName = proxyName;
    }

    public int getProxyUserId() {
        return proxyUserId;
    }

    public void setProxyUserId(int proxyUserId) {
        this.proxyUserId = proxyUserId;
    }

    public String getProxyUserMobile() {
        return proxyUserMobile;
    }

    public void setProxyUserMobile(String proxyUserMobile) {
        this.proxyUserMobile = proxyUserMobile;
    }

    public String getProxyUserName() {
        return proxyUserName;
    }

    public void setProxyUserName(String proxyUserName) {
        this.proxyUserName = proxyUserName;
    }
}
