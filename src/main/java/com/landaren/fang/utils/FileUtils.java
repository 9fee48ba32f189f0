package com.landaren.fang.utils;

import java.io.File;

public class FileUtils {

    /**
     * 文件是否超过给定大小
     *
     * @param path   文件路径
     * @param maxMb  上限，单位 MB
     * @return 超过返回 true
     */
    public static boolean maxFileSize(String path, String maxMb) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        double limit = Double.parseDouble(maxMb) * 1024 * 1024;
        return file.length() > limit;
    }
}
