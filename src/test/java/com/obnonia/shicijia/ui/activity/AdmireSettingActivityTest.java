/*
 * Checks that the like-notice switch starts on, and that one tap stores false, read back through
 * ShiciSPUtil.getBarNoIsOn, and shows ic_switch_off. The icon helper is borrowed from
 * MessageSettingActivityTest.
 */
package com.obnonia.shicijia.ui.activity;

import android.widget.ImageView;

import com.obnonia.shicijia.Utils.ShiciSPUtil;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static com.obnonia.shicijia.ui.activity.MessageSettingActivityTest.icon;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AdmireSettingActivityTest {

    @Test
    public void switchTurnsLikeNoticesOff() {
        AdmireSettingActivity screen = Robolectric.buildActivity(AdmireSettingActivity.class).setup().get();
        ImageView notice = screen.findViewById(R.id.iv_bar_not_notice);
        assertEquals(R.drawable.ic_switch_on, icon(notice));
        notice.performClick();
        assertFalse(ShiciSPUtil.getBarNoIsOn(screen));
        assertEquals(R.drawable.ic_switch_off, icon(notice));
    }
}
