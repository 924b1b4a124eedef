/*
 * Shows three on/off switches for message settings, each stored as a boolean through ShiciSPUtil.
 * initData sets each switch image from its stored value. A tap reaches the presenter's Switch
 * method through the bound layout and is forwarded to changeSwitch, which flips the stored value
 * and swaps the image. onCreate must set the binding first, then initView reads views from it,
 * then initData uses those views.
 */
package com.obnonia.shicijia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.obnonia.shicijia.Utils.ShiciSPUtil;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityMessageSettingBinding;

public class MessageSettingActivity extends BaseActivity {

    private ActivityMessageSettingBinding binding;
    private View title_bar;
    private KaitiTextView tv_title;
    private ImageView iv_receiver_push_notic;
    private ImageView iv_friends_message_notice;
    private ImageView iv_push_my_dynamic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which takes every view from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_setting);
        initView();
        initData();
    }

    private void initData() {
        // The presenter gets the int returned by initStatusBar, and the layout uses it for tap
        // handling.
        binding.setPresenter(new MessageSettingPresenter(initStatusBar()));
        tv_title.setText("消息设置");

        // Icons are set from the stored values each time the screen is created, so they match what
        // was last saved.
        if (ShiciSPUtil.getIsReceiverPushNotice(this)) {
            iv_receiver_push_notic.setImageResource(R.drawable.ic_switch_on);
        } else {
            iv_receiver_push_notic.setImageResource(R.drawable.ic_switch_off);
        }

        if (ShiciSPUtil.getIsReceiverFriendsNotice(this)) {
            iv_friends_message_notice.setImageResource(R.drawable.ic_switch_on);
        } else {
            iv_friends_message_notice.setImageResource(R.drawable.ic_switch_off);
        }

        if (ShiciSPUtil.getIsPushMyDynamic(this)) {
            iv_push_my_dynamic.setImageResource(R.drawable.ic_switch_on);
        } else {
            iv_push_my_dynamic.setImageResource(R.drawable.ic_switch_off);
        }

    }

    private void initView() {
        title_bar = binding.title;
        // The title bar is a separate included view, so its text view is looked up by id inside
        // it.
        tv_title = (KaitiTextView) title_bar.findViewById(R.id.tv_title);
        iv_receiver_push_notic = binding.ivReceiverPushNotice;
        iv_friends_message_notice = binding.ivFriendsMessageNotice;
        iv_push_my_dynamic = binding.ivPushMyDynamic;
    }

    /**
     * Object bound to the layout. getDp exposes the value from initStatusBar, and Switch forwards
     * the tapped view to changeSwitch.
     */
    public class MessageSettingPresenter {
        private int dp;

        public MessageSettingPresenter(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }

        public void Switch(View view) {
            changeSwitch(view);
        }
    }

    private void changeSwitch(View view) {
        // flag holds the value before the toggle, and each case saves its opposite.
        boolean flag = false;
        // The cast requires that Switch is only wired to ImageViews.
        ImageView imageView = (ImageView) view;
        switch (view.getId()) {
            case R.id.iv_receiver_push_notice:
                flag = ShiciSPUtil.getIsReceiverPushNotice(this);
                ShiciSPUtil.saveIsReceiverPushNotice(this, !flag);
                break;
            case R.id.iv_friends_message_notice:
                flag = ShiciSPUtil.getIsReceiverFriendsNotice(this);
                ShiciSPUtil.saveIsReceiverFriendsNotice(this, !flag);
                break;
            case R.id.iv_push_my_dynamic:
                flag = ShiciSPUtil.getIsPushMyDynamic(this);
                ShiciSPUtil.saveIsPushMyDynamic(this, !flag);
                break;
            default:
                break;
        }

        // The icon shows the new value, which is the opposite of flag. For example, stored true is
        // saved as false and shows the off icon.
        if (flag) {
            imageView.setImageResource(R.drawable.ic_switch_off);
        } else {
            imageView.setImageResource(R.drawable.ic_switch_on);
        }

    }
}
