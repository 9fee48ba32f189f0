/* Stand-in for JShare (not served): the WeChat platform. */
package cn.jiguang.share.wechat;

import cn.jiguang.share.android.api.AbsPlatform;

public class Wechat extends AbsPlatform {

    public static final String Name = "Wechat";
}
