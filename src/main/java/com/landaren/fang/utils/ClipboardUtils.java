/*
 * Copies plain text to the system clipboard, returning false instead of throwing when the context,
 * the text or the clipboard service is missing.
 */
package com.landaren.fang.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    /**
     * 复制文本到剪贴板，成功返回 true
     */
    public static boolean copyToClipboard(Context context, String text) {
        if (context == null || text == null) {
            return false;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return false;
        }
        // "text" is the clip's label, which describes the content but is not what gets pasted.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }
}
