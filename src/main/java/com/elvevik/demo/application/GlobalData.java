/*
 * Holds the chosen language index in a static field. Setting it also writes it to the
 * "pth_setting" preferences.
 */
package com.elvevik.demo.application;

import android.content.Context;

/**
 * 当前课文语言：StudyResUtil.items 的下标
 */
public class GlobalData {
    public static int lauguage = 0;

    public static int getLanguage() {
        return lauguage;
    }

    public static void setLanguage(Context context, int language) {
        lauguage = language;
        // The field is already updated, and apply writes to disk in the background.
        context.getSharedPreferences("pth_setting", Context.MODE_PRIVATE).edit().putInt("language", language).apply();
    }
}
