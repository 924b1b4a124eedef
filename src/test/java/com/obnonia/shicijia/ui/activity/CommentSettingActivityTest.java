/*
 * Checks that the comment setting screen shows exactly one tick. By default the all option is
 * ticked; tapping 关闭评论 moves the tick to close and stores close as true and all and care as false
 * in ShiciSPUtil. A newly built screen shows the stored choice.
 */
package com.obnonia.shicijia.ui.activity;

import android.view.View;

import com.obnonia.shicijia.Utils.ShiciSPUtil;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static com.obnonia.shicijia.MeTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CommentSettingActivityTest {

    @Test
    public void exactlyTheChosenOptionIsTicked() {
        CommentSettingActivity screen = Robolectric.buildActivity(CommentSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.all_image).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.close_image).getVisibility());
        tap(screen, "关闭评论");
        assertEquals(View.GONE, screen.findViewById(R.id.all_image).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.close_image).getVisibility());
        assertTrue(ShiciSPUtil.getCommentIsClose(screen));
        assertFalse(ShiciSPUtil.getCommentIsAll(screen));
        assertFalse(ShiciSPUtil.getCommentIsCare(screen));

        // A second screen instance reads the choice back from the stored settings, not from the
        // first screen's views.
        CommentSettingActivity again = Robolectric.buildActivity(CommentSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.close_image).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.all_image).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.care_image).getVisibility());
    }
}
