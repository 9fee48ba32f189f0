/*
 * Sizes and clears the app's internal and external cache directories by walking their file trees
 * recursively. The external directory is included only when external storage is mounted.
 * getTotalCacheSize sums sizes with getFolderSize and formats the total with getFormatSize, while
 * clearAllCache empties both roots with deleteDirContent.
 */
package com.landaren.fang.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class ClearCacheUtil {

    /**
     * 缓存总大小(内部缓存目录 + 外部缓存目录)，格式化为 "0K"、"1.25MB" 这样的文本
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * 清空内部及外部缓存目录下的内容
     */
    public static void clearAllCache(Context context) {
        deleteDirContent(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDirContent(context.getExternalCacheDir());
        }
    }

    /**
     * The directory itself is kept; only what it contains is removed.
     */
    private static void deleteDirContent(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A subdirectory's content goes first, because File.delete fails on a non-empty
                // directory.
                deleteDirContent(child);
            }
            // A failed delete is ignored; the file stays and is counted again by the next size
            // check.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // Also covers getExternalCacheDir returning null, which then counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, and such a folder counts as empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Each unit is 1024 of the one below, and values are rounded half up to two decimals. For
     * example, 1,310,720 bytes is 1280 KB, or 1.25 MB, giving "1.25MB"; anything under 1024 bytes
     * gives "0K".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
