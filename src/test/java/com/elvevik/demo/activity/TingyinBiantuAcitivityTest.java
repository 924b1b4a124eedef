/*
 * Robolectric tests for the listen-and-pick-a-picture screen, which shows a question in tv_title
 * and two picture views. The picture helper reads the stored TingyinBiantu answer for the shown
 * question and maps it to one of the two views. This way tests choose right or wrong without fixed
 * data. Practice mode is followed from a wrong and a right pick through to the hand-off to the
 * word-choice screen. Challenge mode is checked to end on a wrong pick and store its record.
 */
package com.elvevik.demo.activity;

import android.app.Activity;
import android.content.Intent;

import com.elvevik.demo.bmobbean.TiaoZhanDetail;
import com.elvevik.demo.bmobbean.TingyinBiantu;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import static com.elvevik.demo.activity.ExerciseTestSupport.text;
import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TingyinBiantuAcitivityTest {

    /** The id of the picture that is (or is not) the stored answer of the question shown. */
    private static int picture(Activity screen, boolean right) {
        String question = text(screen, R.id.tv_title);
        String[] answer = new String[1];
        new BmobQuery<TingyinBiantu>().addWhereEqualTo("question", question).findObjects(new FindListener<TingyinBiantu>() {
            @Override
            public void done(List<TingyinBiantu> list, BmobException e) {
                // The first row with that question supplies right_answer; idle() runs the callback
                // before it is read.
                answer[0] = list.get(0).getRight_answer();
            }
        });
        idle();
        // An answer ending in "A" maps to iv_answer1, and comparing that with right flips to the
        // other view for a wrong pick; e.g. right_answer "A" with right false gives iv_answer2.
        return answer[0].endsWith("A") == right ? R.id.iv_answer1 : R.id.iv_answer2;
    }

    @Test
    public void theChosenPictureIsJudgedAndTheLessonGoesOnToChooseWords() {
        ExerciseTestSupport.setUp();
        Activity screen = Robolectric.buildActivity(TingyinBiantuAcitivity.class, new Intent().putExtra("CHAPTER", "1101")
                .putExtra("CHAPTER_NAME", "打招呼").putExtra("CHAPTERID", 0)).setup().get();
        idle();
        String first = text(screen, R.id.tv_title);

        screen.findViewById(picture(screen, false)).performClick();
        assertEquals("很遗憾答错了", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.answer_failed, ExerciseTestSupport.lastSound());
        screen.findViewById(picture(screen, true)).performClick();
        assertEquals("恭喜您答对了", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.answer_right, ExerciseTestSupport.lastSound());
        // The next question is already shown here without moving the looper clock on.
        assertNotEquals(first, text(screen, R.id.tv_title));

        // The second right pick ends the lesson; chapter and chapter name go on to the word-choice
        // screen and this one finishes.
        screen.findViewById(picture(screen, true)).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TingYinXuanCiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1101", next.getStringExtra("CHAPTER"));
        assertEquals("打招呼", next.getStringExtra("CHAPTER_NAME"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWrongPictureEndsTheChallengeAndRecordsIt() {
        ExerciseTestSupport.setUp();
        // One question stored 100 times, with A as its right answer.
        ExerciseTestSupport.saveCopies(TingyinBiantu.class, "{\"question\":\"听一听，这是哪里?\",\"select_a\":\"长城\","
                + "\"select_b\":\"海边\",\"right_answer\":\"A\",\"sentence_id\":\"5\"}", 100);
        Activity screen = Robolectric.buildActivity(TingyinBiantuAcitivity.class,
                new Intent().putExtra("TIAO_ZHAN", true)).setup().get();
        idle();

        screen.findViewById(picture(screen, false)).performClick();
        // The end text appears on the Next view; after idle() a challenge record of type 5 with
        // zero right is stored.
        assertEquals("挑战结束，您成功完成了0关！", text(screen, R.id.ivNext));
        idle();
        List<TiaoZhanDetail> stored = ExerciseTestSupport.tiaoZhanDetails();
        assertEquals(5, stored.get(0).getType());
        assertEquals(0, stored.get(0).getRight_count());
    }
}
