package com.obnonia.shicijia.Utils;

import android.content.Context;

import com.elvevik.demo.util.DataCleanManager;

import java.io.File;

/**
 * Clears the app's caches. Files, databases and settings stay, so the signed-in user stays signed in.
 */
public class CleanCacheUtil {

    public static void cleanApplicationData(Context context) {
        DataCleanManager.cleanAllCustomCache(context.getCacheDir().getPath());
        File external = context.getExternalCacheDir();
        if (external != null) {
            DataCleanManager.cleanAllCustomCache(external.getPath());
        }
    }
}
