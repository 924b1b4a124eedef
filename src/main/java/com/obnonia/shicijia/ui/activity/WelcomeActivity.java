package com.obnonia.shicijia.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.obnonia.shicijia.Utils.Util;

/**
 * Entry after the guide has been seen: opens the poetry main screen.
 */
public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.skipActivity(this, ShiCiMainActivity.class);
        finish();
    }
}
