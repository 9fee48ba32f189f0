/*
 * Read-only result of an update check.
 */
package com.landaren.fang.net.bean;

/**
 * 版本检查结果。ifUpgrade：1 有新版本；forced：1 强制更新
 */
public class VersionModel {

    /**
     * A boxed Integer, so it is null when absent; comparing it with 1 through unboxing then
     * throws.
     */
    private Integer ifUpgrade;
    private int forced;
    private String content;
    private String downloadUrl;

    public Integer getIfUpgrade() {
        return ifUpgrade;
    }

    public int getForced() {
        return forced;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
