/*
 * Robolectric tests of the lesson reader, which pages through the lessons of one unit. The reader
 * opens at the page of the lesson code it is given. Leaving the reader saves a StudyLessonRecord
 * and SPUtil's last study. The reader also plays a lesson's micro-lecture, opens the exercise menu
 * and reloads its pages after a language switch. The reader helper builds and idles the screen.
 * The pageUrl helper finds the page fragment whose "chapter" argument matches and returns the URL
 * of its WebView. The chooseLanguage helper picks a language through the dialog. Language is reset
 * to 0 before and after each test.
 */
package com.elvevik.demo.activity;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elvevik.demo.application.GlobalData;
import com.elvevik.demo.application.SPUtil;
import com.elvevik.demo.bmobbean.StudyLessonRecord;
import com.elvevik.demo.util.StudyResUtil;
import com.tencent.smtt.sdk.WebView;
import com.valdaria.pth.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static com.valdaria.pth.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyLesstonActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        agree();
        signIn("13800000035");
        GlobalData.setLanguage(app, 0);
    }

    @After
    public void backToChinese() {
        GlobalData.setLanguage(app, 0);
    }

    /**
     * The helper returns the controller, not the activity, so tests can drive pause and stop to
     * simulate leaving.
     */
    private ActivityController<StudyLesstonActivity> reader(int unit, String lessonId) {
        Intent intent = new Intent(app, StudyLesstonActivity.class)
                .putExtra(StudyLesstonActivity.CHAPTER_ID_INT, unit).putExtra("CHAPTER", lessonId);
        ActivityController<StudyLesstonActivity> controller = Robolectric.buildActivity(StudyLesstonActivity.class, intent).setup();
        idle();
        return controller;
    }

    private String pageUrl(StudyLesstonActivity reader, String lessonId) {
        for (Fragment f : reader.getSupportFragmentManager().getFragments()) {
            // Pages are matched by the "chapter" argument of the fragment. If no page matches, the
            // helper throws an AssertionError that names the lesson.
            if (lessonId.equals(f.getArguments().getString("chapter"))) {
                return ((WebView) f.getView().findViewById(R.id.wv_lesson)).getUrl();
            }
        }
        throw new AssertionError("no page " + lessonId);
    }

    private List<StudyLessonRecord> records() {
        List<StudyLessonRecord> rows = new ArrayList<>();
        new BmobQuery<StudyLessonRecord>().findObjects(new FindListener<StudyLessonRecord>() {
            @Override
            public void done(List<StudyLessonRecord> list, BmobException e) {
                rows.addAll(list);
            }
        });
        idle();
        return rows;
    }

    private void chooseLanguage(StudyLesstonActivity reader, int which) {
        reader.findViewById(R.id.ll_choice_language).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        idle();
    }

    @Test
    public void unitPagesOpenAtTheLessonAndLeavingMarksTheUnitRead() {
        // Unit 2 has 4 pages, and lesson 1302 is at index 1. Pausing and stopping saves one record
        // for unit 2, named 购物, with the read flag set. It also sets last study type 1 and lesson
        // 1302.
        ActivityController<StudyLesstonActivity> controller = reader(2, "1302");
        ViewPager pages = controller.get().findViewById(R.id.vp_container);
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        controller.pause().stop();
        idle();
        List<StudyLessonRecord> rows = records();
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).getChapterid());
        assertEquals("购物", rows.get(0).getChapterName());
        assertTrue(rows.get(0).isHasReadWeb());
        assertEquals(1, SPUtil.getLastStudyType(app));
        assertEquals("1302", SPUtil.getLastStudyLessonId(app));
    }

    @Test
    public void lessonPageShowsTheLessonsWebPage() {
        StudyLesstonActivity reader = reader(2, "1302").get();
        assertEquals("http://lessons.example/putongha/html/shenghuo/qujishi.html", pageUrl(reader, "1302"));
    }

    @Test
    public void microLectureOfThePagePlaysAndIsMarked() {
        StudyResUtil.getWeikeList(app);
        idle();
        StudyLesstonActivity reader = reader(2, "1301").get();
        reader.findViewById(R.id.ll_weike).performClick();
        idle();
        // The video is started as an ACTION_VIEW intent, and the lesson name 上超市 is passed as its
        // title.
        Intent video = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("http://videos.example/video/1301.mp4", video.getDataString());
        assertEquals("上超市", video.getStringExtra(Intent.EXTRA_TITLE));
        assertTrue(records().get(0).isHasViewWeike());
        assertEquals(2, SPUtil.getLastStudyType(app));
        assertEquals("1301", SPUtil.getLastStudyLessonId(app));
    }

    @Test
    public void onAFreshStartTheMicroLectureOfThePageIsLoadedFirst() {
        // Without the list loaded first, the first tap only loads it and starts nothing. The
        // second tap plays the video.
        StudyLesstonActivity reader = reader(2, "1301").get();
        reader.findViewById(R.id.ll_weike).performClick();
        idle();
        assertEquals(null, shadowOf(reader).getNextStartedActivity());
        reader.findViewById(R.id.ll_weike).performClick();
        idle();
        assertEquals("http://videos.example/video/1301.mp4", shadowOf(reader).getNextStartedActivity().getDataString());
    }

    @Test
    public void aLessonWithoutItsOwnMicroLecturePlaysTheGeneralOne() {
        StudyResUtil.getWeikeList(app);
        idle();
        // Lesson 1302 has no video of its own, so the tap plays a different, general video URL.
        StudyLesstonActivity reader = reader(2, "1302").get();
        reader.findViewById(R.id.ll_weike).performClick();
        assertEquals("http://videos.example/video/11%20%E5%A4%96%E5%8D%961080p.mp4",
                shadowOf(reader).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutAUserLeavingKeepsOnlyTheLastStudy() {
        // When signed out, leaving the reader saves no record but still stores the lesson id
        // locally.
        BmobUser.logOut();
        reader(4, "1502").pause().stop();
        idle();
        assertEquals(0, records().size());
        assertEquals("1502", SPUtil.getLastStudyLessonId(app));
    }

    @Test
    public void exercisesOfThePageOpenWithItsLesson() {
        StudyLesstonActivity reader = reader(2, "1303").get();
        reader.findViewById(R.id.ll_exercise).performClick();
        Intent next = shadowOf(reader).getNextStartedActivity();
        assertEquals(SelectTixingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1303", next.getStringExtra("CHAPTER"));
        assertEquals(2, next.getIntExtra("CHAPTER_ID", -1));
        assertEquals("逛商场", next.getStringExtra("CHAPTER_NAME"));
    }

    @Test
    public void languageSwitchReloadsThePagesInTheChosenLanguage() {
        StudyLesstonActivity reader = reader(2, "1302").get();
        // Language 4 reloads the page from the html-en path, and the screen stays open.
        chooseLanguage(reader, 4);
        assertEquals(4, GlobalData.getLanguage());
        assertEquals("http://lessons.example/putongha/html-en/shenghuo/qujishi.html", pageUrl(reader, "1302"));
        assertEquals(false, reader.isFinishing());
    }

    @Test
    public void lastUnitRestartsWhenLeavingChineseAndDropsLesson5205() {
        // In Chinese, unit 16 has 6 pages. Picking language 1 finishes the reader and restarts it
        // for the same unit with 5 pages. A second pick of language 1 in the restarted reader no
        // longer finishes it.
        StudyLesstonActivity reader = reader(16, "5201").get();
        assertEquals(6, ((ViewPager) reader.findViewById(R.id.vp_container)).getAdapter().getCount());
        chooseLanguage(reader, 1);
        assertTrue(reader.isFinishing());
        Intent restart = shadowOf(reader).getNextStartedActivity();
        assertEquals(16, restart.getIntExtra(StudyLesstonActivity.CHAPTER_ID_INT, -1));
        StudyLesstonActivity again = Robolectric.buildActivity(StudyLesstonActivity.class, restart).setup().get();
        assertEquals(5, ((ViewPager) again.findViewById(R.id.vp_container)).getAdapter().getCount());
        chooseLanguage(again, 1);
        assertEquals(false, again.isFinishing());
    }
}
