/* Stand-in for JShare (not served): a share platform. */
package cn.jiguang.share.android.api;

public class Platform {

    static final int ACTION_SHARE = 9;
}
