/*
 * Checks the four switches on the network and cache settings screen. One tap turns each switch on,
 * which shows the on icon, read through MessageSettingActivityTest.icon, and stores its flag
 * through ShiciSPUtil. A second tap turns only that switch's flag off.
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
public class WifiSettingActivityTest {

    @Test
    public void switchesToggleTheirSettingAndIcon() {
        WifiSettingActivity screen = Robolectric.buildActivity(WifiSettingActivity.class).setup().get();
        // All four start off, so one tap each must turn them on.
        int[] ids = {R.id.iv_only_wifi, R.id.iv_two_or_three_generation, R.id.iv_open_four_generation, R.id.iv_play_cache};
        for (int id : ids) {
            screen.findViewById(id).performClick();
            assertEquals(R.drawable.ic_switch_on, icon((ImageView) screen.findViewById(id)));
        }
        assertTrue(ShiciSPUtil.getIsOnlyWifi(screen));
        assertTrue(ShiciSPUtil.getIsTwoOrThreeGeneration(screen));
        assertTrue(ShiciSPUtil.getIsOpenFourGeneration(screen));
        assertTrue(ShiciSPUtil.getIsPlayCache(screen));
        // Turning one switch off leaves the others as they were.
        screen.findViewById(R.id.iv_only_wifi).performClick();
        assertFalse(ShiciSPUtil.getIsOnlyWifi(screen));
        assertTrue(ShiciSPUtil.getIsPlayCache(screen));
    }
}
