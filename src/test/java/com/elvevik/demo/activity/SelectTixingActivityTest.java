/*
 * Robolectric tests of the exercise menu for lesson 1101 (打招呼) of unit 2. Each tile starts its
 * exercise screen and passes the lesson code under "CHAPTER" and the unit id under "CHAPTERID".
 * Each tile also saves one StudyDetail row with its own type. Leaving an exercise screen sets
 * SPUtil's last study type and lesson id, and it sets a flag on one StudyLessonRecord for the
 * unit. Every test first calls ExerciseTestSupport.setUp and idles after each tap, so the saves
 * happen before the checks.
 */
package com.elvevik.demo.activity;

import android.app.Activity;
import android.content.Intent;

import com.elvevik.demo.application.SPUtil;
import com.elvevik.demo.bmobbean.SentenceSort;
import com.elvevik.demo.bmobbean.StudyLessonRecord;
import com.elvevik.demo.bmobbean.StudyDetail;
import com.google.gson.Gson;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectTixingActivityTest {

    /**
     * The menu receives the unit id as "CHAPTER_ID", and the exercise screens receive it back as
     * "CHAPTERID".
     */
    private static Activity menu() {
        Intent intent = new Intent().putExtra("CHAPTER", "1101").putExtra("CHAPTER_NAME", "打招呼").putExtra("CHAPTER_ID", 2);
        return Robolectric.buildActivity(SelectTixingActivity.class, intent).setup().get();
    }

    @Test
    public void readAlongOpensWithTheLessonSentences() {
        ExerciseTestSupport.setUp();
        Activity menu = menu();
        assertEquals("打招呼", menu.getTitle().toString());

        // The read-along tile passes its sentences as a JSON array under "SentenceSort". The test
        // decodes that array with Gson and expects 3 sentences, all from lesson 1101, plus a study
        // row of type 4.
        menu.findViewById(R.id.ll_zhinenggendu).performClick();
        idle();

        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(AiReadActivity.class.getName(), next.getComponent().getClassName());
        SentenceSort[] sentences = new Gson().fromJson(next.getStringExtra("SentenceSort"), SentenceSort[].class);
        assertEquals(3, sentences.length);
        for (SentenceSort s : sentences) assertEquals("1101", s.getChapter());
        assertEquals("1101", next.getStringExtra("LESSONID"));
        assertEquals(2, next.getIntExtra("CHAPTERID", -1));
        List<StudyDetail> studied = ExerciseTestSupport.studyDetails();
        assertEquals(1, studied.size());
        assertEquals(4, studied.get(0).getType());
    }

    @Test
    public void eachTileOpensItsExerciseForTheLessonAndRecordsItsType() {
        ExerciseTestSupport.setUp();
        Activity menu = menu();
        // The three arrays run in parallel: tile i must open screens[i] and save a row of
        // types[i]. Each tap adds one row, so row i belongs to tap i.
        int[] tiles = {R.id.ll_tiaozhanzuju, R.id.ll_ciyutiankong, R.id.ll_tingyinxuanci, R.id.ll_tingyinbiantu};
        Class<?>[] screens = {TiaoZhanZuJuActivity.class, CiYuTianKongActivity.class, TingYinXuanCiActivity.class,
                TingyinBiantuAcitivity.class};
        int[] types = {3, 6, 7, 5};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            idle();
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals("1101", next.getStringExtra("CHAPTER"));
            assertEquals(2, next.getIntExtra("CHAPTERID", -1));
            List<StudyDetail> studied = ExerciseTestSupport.studyDetails();
            // For example, after the third tap (i = 2, listen-and-choose) there are 3 rows, and
            // row 2 has type 7.
            assertEquals(i + 1, studied.size());
            assertEquals(types[i], studied.get(i).getType());
            assertEquals("打招呼", studied.get(i).getChapterName());
        }
    }

    @Test
    public void leavingEachExerciseOfTheMenuMarksItInTheLessonRecord() throws Exception {
        ExerciseTestSupport.setUp();
        Activity menu = menu();
        // The status values are the last study types that SPUtil keeps. For the same tile they
        // differ from the StudyDetail types. The challenge tile, for example, saves type 3 but
        // leaves a last study type of 6.
        int[] tiles = {R.id.ll_tiaozhanzuju, R.id.ll_ciyutiankong, R.id.ll_tingyinxuanci, R.id.ll_tingyinbiantu, R.id.ll_zhinenggendu};
        int[] status = {6, 7, 4, 3, 5};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            idle();
            Intent next = shadowOf(menu).getNextStartedActivity();
            // Each exercise screen goes through its whole lifecycle up to destroy. The last study
            // type and the lesson record are checked only after the screen is left.
            Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().pause().stop().destroy();
            idle();
            assertEquals(status[i], SPUtil.getLastStudyType(menu));
            assertEquals("1101", SPUtil.getLastStudyLessonId(menu));
        }
        List<StudyLessonRecord> records = new ArrayList<>();
        new BmobQuery<StudyLessonRecord>().findObjects(new FindListener<StudyLessonRecord>() {
            @Override
            public void done(List<StudyLessonRecord> list, BmobException e) {
                records.addAll(list);
            }
        });
        idle();
        // All five exercises mark flags on a single record for unit 2 rather than adding one
        // record each.
        assertEquals(1, records.size());
        StudyLessonRecord unit = records.get(0);
        assertEquals(2, unit.getChapterid());
        assertTrue(unit.isHasTiaozhanZuju() && unit.isHasCiyutianKong() && unit.isHasTingyinXuanci()
                && unit.isHasTingyinBiantu() && unit.isHasZhinengGendu());
    }

    @Test
    public void aLessonWithoutQuestionsSaysSoInEachExercise() throws Exception {
        ExerciseTestSupport.setUp();
        // Lesson 9999 has no questions, and its intent carries no unit id.
        Activity menu = Robolectric.buildActivity(SelectTixingActivity.class,
                new Intent().putExtra("CHAPTER", "9999").putExtra("CHAPTER_NAME", "无题")).setup().get();
        int[] tiles = {R.id.ll_tiaozhanzuju, R.id.ll_ciyutiankong, R.id.ll_tingyinxuanci, R.id.ll_tingyinbiantu, R.id.ll_zhinenggendu};
        // The failure toasts differ in word order and in the comma they use, so each text is
        // matched exactly per screen.
        String[] said = {"获取题目失败, 请检查网络", "获取题目失败，请检查网络", "题目获取失败，请检查网络", "获取题目失败，请检查网络",
                "获取题目失败，请检查网络"};
        for (int i = 0; i < tiles.length; i++) {
            // The toast log is reset so that the latest toast comes from the screen opened in this
            // pass.
            ShadowToast.reset();
            menu.findViewById(tiles[i]).performClick();
            idle();
            Intent next = shadowOf(menu).getNextStartedActivity();
            Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            idle();
            assertEquals(said[i], ShadowToast.getTextOfLatestToast());
        }
    }
}
