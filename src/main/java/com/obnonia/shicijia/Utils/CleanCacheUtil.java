package com.obnonia.shicijia.Utils;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's caches. Files, databases and settings stay, so the signed-in user stays signed in.
 */
public class CleanCacheUtil {

    public static void cleanApplicationData(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
