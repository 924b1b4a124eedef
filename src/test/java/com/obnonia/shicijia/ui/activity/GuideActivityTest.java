/*
 * Walks the four-page guide to its end and taps the start button. This must clear the first-use
 * flag, open the poetry main screen and finish the guide. A second guide launch then must go to
 * the welcome screen, which in turn opens the main screen, so the cleared flag holds across
 * launches.
 */
package com.obnonia.shicijia.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obnonia.shicijia.Utils.ShiciSPUtil;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static com.obnonia.shicijia.MeTestSupport.*;
import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void fourPagesThenStartOpensThePoetryPartOnce() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.guide_viewPager);
        assertEquals(4, pages.getAdapter().getCount());
        // Pages 1 to 3 are selected without animation and laid out in turn, so that the start
        // button on the last page can become visible.
        for (int page = 1; page < 4; page++) {
            pages.setCurrentItem(page, false);
            layOut(pages);
        }
        idle();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.btn_start).getVisibility());
        tap(guide, "开始体验");
        assertFalse(ShiciSPUtil.getIsFirstUse(guide));
        assertEquals("ShiCiMainActivity", nextName());
        assertTrue(guide.isFinishing());

        GuideActivity later = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals("WelcomeActivity", nextName());
        assertTrue(later.isFinishing());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals("ShiCiMainActivity", nextName());
        assertTrue(welcome.isFinishing());
    }
}
