/*
 * Drives the home screen's challenge tab under Robolectric and checks where each exercise tile
 * leads. Both tests build HomeActivity, switch to the tab by tapping its bottom button, and drain
 * the queue of started activities before tapping anything. After that, each getNextStartedActivity
 * call reads only the start caused by the tap just made. The first test walks all six tiles in
 * order and checks the screen and challenge flag each one starts. The second test destroys the
 * activity right after the read-along tap and checks that nothing is started once the activity is
 * gone.
 */
package com.elvevik.demo.fragment;

import android.content.Intent;

import com.elvevik.demo.activity.AiReadActivity;
import com.elvevik.demo.activity.CiYuTianKongActivity;
import com.elvevik.demo.activity.ExerciseTestSupport;
import com.elvevik.demo.activity.HanziTianKongActivity;
import com.elvevik.demo.activity.HomeActivity;
import com.elvevik.demo.activity.TiaoZhanZuJuActivity;
import com.elvevik.demo.activity.TingYinXuanCiActivity;
import com.elvevik.demo.activity.TingyinBiantuAcitivity;
import com.elvevik.demo.bmobbean.SentenceSort;
import com.google.gson.Gson;
import com.valdaria.pth.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TiaoZhanFragmentTest {

    @Test
    public void challengeTabOpensEachExerciseAsAChallenge() {
        // Runs before the activity is built, because setup() creates, starts and resumes
        // HomeActivity at once.
        ExerciseTestSupport.setUp();
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.findViewById(R.id.ll_tiaozhan).performClick();
        idle();
        // The challenge tab is page 3 of the home pager, so tapping its button must move the pager
        // there.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.vp_home)).getCurrentItem());
        Fragment tab = null;
        // The last TiaoZhanFragment found wins. If none is found, tab stays null and the first
        // tile tap fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TiaoZhanFragment) tab = f;
        }
        // Empties the queue of starts made while the home screen came up. Otherwise the first
        // tile's check would read an older intent.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the start opened is not this test's concern
        }

        // Parallel arrays: tapping tiles[i] must start screens[i], so reordering one without the
        // other breaks the loop.
        int[] tiles = {R.id.ll_tiaozhanzuju, R.id.ll_ciyutiankong, R.id.ll_hanzitiankong, R.id.ll_tingyinxuanci,
                R.id.ll_tingyinbiantu, R.id.ll_zhinenggendu};
        Class<?>[] screens = {TiaoZhanZuJuActivity.class, CiYuTianKongActivity.class, HanziTianKongActivity.class,
                TingYinXuanCiActivity.class, TingyinBiantuAcitivity.class, AiReadActivity.class};
        // Declared outside the loop, so after the loop it holds the last tile's intent, the
        // AiReadActivity start, which carries the sentences.
        Intent next = null;
        for (int i = 0; i < tiles.length; i++) {
            tab.getView().findViewById(tiles[i]).performClick();
            idle();
            next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The default is false, so an intent started without the challenge flag fails here.
            assertTrue(next.getBooleanExtra("TIAO_ZHAN", false));
        }
        // the read-along challenge gets every sentence of the table
        assertEquals(7, new Gson().fromJson(next.getStringExtra("SentenceSort"), SentenceSort[].class).length);
    }

    @Test
    public void readAlongSentencesArrivingAfterTheUserLeftOpenNothing() {
        ExerciseTestSupport.setUp();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        FragmentActivity home = controller.get();
        idle();
        home.findViewById(R.id.ll_tiaozhan).performClick();
        idle();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the start opened is not this test's concern
        }
        // Tapped through the activity's view tree. The start it leads to is expected to come only
        // after the sentences arrive.
        home.findViewById(R.id.ll_zhinenggendu).performClick();
        // Tears the activity down before idle() lets pending work run, so any sentences arrive
        // after the user has left.
        controller.pause().stop().destroy();
        idle();
        // Null means the late sentences started no screen from the destroyed activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
