package com.landaren.fang.net.bean;

/**
 * 版本检查结果。ifUpgrade：1 有新版本；forced：1 强制更新
 */
public class VersionModel {

    private Integer ifUpgrade;
    private int forced;
    private String content;
    private String downloadUrl;

    public Integer getIfUpgrade() {
        return ifUpgrade;
    }

    public void setIfUpgrade(Integer ifUpgrade) {
        this.ifUpgrade = ifUpgrade;
    }

    public int getForced() {
        return forced;
    }

    public void setForced(int forced) {
        this.forced = forced;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
