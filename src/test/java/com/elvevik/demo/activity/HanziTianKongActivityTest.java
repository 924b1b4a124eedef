/*
 * Runs the character-fill screen in challenge mode (TIAO_ZHAN set) after padding its question
 * table with 1500 copies of a single row. Answers arrive as recogniser broadcasts, and the looper
 * is advanced by a fixed time after each one. A right answer toasts, plays the right sound and
 * empties the blank. A wrong one ends the challenge: it shows the count of right answers, hides
 * next and stores one challenge record. The second test checks that a two-blank question is judged
 * only once both characters have arrived, and that a right answer stores no record.
 */
package com.elvevik.demo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elvevik.demo.bmobbean.HanziTiankongTimu;
import com.elvevik.demo.bmobbean.TiaoZhanDetail;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static com.elvevik.demo.activity.ExerciseTestSupport.text;
import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HanziTianKongActivityTest {

    /** The challenge skips up to 1499 rows: the table gets 1500 more of one question. */
    private static Activity challenge() {
        ExerciseTestSupport.setUp();
        ExerciseTestSupport.saveCopies(HanziTiankongTimu.class, "{\"question\":\"打招（ ）\",\"answer\":\"呼\"}", 1500);
        Activity screen = Robolectric.buildActivity(HanziTianKongActivity.class,
                new Intent().putExtra("TIAO_ZHAN", true)).setup().get();
        idle();
        return screen;
    }

    @Test
    public void aRecognisedCharacterIsJudgedAndAWrongOneEndsTheChallenge() {
        Activity screen = challenge();
        String question = text(screen, R.id.txt_question);
        // Maps the shown question to its answer: 打招（ ）→呼, （ ）绍→介, 点（ ）→菜, anything else →见. This
        // lets the test work whichever of these questions the challenge opens with.
        String answer = "打招（ ）".equals(question) ? "呼" : "（ ）绍".equals(question) ? "介" : "点（ ）".equals(question) ? "菜" : "见";

        // the recogniser hands the written character to the screen by broadcast
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.example.broadcasttest.writeword").putExtra("word", answer));
        // The looper is advanced by 1.5 s of virtual time rather than only idled, so any task the
        // screen posts to run within that time has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("恭喜您答对了", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.answer_right, ExerciseTestSupport.lastSound());
        // After a right answer the blank is emptied, ready for the next question.
        assertEquals("", text(screen, R.id.input_write_first));

        // the pad's own recogniser finds no character: the empty answer is wrong
        screen.findViewById(R.id.iv_tijiao).performClick();
        // Submitting that empty blank is wrong and ends the challenge. One question was answered
        // right, so the result reads that 1 level was passed, and ivNext is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("很遗憾答错了", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.answer_failed, ExerciseTestSupport.lastSound());
        TextView result = screen.findViewById(R.id.tv_result);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("挑战结束，您成功完成了1关!", result.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.ivNext).getVisibility());
        // Idling once more lets the challenge record save. Exactly one row is expected, with type
        // 6 and a right count of 1 that matches the single right answer.
        idle();
        List<TiaoZhanDetail> stored = ExerciseTestSupport.tiaoZhanDetails();
        assertEquals(1, stored.size());
        assertEquals(6, stored.get(0).getType());
        assertEquals(1, stored.get(0).getRight_count());
    }

    @Test
    public void aTwoCharacterAnswerIsJudgedOnceBothAreWritten() {
        ExerciseTestSupport.setUp();
        // Every padded row carries this two-blank question, and the test expects it to be the one
        // shown.
        ExerciseTestSupport.saveCopies(HanziTiankongTimu.class, "{\"question\":\"（ ）（ ）不见\",\"answer\":\"好久\"}", 1500);
        Activity screen = Robolectric.buildActivity(HanziTianKongActivity.class,
                new Intent().putExtra("TIAO_ZHAN", true)).setup().get();
        idle();
        assertEquals("（ ）（ ）不见", text(screen, R.id.txt_question));

        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.example.broadcasttest.writeword").putExtra("word", "好"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // One character alone is not judged: the result line is still gone and no toast decides
        // the answer yet.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_result).getVisibility());
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.example.broadcasttest.writeword").putExtra("word", "久"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("恭喜您答对了", ShadowToast.getTextOfLatestToast());
        idle();
        // A right answer doesn't end the challenge, so no challenge record may be stored.
        assertEquals(0, ExerciseTestSupport.tiaoZhanDetails().size());
    }
}
