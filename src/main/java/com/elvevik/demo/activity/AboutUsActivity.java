package com.elvevik.demo.activity;

import com.obnonia.shicijia.ui.activity.AboutUsSettingActivity;

/**
 * 关于我们，与诗词部分的关于我们是同一页面
 */
public class AboutUsActivity extends AboutUsSettingActivity {
}
