/*
 * Opens the course tab of the home screen for a signed-in user and checks the unit grid and what
 * tapping a unit starts. The grid's adapter must report 17 units, and its third tile must show the
 * expected title. Tapping that tile must start LessonActivity with the tile's position and title
 * as extras.
 */
package com.elvevik.demo.fragment;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvevik.demo.activity.HomeActivity;
import com.elvevik.demo.activity.LessonActivity;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static com.valdaria.pth.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZhangJieFragmentTest {

    @Test
    public void courseTabShowsSeventeenUnitsAndATapOpensTheUnitsLessons() {
        agree();
        signIn("13800000031");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_kecheng).performClick();
        idle();
        GridView grid = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // The grid is taken from the fragment's own view, which exists once the tab has been
            // shown and idle() has run.
            if (f instanceof ZhangJieFragment) grid = f.getView().findViewById(R.id.handyGridView);
        }
        // Uses the adapter's count, not the child count, since only the tiles on screen exist as
        // views.
        assertEquals(17, grid.getAdapter().getCount());
        TextView title = grid.getChildAt(2).findViewById(R.id.tv_zhangjie);
        assertEquals("购物", title.getText().toString());
        // Drops starts queued while HomeActivity came up, so the next read returns the tile's
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        grid.getChildAt(2).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LessonActivity.class.getName(), next.getComponent().getClassName());
        // The default -1 makes a missing INDEX fail. The expected value is the tapped position, 2.
        assertEquals(2, next.getIntExtra("INDEX", -1));
        assertEquals("购物", next.getStringExtra("TITLE"));
    }
}
