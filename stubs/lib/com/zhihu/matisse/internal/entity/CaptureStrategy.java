/* Stand-in for Matisse (not served): where a camera capture is stored (public Pictures or the app's own) and the FileProvider authority that shares it. */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
