/*
 * One read-only node on a project timeline: title, handler, time, text, media addresses and an
 * optional button.
 */
package com.landaren.fang.net.bean;

import java.util.List;

/**
 * 项目动态的一个节点
 */
public class ProjectDetailDailyModel {

    private String title;
    /**
     * 经手人
     */
    private String subTitle;
    /**
     * Kept as the server's text and never parsed into a date here.
     */
    private String milepostTime;
    private String content;
    /**
     * 图片或视频地址
     */
    private List<String> photos;
    /**
     * 节点上的"查看方案"按钮，没有时为 null
     */
    private ButtonBean button;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getMilepostTime() {
        return milepostTime;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored list reference; it is null if the node was populated without photos.
     */
    public List<String> getPhotos() {
        return photos;
    }

    public ButtonBean getButton() {
        return button;
    }

    /**
     * available：非 0 时显示
     */
    public static class ButtonBean {

        private int available;

        public int getAvailable() {
            return available;
        }
    }
}
