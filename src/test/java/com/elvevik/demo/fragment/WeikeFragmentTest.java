/*
 * Opens the micro-lecture tab of the home screen for a signed-in user and checks its category
 * tabs, the grids each tab shows, and the video a tile starts. The setup finds the WeikeFragment
 * once, and every test reads its views through it. grid() selects a tab and finds the child
 * fragment whose "title" argument equals that tab's text. It then lays that fragment out on a
 * fixed 720×1280 area so the GridView builds its tile views and getChildAt returns them.
 */
package com.elvevik.demo.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvevik.demo.activity.HomeActivity;
import com.google.android.material.tabs.TabLayout;
import com.valdaria.pth.R;

import org.junit.Before;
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
public class WeikeFragmentTest {

    /**
     * Set in setup from the activity's fragments. If no WeikeFragment is attached it stays null
     * and every test fails on first use.
     */
    private WeikeFragment weike;

    @Before
    public void openTheMicroLectureTab() {
        agree();
        // A signed-in user must exist before HomeActivity is built, since the activity is set up
        // immediately after.
        signIn("13800000051");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_weike).performClick();
        idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof WeikeFragment) weike = (WeikeFragment) f;
        }
    }

    private TabLayout tabs() {
        return weike.getView().findViewById(R.id.tl_tab);
    }

    /** Selects the tab and returns its grid of micro-lectures. */
    private GridView grid(int tab) {
        tabs().getTabAt(tab).select();
        idle();
        // The title is read back from the selected tab so it can be matched against each child
        // fragment's "title" argument.
        String title = tabs().getTabAt(tab).getText().toString();
        for (Fragment f : weike.getChildFragmentManager().getFragments()) {
            if (title.equals(f.getArguments().getString("title"))) {
                View root = f.getView();
                // A GridView creates its tile views only when laid out. Without this, getChildAt
                // returns null.
                root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 720, 1280);
                return root.findViewById(R.id.handyGridView);
            }
        }
        // Reached when no child fragment carries the selected tab's title.
        throw new AssertionError("no tab " + title);
    }

    /**
     * Child i equals adapter position i only because the grid was just laid out from the top.
     */
    private String tile(GridView grid, int i) {
        return ((TextView) grid.getChildAt(i).findViewById(R.id.tv_weike_title)).getText().toString();
    }

    @Test
    public void sixCategoryTabs() {
        // Tab order matters: grid(n) below addresses categories by these indexes.
        String[] titles = {"全部", "生活", "学习", "工作", "出行", "应急"};
        assertEquals(titles.length, tabs().getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs().getTabAt(i).getText().toString());
        }
    }

    @Test
    public void gridsShowTheMicroLecturesOfTheirCategory() {
        // The first tab holds all seven micro-lectures, while the others hold 3, 1, and so on, per
        // category.
        assertEquals(7, grid(0).getCount());
        GridView life = grid(1);
        assertEquals(3, life.getCount());
        assertEquals("外卖", tile(life, 1));
        GridView study = grid(2);
        assertEquals(1, study.getCount());
        assertEquals("学普通话", tile(study, 0));
        assertEquals("台风", tile(grid(5), 0));
    }

    @Test
    public void aTilePlaysItsVideo() {
        GridView emergency = grid(5);
        emergency.getChildAt(0).performClick();
        // Reads the application's queue of started activities, which also sees a start made
        // through the fragment's activity.
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A view intent with a video type leaves the choice of player to the system.
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("video/*", video.getType());
        // The exact URL of the first emergency tile's video.
        assertEquals("http://videos.example/video/5101.mp4", video.getDataString());
        assertEquals("台风", video.getStringExtra(Intent.EXTRA_TITLE));
    }
}
