/*
 * Exercises the home screen's start-up flow and its tabs under Robolectric. Without a stored
 * agreement, home shows a dialog: positive stores the agreement and opens login, neutral opens the
 * agreement text, and negative closes home. With an agreement but no user, home opens login; with
 * a user, resuming counts today's opening once, and destroying adds whole minutes of use. Further
 * tests check that tab taps and pager moves shift the highlight, and that reloading the
 * micro-lecture table grows the 全部 tab's grid. Tests that need to get past the dialog call agree()
 * and signIn() before building the activity.
 */
package com.elvevik.demo.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elvevik.demo.application.SPUtil;
import com.elvevik.demo.bmobbean.PthUser;
import com.elvevik.demo.bmobbean.Weike;
import com.elvevik.demo.fragment.WeikeTabFragment;
import com.elvevik.demo.util.StudyResUtil;
import com.google.gson.Gson;
import com.valdaria.pth.AppTestSupport;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cn.bmob.v3.BmobUser;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static com.valdaria.pth.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the class name of the next activity started through the application, or null if none
     * is queued. Each call takes one entry off the queue, so a later call sees later starts.
     */
    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Takes the latest dialog Robolectric recorded and fails unless it is still showing, so a
     * dismissed dialog cannot pass for the current one.
     */
    private AlertDialog shownDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingStoresTheAgreementAndOpensTheLoginScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog dialog = shownDialog();
        assertEquals("欢迎使用诗词与普通话",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Nothing may be started while the dialog waits for an answer.
        assertEquals(null, nextStarted());

        dialog.getButton(BUTTON_POSITIVE).performClick();
        idle();

        // The agreement is read back through SPUtil; login must be started and home must be
        // finishing.
        assertTrue(SPUtil.getHasAgree(app));
        assertEquals(PthLoginActivity.class.getName(), nextStarted());
        assertTrue(home.isFinishing());
    }

    @Test
    public void theAgreementLinkOpensTheTextAndRefusingClosesWithoutStoring() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // The neutral button opens AgreementActivity instead of deciding.
        shownDialog().getButton(BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(AgreementActivity.class.getName(), nextStarted());

        // back from the agreement text: the dialog is asked again
        controller.pause().resume();
        // Refusing the second dialog finishes home, stores no agreement and starts nothing.
        shownDialog().getButton(BUTTON_NEGATIVE).performClick();
        idle();

        assertTrue(controller.get().isFinishing());
        assertFalse(SPUtil.getHasAgree(app));
        assertEquals(null, nextStarted());
    }

    @Test
    public void withoutAUserTheLoginOpensAndWithOneTodayCountsOnce() {
        agree();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Agreed but signed out, home starts the login at once.
        assertEquals(PthLoginActivity.class.getName(), nextStarted());
        shadowOf(app).clearNextStartedActivities(); // the home tab asks for the login too

        // Signing in and resuming twice must raise the day counter to 1 only, with the open date
        // set to today in yyyy-MM-dd, so the second resume on the same day adds nothing.
        signIn("13800000071");
        controller.pause().resume();
        idle();
        controller.pause().resume();
        idle();

        // Once signed in, no further login is started.
        assertEquals(null, nextStarted());
        PthUser user = BmobUser.getCurrentUser(PthUser.class);
        assertEquals(1, user.getDays());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), user.getOpenDays());
    }

    @Test
    public void leavingAfterTwoMinutesAddsTheMinutesOfUse() throws Exception {
        agree();
        signIn("13800000072");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // the session began 150 s ago
        Field startTime = HomeActivity.class.getDeclaredField("startTime");
        startTime.setAccessible(true);
        startTime.setLong(controller.get(), System.currentTimeMillis() - 150_000);

        // Pause, stop and destroy run the leaving path; 150 s must add 2 to min_time, so the
        // leftover half minute does not count.
        controller.pause().stop().destroy();
        idle();

        assertEquals(2, BmobUser.getCurrentUser(PthUser.class).getMin_time());
    }

    @Test
    public void tabsAndSwipesSwitchThePageAndTheHighlight() {
        agree();
        signIn("13800000073");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.vp_home);
        // The colours are read from resources, so the checks follow the resource values rather
        // than fixed numbers.
        int selected = ContextCompat.getColor(app, R.color.bottomSel);
        int unselected = ContextCompat.getColor(app, R.color.bottomUnsel);

        // Tapping the course tab selects page 1 and swaps colours and icons between it and the
        // home tab.
        home.findViewById(R.id.ll_kecheng).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(selected, ((TextView) home.findViewById(R.id.tv_kecheng)).getCurrentTextColor());
        assertEquals(unselected, ((TextView) home.findViewById(R.id.tv_index)).getCurrentTextColor());
        assertEquals(R.drawable.book_sel, drawable(home, R.id.iv_kecheng));
        assertEquals(R.drawable.home_off, drawable(home, R.id.iv_index));

        pager.setCurrentItem(4); // where a swipe to the last page ends
        idle();
        // Moving the pager alone, without a tab tap, must move the highlight to the last tab as
        // well.
        assertEquals(selected, ((TextView) home.findViewById(R.id.tv_wodo)).getCurrentTextColor());
        assertEquals(unselected, ((TextView) home.findViewById(R.id.tv_kecheng)).getCurrentTextColor());
        assertEquals(R.drawable.wode_sel, drawable(home, R.id.iv_wode));
    }

    /**
     * Gives the resource id that the ImageView's current drawable was created from, so icons can
     * be compared by id.
     */
    private int drawable(HomeActivity home, int id) {
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aLoadedMicroLectureListFillsTheMicroLectureTab() {
        agree();
        signIn("13800000074");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        GridView all = allTabGrid(home);
        // The count before the save is the baseline: one saved Weike row plus a reload must add
        // exactly one cell.
        int before = all.getAdapter().getCount();

        // Only chapter and tilte are set, spelled as the Weike fields are.
        Weike added = new Gson().fromJson("{\"chapter\":\"1101\",\"tilte\":\"打招呼\"}", Weike.class);
        AppTestSupport.save(added);
        StudyResUtil.initWeike(home); // loads the table again and tells the screens
        idle();

        assertEquals(before + 1, all.getAdapter().getCount());
    }

    /**
     * Searches the added pages that have a view for a WeikeTabFragment child whose title argument
     * is 全部, and returns that tab's grid. The test fails if no such tab is found.
     */
    private GridView allTabGrid(HomeActivity home) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (!page.isAdded() || page.getView() == null) continue;
            for (Fragment tab : page.getChildFragmentManager().getFragments()) {
                if (tab instanceof WeikeTabFragment && "全部".equals(tab.getArguments().getString("title"))) {
                    return tab.getView().findViewById(R.id.handyGridView);
                }
            }
        }
        throw new AssertionError("no micro-lecture tab 全部");
    }
}
