/*
 * Holds one message-center entry; with only getters and no constructor, each field stays null
 * unless something outside these methods writes it.
 */
package com.landaren.fang.ui.guester.my.model;

/**
 * 顾客消息中心的一条消息；url 不为空时点击打开该网页
 */
public class GuesterCustMessageBean {

    private String title;
    private String content;
    private String createTime;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUrl() {
        return url;
    }
}
