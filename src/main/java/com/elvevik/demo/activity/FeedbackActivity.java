package com.elvevik.demo.activity;

import com.obnonia.shicijia.ui.activity.FeedBackSettingActivity;

/**
 * 意见反馈，与诗词部分的意见反馈是同一页面
 */
public class FeedbackActivity extends FeedBackSettingActivity {
}
