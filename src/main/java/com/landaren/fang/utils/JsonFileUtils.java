/*
 * Reads a whole text file from the app's assets as one UTF-8 string.
 */
package com.landaren.fang.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class JsonFileUtils {

    /**
     * 读取 assets 下的文本文件，读取失败返回空串
     */
    public static String getOriginalFundData(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            // All bytes are collected before decoding, so a multi-byte UTF-8 character split
            // across two 4096-byte reads still decodes correctly.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing file and a read error both give "".
            return "";
        }
    }
}
