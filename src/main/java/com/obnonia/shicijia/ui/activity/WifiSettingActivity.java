/*
 * Settings screen with four on/off switch images, each backed by a flag kept through ShiciSPUtil.
 * initData draws every image from its stored flag. A tap reaches changeSwitch through the
 * presenter set on the binding; it flips the stored flag and redraws that image, so the stored
 * flag and the image stay in step.
 */
package com.obnonia.shicijia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.obnonia.shicijia.Utils.ShiciSPUtil;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityWifiSettingBinding;

/**
 * description: wifi设置界面
 */
public class WifiSettingActivity extends BaseActivity {


    /**
     * Generated binding for the layout; it holds the views and gets the presenter.
     */
    private ActivityWifiSettingBinding binding;
    private KaitiTextView tvTitle;
    private View titleBar;
    private ImageView onlyWifi;
    private ImageView twoOrThreeG;
    private ImageView openFourG;
    private ImageView playCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_setting);
        initView();
        initData();
    }

    private void initData() {
        // The int from initStatusBar is stored in the presenter as dp, and the presenter is set on
        // the binding.
        binding.setPresenter(new WifiSettingPresenter(initStatusBar()));
        tvTitle.setText("");
        // The same rule holds for all four switches: ic_switch_on when the stored flag is true,
        // ic_switch_off otherwise.
        if (ShiciSPUtil.getIsOnlyWifi(this)) {
            onlyWifi.setImageResource(R.drawable.ic_switch_on);
        } else {
            onlyWifi.setImageResource(R.drawable.ic_switch_off);

        }
        if (ShiciSPUtil.getIsTwoOrThreeGeneration(this)) {
            twoOrThreeG.setImageResource(R.drawable.ic_switch_on);
        } else {
            twoOrThreeG.setImageResource(R.drawable.ic_switch_off);
        }
        if (ShiciSPUtil.getIsOpenFourGeneration(this)) {
            openFourG.setImageResource(R.drawable.ic_switch_on);
        } else {
            openFourG.setImageResource(R.drawable.ic_switch_off);
        }
        if (ShiciSPUtil.getIsPlayCache(this)) {
            playCache.setImageResource(R.drawable.ic_switch_on);
        } else {
            playCache.setImageResource(R.drawable.ic_switch_off);
        }
    }

    private void initView() {
        titleBar = binding.title;
        // The title TextView sits inside the included title view, so it is found there and not on
        // the binding.
        tvTitle = titleBar.findViewById(R.id.tv_title);
        onlyWifi = binding.ivOnlyWifi;
        twoOrThreeG = binding.ivTwoOrThreeGeneration;
        openFourG = binding.ivOpenFourGeneration;
        playCache = binding.ivPlayCache;
    }

    /**
     * The view must be an ImageView, because it is cast without a check. Its id picks which flag
     * to toggle.
     */
    private void changeSwitch(View view) {
        // Holds the flag's value before the toggle; the image below is drawn from its inverse.
        boolean state = false;
        ImageView imageView = (ImageView) view;
        switch (view.getId()) {
            case R.id.iv_only_wifi:
                state = ShiciSPUtil.getIsOnlyWifi(WifiSettingActivity.this);
                ShiciSPUtil.saveIsOnlyWifi(WifiSettingActivity.this, !state);
                break;
            case R.id.iv_two_or_three_generation:
                state = ShiciSPUtil.getIsTwoOrThreeGeneration(WifiSettingActivity.this);
                ShiciSPUtil.saveIsTwoOrThreeGeneration(WifiSettingActivity.this, !state);
                break;
            case R.id.iv_open_four_generation:
                state = ShiciSPUtil.getIsOpenFourGeneration(WifiSettingActivity.this);
                ShiciSPUtil.saveIsOpenFourGeneration(WifiSettingActivity.this, !state);
                break;
            case R.id.iv_play_cache:
                state = ShiciSPUtil.getIsPlayCache(WifiSettingActivity.this);
                ShiciSPUtil.saveIsPlayCache(WifiSettingActivity.this, !state);
                break;
        }
        // Shows the new state. For example, a stored true is saved as false, and the image becomes
        // ic_switch_off.
        if (state) {
            imageView.setImageResource(R.drawable.ic_switch_off);
        } else {
            imageView.setImageResource(R.drawable.ic_switch_on);
        }
    }

    /**
     * A non-static inner class, so Switch can call the activity's private changeSwitch.
     */
    public class WifiSettingPresenter {
        /**
         * Set once in the constructor and only returned by getDp.
         */
        private int dp;

        public WifiSettingPresenter(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }

        /**
         * Passes the tapped view unchanged to changeSwitch.
         */
        public void Switch(View view) {
            changeSwitch(view);
        }
    }
}
