/*
 * Checks the three notification switches. Each tap flips its stored setting and swaps the icon
 * between the on and off drawables, and a switch that is never tapped stays off. A fresh screen
 * must read the stored values back.
 */
package com.obnonia.shicijia.ui.activity;

import android.widget.ImageView;

import com.obnonia.shicijia.Utils.ShiciSPUtil;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageSettingActivityTest {

    /**
     * Returns the resource id the image's drawable was created from, which tells the on icon from
     * the off icon.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchesToggleTheirSettingAndIcon() {
        MessageSettingActivity screen = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        ImageView push = screen.findViewById(R.id.iv_receiver_push_notice);
        ImageView friends = screen.findViewById(R.id.iv_friends_message_notice);
        ImageView dynamic = screen.findViewById(R.id.iv_push_my_dynamic);
        assertEquals(R.drawable.ic_switch_off, icon(push));
        push.performClick();
        dynamic.performClick();
        assertTrue(ShiciSPUtil.getIsReceiverPushNotice(screen));
        assertFalse(ShiciSPUtil.getIsReceiverFriendsNotice(screen));
        assertTrue(ShiciSPUtil.getIsPushMyDynamic(screen));
        assertEquals(R.drawable.ic_switch_on, icon(push));
        assertEquals(R.drawable.ic_switch_off, icon(friends));
        // A second tap on the same switch must turn it back off, both in storage and on the icon.
        push.performClick();
        assertFalse(ShiciSPUtil.getIsReceiverPushNotice(screen));
        assertEquals(R.drawable.ic_switch_off, icon(push));

        // The new screen instance shows the dynamic switch on, so its state comes from storage and
        // not from the earlier instance.
        MessageSettingActivity again = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        assertEquals(R.drawable.ic_switch_on, icon(again.findViewById(R.id.iv_push_my_dynamic)));
    }
}
