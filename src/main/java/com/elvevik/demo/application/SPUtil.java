/*
 * Reads and writes a few flags and the last-studied lesson in the "pth_setting" preferences file,
 * the same file GlobalData writes the language to. Every write uses apply, so it returns before
 * the value reaches disk.
 */
package com.elvevik.demo.application;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地设置：用户协议、首次启动、最近一次学习
 */
public class SPUtil {
    private static final String NAME = "pth_setting";
    private static final String HAS_AGREE = "has_agree";
    private static final String FIRST_LAUNCH = "first_launch";
    private static final String LAST_STUDY_TYPE = "last_study_type";
    private static final String LAST_STUDY_LESSON = "last_study_lesson";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getHasAgree(Context context) {
        // Stays false until setAgreeTrue has run.
        return sp(context).getBoolean(HAS_AGREE, false);
    }

    public static void setAgreeTrue(Context context) {
        sp(context).edit().putBoolean(HAS_AGREE, true).apply();
    }

    /**
     * Stores false under first_launch, marking the first launch as past.
     */
    public static void setFirseLaunch(Context context) {
        sp(context).edit().putBoolean(FIRST_LAUNCH, false).apply();
    }

    public static void saveStudyStatus(Context context, String lessonId, int type) {
        // Type and lesson go in one edit, so they change together. A null lessonId removes the
        // stored lesson, which then reads back as null.
        sp(context).edit().putInt(LAST_STUDY_TYPE, type).putString(LAST_STUDY_LESSON, lessonId).apply();
    }

    public static int getLastStudyType(Context context) {
        // Reads 0 until saveStudyStatus has run.
        return sp(context).getInt(LAST_STUDY_TYPE, 0);
    }

    public static String getLastStudyLessonId(Context context) {
        return sp(context).getString(LAST_STUDY_LESSON, null);
    }
}
