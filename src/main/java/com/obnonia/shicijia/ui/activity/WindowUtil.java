/*
 * Gives an activity's status bar the colour of a resource on API 21 and later; older devices keep
 * theirs.
 */
package com.obnonia.shicijia.ui.activity;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏颜色
 */
public class WindowUtil {

    public static void setStatuseBarColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= 21) {
            // setStatusBarColor has no effect unless the window draws the system bar backgrounds.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }
}
