/*
 * Shows a screen with the title 密码设置 and binds a presenter that only carries the value returned by
 * initStatusBar. initView must run before initData, because initData writes to the title view that
 * initView looks up inside the included title layout.
 */
package com.obnonia.shicijia.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityPasswordSettingBinding;

/**
 * 密码设置
 */
public class PasswordSettingActivity extends BaseActivity {

    private ActivityPasswordSettingBinding binding;
    private View titleBar;
    private KaitiTextView tvTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_setting);
        initView();
        initData();

    }

    private void initData() {
        binding.setPresenter(new PasswordSettingPresenter(initStatusBar()));

        tvTitle.setText("密码设置");

    }

    private void initView() {
        titleBar = binding.title;
        tvTitle = titleBar.findViewById(R.id.tv_title);
    }

    /**
     * It exposes only getDp to the layout and has no click handlers.
     */
    public class PasswordSettingPresenter {
        private int dp;

        public PasswordSettingPresenter(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }
    }
}
