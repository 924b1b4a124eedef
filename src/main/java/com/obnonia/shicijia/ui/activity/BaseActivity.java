package com.obnonia.shicijia.ui.activity;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obnonia.shicijia.Utils.Util;

/**
 * Base of the poetry screens: a translucent status bar with dark text, whose height the screens
 * hand to their binding as the top margin.
 */
public class BaseActivity extends AppCompatActivity {

    public int initStatusBar() {
        //获取status_bar_height资源的ID
        int statusheight = -1;
        int statusHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusHeightId > 0) {
            statusheight = getResources().getDimensionPixelSize(statusHeightId);
        }
        //将状态栏透明化并且将字体变色
        if (!Util.MIUISetStatusBarLightMode(getWindow(), true)) {
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        return statusheight;
    }
}
