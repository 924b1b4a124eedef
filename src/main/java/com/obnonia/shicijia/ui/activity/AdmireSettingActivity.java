/*
 * Binds the settings layout, paints the reminder switch from the stored preference, then lets each
 * tap write the opposite value and repaint the switch.
 */
package com.obnonia.shicijia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.obnonia.shicijia.Utils.ShiciSPUtil;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityAdmireSettingBinding;

/**
 * 赞的设置：点赞提醒开关，存在 ShiciSPUtil 的 BARNO 里。
 * Like PersonalAdmireActivity, which opens it, it sets no presenter, so the top margin stays 0.
 */
public class AdmireSettingActivity extends BaseActivity {
    private ActivityAdmireSettingBinding binding;
    private ImageView ivBarNotNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_admire_setting);
        ivBarNotNotice = binding.ivBarNotNotice;
        showSwitch();
        ivBarNotNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new value inverts what storage holds right now, not what the icon shows, so
                // every tap flips the saved state.
                ShiciSPUtil.savaBarNo(AdmireSettingActivity.this, !ShiciSPUtil.getBarNoIsOn(AdmireSettingActivity.this));
                showSwitch();
            }
        });
    }

    private void showSwitch() {
        // The first paint and every repaint both read the stored value, so the icon shows what was
        // saved, even on first open.
        ivBarNotNotice.setImageResource(ShiciSPUtil.getBarNoIsOn(this) ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
    }
}
