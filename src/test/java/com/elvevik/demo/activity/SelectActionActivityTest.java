/*
 * Robolectric tests of the lesson action menu, which is opened for lesson 去集市 of unit 2. Each test
 * checks which screen a tile starts, with which extras, and which StudyDetail row it saves through
 * Bmob. The @Before method signs in a fixed phone number and sets language 0. The @After method
 * sets it back to 0, because GlobalData.getLanguage takes no context and so keeps the choice
 * beyond one activity. The studyDetails helper reads the saved rows after idle() has let the query
 * callback run.
 */
package com.elvevik.demo.activity;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.elvevik.demo.application.GlobalData;
import com.elvevik.demo.bmobbean.StudyDetail;
import com.elvevik.demo.util.StudyResUtil;
import com.valdaria.pth.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static com.valdaria.pth.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectActionActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        agree();
        signIn("13800000034");
        GlobalData.setLanguage(app, 0);
    }

    @After
    public void backToChinese() {
        GlobalData.setLanguage(app, 0);
    }

    /** The menu as LessonActivity opens it for 去集市 of unit 购物. */
    private SelectActionActivity menu(String lessonId) {
        // A null lessonId stands for a lesson without a code. The unit id 2 goes under
        // CHAPTER_ID_INT, the key that the reader reads.
        Intent intent = new Intent(app, SelectActionActivity.class).putExtra("CHAPTER", lessonId)
                .putExtra("CHAPTER_NAME", "去集市").putExtra(StudyLesstonActivity.CHAPTER_ID_INT, 2);
        return Robolectric.buildActivity(SelectActionActivity.class, intent).setup().get();
    }

    /**
     * The callback appends into rows, and idle() is relied on to run it before the list is
     * returned. Without idle() the list could still be empty.
     */
    private List<StudyDetail> studyDetails() {
        List<StudyDetail> rows = new ArrayList<>();
        new BmobQuery<StudyDetail>().findObjects(new FindListener<StudyDetail>() {
            @Override
            public void done(List<StudyDetail> list, BmobException e) {
                rows.addAll(list);
            }
        });
        idle();
        return rows;
    }

    @Test
    public void textbookOpensTheLessonPagesOfTheUnitAndRecordsTheStudy() {
        SelectActionActivity menu = menu("1302");
        assertEquals("去集市", menu.getTitle().toString());
        menu.findViewById(R.id.iv_jiaocai).performClick();
        // The study row is saved asynchronously, so the test idles before it reads the started
        // intent and the rows.
        idle();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(StudyLesstonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra(StudyLesstonActivity.CHAPTER_ID_INT, -1));
        assertEquals("1302", next.getStringExtra("CHAPTER"));
        List<StudyDetail> rows = studyDetails();
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).getType());
        assertEquals("去集市", rows.get(0).getChapterName());
    }

    @Test
    public void microLectureExercisesAndLanguageOfTheLesson() {
        // The micro-lecture list is loaded and idled first, so the tap can resolve lesson 1301 to
        // its video URL at once.
        StudyResUtil.getWeikeList(app);
        idle();
        SelectActionActivity menu = menu("1301");
        menu.findViewById(R.id.tv_weike).performClick();
        idle();
        Intent video = shadowOf(menu).getNextStartedActivity();
        assertEquals("http://videos.example/video/1301.mp4", video.getDataString());
        assertEquals(2, studyDetails().get(0).getType());

        // The exercises tile passes the unit id under "CHAPTER_ID", not under the CHAPTER_ID_INT
        // key that the reader uses.
        menu.findViewById(R.id.iv_lianxi).performClick();
        Intent exercises = shadowOf(menu).getNextStartedActivity();
        assertEquals(SelectTixingActivity.class.getName(), exercises.getComponent().getClassName());
        assertEquals(2, exercises.getIntExtra("CHAPTER_ID", -1));
        assertEquals("1301", exercises.getStringExtra("CHAPTER"));

        menu.findViewById(R.id.tv_yuyan).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog item at position 5 selects language 5, which then reads back from GlobalData.
        dialog.getListView().performItemClick(null, 5, 5);
        assertEquals(5, GlobalData.getLanguage());
    }

    @Test
    public void withoutALessonCodeTheResourcesAreInDevelopment() {
        // Without a lesson code, each tile shows only its toast. No activity starts and no study
        // row is saved.
        SelectActionActivity menu = menu(null);
        menu.findViewById(R.id.iv_jiaocai).performClick();
        assertEquals("本节课程资源正在开发中，敬请期待", ShadowToast.getTextOfLatestToast());
        menu.findViewById(R.id.iv_weike).performClick();
        assertEquals("本节微课资源正在开发中，敬请期待", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(null, shadowOf(menu).getNextStartedActivity());
        assertEquals(0, studyDetails().size());
    }
}
