/* Stand-in for JShare (not served): what to share (a WeChat mini program card: title, text, web page fallback,
   picture, path and program). There is no share service here to hand it to, so nothing of it is kept. */
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

public class ShareParams {

    public void setShareType(int shareType) {
    }

    public void setTitle(String title) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setMiniProgramImageData(Bitmap imageData) {
    }

    public void setMiniProgramWithShareTicket(boolean withShareTicket) {
    }

    public void setMiniProgramType(int type) {
    }

    public void setMiniProgramPath(String path) {
    }

    public void setMiniProgramUserName(String userName) {
    }
}
