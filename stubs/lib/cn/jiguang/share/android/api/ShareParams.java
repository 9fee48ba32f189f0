/* Stand-in for JShare (not served): what to share (a WeChat mini program card: title, text, web page fallback,
   picture, path and program). */
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

public class ShareParams {

    private int mShareType;
    private String mTitle;
    private String mText;
    private String mUrl;
    private Bitmap mMiniProgramImageData;
    private boolean mMiniProgramWithShareTicket;
    private int mMiniProgramType;
    private String mMiniProgramPath;
    private String mMiniProgramUserName;

    public void setShareType(int shareType) {
        mShareType = shareType;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setMiniProgramImageData(Bitmap imageData) {
        mMiniProgramImageData = imageData;
    }

    public void setMiniProgramWithShareTicket(boolean withShareTicket) {
        mMiniProgramWithShareTicket = withShareTicket;
    }

    public void setMiniProgramType(int type) {
        mMiniProgramType = type;
    }

    public void setMiniProgramPath(String path) {
        mMiniProgramPath = path;
    }

    public void setMiniProgramUserName(String userName) {
        mMiniProgramUserName = userName;
    }
}
