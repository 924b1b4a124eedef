/*
 * About screen built with data binding. A presenter is handed to the layout binding, and its
 * methods take a View, the form a layout click binding calls. Renaming a presenter method
 * therefore has to be matched in activity_about_us_setting.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.obnonia.shicijia.Utils.Util;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityAboutUsSettingBinding;

import es.dmoral.toasty.Toasty;

/**
 * 关于我们：用户协议、更多作品、微信公众号
 */
public class AboutUsSettingActivity extends BaseActivity {
    private ActivityAboutUsSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us_setting);
        // initStatusBar comes from BaseActivity; its int result becomes the presenter's dp, which
        // the layout can read through getDp.
        binding.setPresenter(new AboutUsSettingPresenter(initStatusBar()));
        // The title bar is an included layout, so its text view is found by id inside it.
        TextView tvTitle = binding.title.findViewById(R.id.tv_title);
        tvTitle.setText("关于我们");
    }

    public class AboutUsSettingPresenter {
        /**
         * Set once in the constructor and never changed.
         */
        private int dp;

        public AboutUsSettingPresenter(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }

        public void UserProtocol(View view) {
            Util.skipActivity(AboutUsSettingActivity.this, UserProtocolActivity.class);
        }

        /**
         * Opens the app's store page, the same page SettingActivity's Score opens.
         */
        public void MoreProduction(View view) {
            // Hands the address to any app that handles ACTION_VIEW, typically a browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://zhushou.360.cn/detail/index/soft_id/3913880")));
        }

        /**
         * Copies the official account name shown in the row, so it can be searched for in WeChat.
         */
        public void WeixinPublic(View view) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the row's current text, so whatever the layout shows is what goes to the
            // clipboard.
            clipboard.setPrimaryClip(ClipData.newPlainText("weixin", binding.tvWeixinPublic.getText()));
            Toasty.success(AboutUsSettingActivity.this, "公众号名称已复制", Toast.LENGTH_SHORT).show();
        }
    }
}
