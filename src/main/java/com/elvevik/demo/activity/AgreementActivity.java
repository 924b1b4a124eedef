package com.elvevik.demo.activity;

import com.obnonia.shicijia.ui.activity.UserProtocolActivity;

/**
 * 用户协议和隐私保护政策，与诗词部分的用户协议是同一页面
 */
public class AgreementActivity extends UserProtocolActivity {
}
