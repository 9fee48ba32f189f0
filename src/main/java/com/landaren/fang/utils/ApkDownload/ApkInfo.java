/*
 * Immutable value for ApkDownloader, which builds the file name "apk_<id>.apk" from the id and
 * puts the name in its dialog title.
 */
package com.landaren.fang.utils.ApkDownload;

/**
 * 待下载安装的安装包：编号(应用自身升级时为 0)、名称、下载地址
 */
public class ApkInfo {

    private int id;
    private String name;
    private String downloadUrl;

    public ApkInfo(int id, String name, String downloadUrl) {
        this.id = id;
        this.name = name;
        this.downloadUrl = downloadUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
