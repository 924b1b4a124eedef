/*
 * Robolectric tests for the home tab fragment as HomeActivity shows it, with a user signed in
 * before each test. homeTab builds a fresh HomeActivity and returns the FirstFragment view. tap
 * clicks a view, drains the main looper and returns the next start the application recorded, or
 * null. Tests cover several parts of the tab. They check the study totals read from the user and
 * the latest unit's progress from saved lesson records. They check the continue-studying button
 * for each saved study type and the login prompt when no user is signed in. They also check the
 * rows that open other screens.
 */
package com.elvevik.demo.fragment;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvevik.demo.activity.AiReadActivity;
import com.elvevik.demo.activity.CiYuTianKongActivity;
import com.elvevik.demo.activity.FindActivity;
import com.elvevik.demo.activity.HomeActivity;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.activity.PthSearchActivity;
import com.elvevik.demo.activity.StudyLessonRecordListActivity;
import com.elvevik.demo.activity.StudyLessonRecordUtil;
import com.elvevik.demo.activity.StudyLesstonActivity;
import com.elvevik.demo.activity.StudyTimeDetailActivity;
import com.elvevik.demo.activity.TiaoZhanZuJuActivity;
import com.elvevik.demo.activity.TingYinXuanCiActivity;
import com.elvevik.demo.activity.TingyinBiantuAcitivity;
import com.elvevik.demo.application.SPUtil;
import com.elvevik.demo.bmobbean.PthUser;
import com.google.gson.JsonParser;
import com.obnonia.shicijia.ui.activity.ShiCiMainActivity;
import com.valdaria.pth.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static com.valdaria.pth.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstFragmentTest {

    /**
     * Starts are read from the application's shadow rather than from one activity's, so tap sees
     * them wherever the fragment launches from.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private PthUser user;

    @Before
    public void signedIn() {
        agree();
        // Runs before every test, so each starts with this user signed in.
        user = signIn("13800000017");
    }

    /** The home tab as HomeActivity shows it on page 0. */
    private View homeTab() {
        // Each call builds a new HomeActivity, so the tab reflects whatever was saved before the
        // call.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FirstFragment) return f.getView();
        }
        throw new AssertionError("no home tab");
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private Intent tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
        // idle() lets click work posted to the looper run first; the result is the next queued
        // start or null when nothing started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void studyTotalsShowTheUsersMinutesAndDays() {
        user.setMin_time(42);
        user.setDays(5);
        // openDays is set to today's date as yyyy-MM-dd; the update listener ignores its error and
        // idle() lets it finish before the tab is built.
        user.setOpenDays(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        user.update(new UpdateListener() {
            @Override
            public void done(BmobException e) {
            }
        });
        idle();
        View tab = homeTab();
        assertEquals("42", text(tab, R.id.study_min));
        assertEquals("5", text(tab, R.id.study_days));
    }

    @Test
    public void latestUnitProgressFollowsTheSavedRecord() {
        // The tab is built before the records are saved, so the progress shown must follow saves
        // made while it is open.
        View tab = homeTab();
        StudyLessonRecordUtil.saveHasViewWeb(app, 2);
        idle();
        StudyLessonRecordUtil.saveHasTingyinXuanci(app, 2);
        idle();
        assertEquals("购物", text(tab, R.id.tv_lesson_name));
        // Two saved steps for unit 2 show as 35% in both the text and the bar.
        assertEquals("已完成35%", text(tab, R.id.tv_progress));
        assertEquals(35, ((ProgressBar) tab.findViewById(R.id.pb_progress)).getProgress());
    }

    @Test
    public void studyRecordListShowsTheUnitsStudied() {
        StudyLessonRecordUtil.saveHasViewWeike(app, 7);
        idle();
        StudyLessonRecordUtil.saveHasZhinengGendu(app, 7);
        idle();
        // Records for unit 7 are saved first; the top row then opens the record list, which is
        // built here from the very intent it was given.
        Intent next = tap(homeTab(), R.id.ll_study_top);
        assertEquals(StudyLessonRecordListActivity.class.getName(), next.getComponent().getClassName());
        View list = Robolectric.buildActivity(StudyLessonRecordListActivity.class, next).setup().get()
                .getWindow().getDecorView();
        idle();
        assertEquals("学校", text(list, R.id.tv_lesson_name));
        // The list writes a space before %, unlike the home tab.
        assertEquals("已完成35 %", text(list, R.id.tv_progress));
    }

    @Test
    public void studyRowsAskForALoginWithoutAUser() {
        BmobUser.logOut();
        View tab = homeTab();
        // Drops the starts queued while building the tab, so each tap sees only the login screen.
        shadowOf(app).clearNextStartedActivities();
        assertEquals(PthLoginActivity.class.getName(), tap(tab, R.id.ll_study_top).getComponent().getClassName());
        assertEquals(PthLoginActivity.class.getName(), tap(tab, R.id.ll_record).getComponent().getClassName());
    }

    @Test
    public void continueStudyingResumesEachKindOfStudy() {
        View tab = homeTab();
        // Status type 2 under chapter 1204 opens a video: the intent's data is a URL ending in the
        // chapter number, with the unit title as extra.
        SPUtil.saveStudyStatus(app, "1204", 2);
        Intent video = tap(tab, R.id.btn_study);
        assertEquals("http://videos.example/video/1204.mp4", video.getDataString());
        assertEquals("外卖", video.getStringExtra(Intent.EXTRA_TITLE));
        // screens is indexed by type - 3, so types 3 to 7 open these five screens in order; e.g.
        // type 5 maps to screens[2], the read-along screen, which gets a JSON array of three
        // sentences instead of a CHAPTER extra.
        Class<?>[] screens = {TingyinBiantuAcitivity.class, TingYinXuanCiActivity.class, AiReadActivity.class,
                TiaoZhanZuJuActivity.class, CiYuTianKongActivity.class};
        for (int type = 3; type <= 7; type++) {
            SPUtil.saveStudyStatus(app, "1101", type);
            Intent next = tap(tab, R.id.btn_study);
            assertEquals(screens[type - 3].getName(), next.getComponent().getClassName());
            if (type == 5) {
                assertEquals(3, JsonParser.parseString(next.getStringExtra("SentenceSort")).getAsJsonArray().size());
            } else {
                assertEquals("1101", next.getStringExtra("CHAPTER"));
            }
        }
        // Type 0 starts nothing.
        SPUtil.saveStudyStatus(app, "1101", 0);
        assertNull(tap(tab, R.id.btn_study));
    }

    @Test
    public void readAlongSentencesArrivingAfterTheUserLeftOpenNothing() {
        // With type 5 saved, the activity is destroyed before idle() lets the sentences arrive,
        // and no screen may then be started.
        SPUtil.saveStudyStatus(app, "1101", 5);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        shadowOf(app).clearNextStartedActivities();
        controller.get().findViewById(R.id.btn_study).performClick();
        controller.pause().stop().destroy();
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void studyTimeRowOpensTheDetail() {
        Intent next = tap(homeTab(), R.id.ll_record);
        assertEquals(StudyTimeDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void continueStudyingOpensTheLastLessonsUnit() {
        View tab = homeTab();
        // Type 1 opens the lesson screen for the unit of the last saved web record, 12 here, with
        // chapter 4102.
        StudyLessonRecordUtil.saveHasViewWeb(app, 12);
        idle();
        SPUtil.saveStudyStatus(app, "4102", 1);
        Intent next = tap(tab, R.id.btn_study);
        assertEquals(StudyLesstonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra(StudyLesstonActivity.CHAPTER_ID_INT, -1));
        assertEquals("4102", next.getStringExtra("CHAPTER"));
    }

    @Test
    public void randomMicroLecturePlaysAVideoOnceTheListIsLoaded() {
        View tab = homeTab();
        Intent video = tap(tab, R.id.rl_kan_weike);
        // The first tap can come before the lecture list has loaded and start nothing; after
        // idle() a second tap must open a video viewer with data set.
        if (video == null) video = tap(tab, R.id.rl_kan_weike);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("video/*", video.getType());
        assertNotNull(video.getData());
    }

    @Test
    public void miniProgramButtonSaysWhatItOpens() {
        // This button only toasts what it would open.
        tap(homeTab(), R.id.rl_gscsd);
        assertEquals("打开古诗词诵读小程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void poetryButtonOpensThePoetryPart() {
        Intent next = tap(homeTab(), R.id.rl_aishici);
        assertEquals(ShiCiMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void searchRowOpensTheCourseSearch() {
        Intent next = tap(homeTab(), R.id.ll_search);
        assertEquals(PthSearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void moreStudyOpensTheNewsPage() {
        Intent next = tap(homeTab(), R.id.rl_more_study);
        assertEquals(FindActivity.class.getName(), next.getComponent().getClassName());
    }
}
