/*
 * Robolectric tests for the listen-and-choose-a-word screen, where the question sits in txt_title
 * and three buttons offer words. The button helper queries the stored SelectTimu row whose
 * question equals the shown text. It returns the button whose label does or does not match that
 * row's answer, so tests pick right and wrong choices without knowing the data. Tests check the
 * toast, sound and background of each choice and the advance to the next question. They also check
 * the final hand-off to the read-along screen in practice, and the end message and stored
 * TiaoZhanDetail in challenge mode.
 */
package com.elvevik.demo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.elvevik.demo.bmobbean.SelectTimu;
import com.elvevik.demo.bmobbean.SentenceSort;
import com.elvevik.demo.bmobbean.StudyDetail;
import com.elvevik.demo.bmobbean.TiaoZhanDetail;
import com.google.gson.Gson;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import static com.elvevik.demo.activity.ExerciseTestSupport.text;
import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TingYinXuanCiActivityTest {

    /** The button showing the word (right) or another one (wrong) for the question shown. */
    private static Button button(Activity screen, boolean right) {
        // A one-element array lets the anonymous listener hand back the answer; idle() runs the
        // callback before it is read, and the first matching row's answer is used.
        String[] answer = new String[1];
        new BmobQuery<SelectTimu>().addWhereEqualTo("question", text(screen, R.id.txt_title)).findObjects(new FindListener<SelectTimu>() {
            @Override
            public void done(List<SelectTimu> list, BmobException e) {
                answer[0] = list.get(0).getAnswer();
            }
        });
        idle();
        for (int id : new int[]{R.id.btna, R.id.btnb, R.id.btnc}) {
            Button b = screen.findViewById(id);
            // Comparing the match flag with right returns the first button whose label equals the
            // answer when right is true, and the first that differs when false; if none fits, the
            // test fails.
            if (answer[0].equals(b.getText().toString()) == right) return b;
        }
        throw new AssertionError("no such button");
    }

    @Test
    public void theChosenWordIsJudgedAndTheLessonGoesOnToReadAlong() {
        ExerciseTestSupport.setUp();
        Activity screen = Robolectric.buildActivity(TingYinXuanCiActivity.class, new Intent().putExtra("CHAPTER", "1101")
                .putExtra("CHAPTER_NAME", "打招呼").putExtra("CHAPTERID", 0)).setup().get();
        idle();
        String first = text(screen, R.id.txt_title);

        Button wrong = button(screen, false);
        wrong.performClick();
        assertEquals("很遗憾答错了", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.answer_failed, ExerciseTestSupport.lastSound());
        // getCreatedFromResId gives the drawable the background was built from, so this checks
        // that the wrong button took the error shape.
        assertEquals(R.drawable.shape_round_corner_fb573c, shadowOf(wrong.getBackground()).getCreatedFromResId());

        Button right = button(screen, true);
        right.performClick();
        assertEquals("恭喜您答对了", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.answer_right, ExerciseTestSupport.lastSound());
        assertEquals(R.drawable.shape_round_corner_ff46c07e, shadowOf(right.getBackground()).getCreatedFromResId());
        // 1.2 s of looper time lets the delayed advance to the next question run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertNotEquals(first, text(screen, R.id.txt_title));

        // The second correct answer ends the lesson; after idle() the read-along screen has
        // received the lesson's sentences as a JSON SentenceSort array, three here.
        button(screen, true).performClick();
        idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AiReadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, new Gson().fromJson(next.getStringExtra("SentenceSort"), SentenceSort[].class).length);
        assertTrue(screen.isFinishing());
        // The saved study record carries type 4 and the chapter name passed in.
        List<StudyDetail> studied = ExerciseTestSupport.studyDetails();
        assertEquals(4, studied.get(0).getType());
        assertEquals("打招呼", studied.get(0).getChapterName());
    }

    @Test
    public void aWrongWordEndsTheChallengeAndRecordsIt() {
        ExerciseTestSupport.setUp();
        // The challenge question is stored 1000 times, so each draw shows this one with answer 好吃.
        ExerciseTestSupport.saveCopies(SelectTimu.class, "{\"question\":\"这里的菜很____。\",\"answer\":\"好吃\","
                + "\"wrong_a\":\"好看\",\"wrong_b\":\"好听\",\"sentence_id\":\"7\"}", 1000);
        Activity screen = Robolectric.buildActivity(TingYinXuanCiActivity.class,
                new Intent().putExtra("TIAO_ZHAN", true)).setup().get();
        idle();

        button(screen, false).performClick();
        // A wrong word in challenge mode ends the run: the Next view shows the end text and is no
        // longer clickable.
        assertEquals("挑战结束，您成功完成了0关！", text(screen, R.id.ivNext));
        assertFalse(screen.findViewById(R.id.ivNext).isClickable());
        idle();
        // After idle() the stored challenge record has type 7 and zero right answers.
        List<TiaoZhanDetail> stored = ExerciseTestSupport.tiaoZhanDetails();
        assertEquals(7, stored.get(0).getType());
        assertEquals(0, stored.get(0).getRight_count());
    }
}
