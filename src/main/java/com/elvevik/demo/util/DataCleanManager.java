/*
 * Static helpers that walk a directory tree: one sums file sizes and formats the total as text,
 * the other deletes the contents depth-first.
 */
package com.elvevik.demo.util;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小的计算与清除
 */
public class DataCleanManager {

    /**
     * 目录下所有文件的大小，格式化为 KB/MB/GB 显示
     */
    public static String getCacheSize(File file) throws Exception {
        return getFormatSize(getFolderSize(file));
    }

    /**
     * 删除目录下的所有文件，目录本身保留
     */
    public static void cleanAllCustomCache(String filePath) {
        File[] files = new File(filePath).listFiles();
        // listFiles is null for a missing path or a plain file, so nothing is deleted.
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) cleanAllCustomCache(f.getPath());
            // Subdirectories are emptied first, since File.delete fails on a non-empty directory.
            f.delete();
        }
    }

    private static long getFolderSize(File file) {
        File[] files = file.listFiles();
        // A plain file has no listing, so its own length is its size.
        if (files == null) return file.length();
        long size = 0;
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Example: 3,145,728 bytes is 3072 KB, then 3 MB, which is under 1 GB, so the result is
        // "3.00MB"; anything under 1024 bytes shows 0KB.
        if (kiloByte < 1) return "0KB";
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) return scale(kiloByte) + "KB";
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) return scale(megaByte) + "MB";
        return scale(gigaByte) + "GB";
    }

    private static String scale(double value) {
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
