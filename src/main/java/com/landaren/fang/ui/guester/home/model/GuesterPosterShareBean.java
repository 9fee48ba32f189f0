/*
 * Read-only holder for the share parameters parsed from a poster or banner action: title, image,
 * fallback web page, page path, target id and a share-ticket flag. Each field has only a getter,
 * and the boolean's getter uses the get prefix rather than is.
 */
package com.landaren.fang.ui.guester.home.model;

/**
 * 海报/横幅 SHARE 动作的 contentUrl 中的 JSON：分享到微信小程序的参数
 */
public class GuesterPosterShareBean {

    private String title;
    /**
     * 分享图地址，为空时用默认头像图
     */
    private String image;
    /**
     * 低版本微信打开的网页地址
     */
    private String webpageUrl;
    /**
     * 小程序页面路径
     */
    private String path;
    /**
     * 小程序原始 id
     */
    private String userName;
    private boolean withShareTicket;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public String getPath() {
        return path;
    }

    public String getUserName() {
        return userName;
    }

    public boolean getWithShareTicket() {
        return withShareTicket;
    }
}
