/*
 * Drives the word-fill exercise screen under Robolectric, opened with CHAPTER 1101 and CHAPTERID
 * 0. The tests feed it written characters the way the handwriting recogniser does, through an
 * application-wide broadcast. One test checks that an empty submission is judged wrong, and that
 * two recognised characters fill the blanks in turn, are judged right and move on to another
 * question. The other checks that a second next press on this chapter starts the lesson screen
 * with chapter id 1 and finishes this one. Each test calls ExerciseTestSupport.setUp first, so a
 * user is signed in and the played answer sounds can be read back.
 */
package com.elvevik.demo.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.elvevik.demo.activity.ExerciseTestSupport.text;
import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CiYuTianKongActivityTest {

    /**
     * Sends the broadcast the screen listens for, with the writeword action and the "word" extra,
     * then idles so the receiver has handled it before the caller checks the blanks.
     */
    private static void recognised(String word) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.example.broadcasttest.writeword").putExtra("word", word));
        idle();
    }

    @Test
    public void writtenWordsFillTheBlanksAndAreJudged() {
        ExerciseTestSupport.setUp();
        Activity screen = Robolectric.buildActivity(CiYuTianKongActivity.class,
                new Intent().putExtra("CHAPTER", "1101").putExtra("CHAPTERID", 0)).setup().get();
        idle();
        String question = text(screen, R.id.txt_question);
        // The test doesn't assume which question comes first; it picks the two-character answer
        // from the question text: one starting with 你好 takes 认识, any other takes 天气.
        String answer = question.startsWith("你好") ? "认识" : "天气";
        // Both answers have two characters, and the second blank is expected to be visible while
        // the third stays gone.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.input_write_second).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.input_write_three).getVisibility());

        // the pad's own recogniser finds no character: the blanks stay empty and are wrong
        screen.findViewById(R.id.btnb).performClick();
        idle();
        // Submitting with both blanks empty gives the wrong-answer toast and sound, but the result
        // line stays gone, unlike in the challenge run of the character screen.
        screen.findViewById(R.id.iv_tijiao).performClick();
        assertEquals("很遗憾答错了", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.answer_failed, ExerciseTestSupport.lastSound());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_result).getVisibility());

        // a recogniser that reads the characters fills the blanks one after the other
        screen.findViewById(R.id.input_write_first).performClick();
        // For 天气 this sends 天 and then 气; the first goes into the blank tapped above and the
        // second moves on to the next blank, which the assertion below reads back.
        recognised(answer.substring(0, 1));
        recognised(answer.substring(1));
        assertEquals(answer.substring(1), text(screen, R.id.input_write_second));
        // With both characters in place the answer is right, and the screen then moves on, so the
        // question text differs from the one read at the start.
        screen.findViewById(R.id.iv_tijiao).performClick();
        assertEquals("恭喜您答对了", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.answer_right, ExerciseTestSupport.lastSound());
        assertNotEquals(question, text(screen, R.id.txt_question));
    }

    @Test
    public void nextOnTheLastQuestionOpensTheFollowingUnit() {
        ExerciseTestSupport.setUp();
        // The intent is the same as in the first test, so both tests start on the same chapter and
        // question list.
        Activity screen = Robolectric.buildActivity(CiYuTianKongActivity.class,
                new Intent().putExtra("CHAPTER", "1101").putExtra("CHAPTERID", 0)).setup().get();
        idle();
        String question = text(screen, R.id.txt_question);
        // The first next press must change the question.
        screen.findViewById(R.id.ivNext).performClick();
        assertNotEquals(question, text(screen, R.id.txt_question));

        // The second press is on the last question: it toasts that there are no more, starts
        // StudyLesstonActivity with CHAPTER_ID_INT 1 (one past the CHAPTERID 0 given) and finishes
        // this screen.
        screen.findViewById(R.id.ivNext).performClick();
        assertEquals("已经到最后一题啦", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(StudyLesstonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(StudyLesstonActivity.CHAPTER_ID_INT, -1));
        assertTrue(screen.isFinishing());
    }
}
