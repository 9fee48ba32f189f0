/*
 * Mutable cell model for a media grid, combining an add-button flag, a path or URL and a media
 * type code.
 */
package com.landaren.fang.net.bean;

/**
 * 图片/音频/视频列表的一格。type：1 图片，2 音频，3 视频；add："1" 为添加按钮格，"0" 为文件格
 */
public class HomeWorkFileModel {

    /**
     * Kept as a string, so checks must compare it with "1" or "0" rather than with an int.
     */
    private String add;
    /**
     * 本地路径或网络地址
     */
    private String picabsolutepath;
    private int type;

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public String getPicabsolutepath() {
        return picabsolutepath;
    }

    public void setPicabsolutepath(String picabsolutepath) {
        this.picabsolutepath = picabsolutepath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
