package com.elvevik.demo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.elvevik.demo.bmobbean.SentenceSort;
import com.elvevik.demo.bmobbean.StudyDetail;
import com.google.gson.Gson;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static com.elvevik.demo.activity.ExerciseTestSupport.text;
import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TingYinXuanCiActivityTest {

    /** The button showing the word (right) or another one (wrong) for the question shown. */
    private static Button button(Activity screen, boolean right) {
        String answer = text(screen, R.id.txt_title).startsWith("你好") ? "认识" : "好";
        for (int id : new int[]{R.id.btna, R.id.btnb, R.id.btnc}) {
            Button b = screen.findViewById(id);
            if (answer.equals(b.getText().toString()) == right) return b;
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
        assertEquals(R.drawable.shape_round_corner_fb573c, shadowOf(wrong.getBackground()).getCreatedFromResId());

        Button right = button(screen, true);
        right.performClick();
        assertEquals("恭喜您答对了", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.answer_right, ExerciseTestSupport.lastSound());
        assertEquals(R.drawable.shape_round_corner_ff46c07e, shadowOf(right.getBackground()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertNotEquals(first, text(screen, R.id.txt_title));

        button(screen, true).performClick();
        idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AiReadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, new Gson().fromJson(next.getStringExtra("SentenceSort"), SentenceSort[].class).length);
        assertTrue(screen.isFinishing());
        List<StudyDetail> studied = ExerciseTestSupport.studyDetails();
        assertEquals(4, studied.get(0).getType());
        assertEquals("打招呼", studied.get(0).getChapterName());
    }
}
