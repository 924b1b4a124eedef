/*
 * Robolectric tests for the sentence-ordering exercise screen, which shows the pieces of a
 * sentence as tiles in a HandyGridView. The helpers read the tile order from each child's tag and
 * move tiles with synthetic touch events. They also query the stored SentenceSort rows to find
 * which sentence the shown tiles come from, so the tiles can be put in order. Each test then
 * presses submit and checks the toast and the sound. What follows is checked too: the next
 * sentence in practice, a result text and a stored TiaoZhanDetail in challenge mode, and the
 * hand-off to the word-fill screen at the end of a lesson.
 */
package com.elvevik.demo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elvevik.demo.bmobbean.SentenceSort;
import com.elvevik.demo.bmobbean.TiaoZhanDetail;
import com.huxq17.handygridview.HandyGridView;
import com.valdaria.pth.R;

import org.junit.Test;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TiaoZhanZuJuActivityTest {
    private static List<String> tiles(Activity screen) {
        // The screen is laid out before every read, so the grid's children and their positions
        // reflect the last drag, and drag relies on those positions.
        ExerciseTestSupport.layout(screen);
        HandyGridView grid = screen.findViewById(R.id.handyGridView);
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) tiles.add((String) grid.getChildAt(i).getTag());
        return tiles;
    }

    /** Drags the tile at place from onto place to, as a finger does. */
    private static void drag(Activity screen, int from, int to) {
        HandyGridView grid = screen.findViewById(R.id.handyGridView);
        View a = grid.getChildAt(from), b = grid.getChildAt(to);
        long now = SystemClock.uptimeMillis();
        // The press lands five pixels inside the source tile's top-left corner and the release
        // five pixels inside the target's, 50 ms later; arrange asserts the order that results.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, a.getLeft() + 5, a.getTop() + 5, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, b.getLeft() + 5, b.getTop() + 5, 0));
    }

    /** Drags the tiles into the order of the stored sentence they come from; returns that sentence. */
    private static String arrange(Activity screen) {
        List<SentenceSort> rows = new ArrayList<>();
        // Loads all stored SentenceSort rows; idle() lets the listener run before rows is read.
        new BmobQuery<SentenceSort>().findObjects(new FindListener<SentenceSort>() {
            @Override
            public void done(List<SentenceSort> list, BmobException e) {
                rows.addAll(list);
            }
        });
        idle();
        List<String> goal = null;
        for (SentenceSort row : rows) {
            // Stored questions split pieces on "||" and use an ASCII question mark, while tiles
            // show the full-width one, so the mark is swapped before splitting; "我||爱||普通话" gives
            // [我, 爱, 普通话]. A row matches when its piece set equals the tile set, order ignored,
            // and a later match replaces an earlier one.
            List<String> pieces = Arrays.asList(row.getQuestion().replace("?", "？").split("\\|\\|"));
            if (new HashSet<>(pieces).equals(new HashSet<>(tiles(screen)))) goal = pieces;
        }
        // For each slot i, the tile that belongs there is looked up in the current order and
        // dragged onto i only if it is elsewhere; e.g. goal [我, 爱, 普通话] with tiles [爱, 普通话, 我]
        // first drags index 2 onto 0.
        for (int i = 0; i < goal.size(); i++) {
            int from = tiles(screen).indexOf(goal.get(i));
            if (from != i) drag(screen, from, i);
        }
        assertEquals(goal, tiles(screen));
        // The pieces joined with no separator, which the first test compares with the tiles shown
        // after the answer.
        return String.join("", goal);
    }

    @Test
    public void orderedTilesAreRightAndTheNextSentenceFollows() {
        ExerciseTestSupport.setUp();
        Activity screen = Robolectric.buildActivity(TiaoZhanZuJuActivity.class,
                new Intent().putExtra("CHAPTER", "1101").putExtra("CHAPTERID", 0)).setup().get();
        idle();
        String sentence = arrange(screen);

        screen.findViewById(R.id.iv_tijiao).performClick();
        assertEquals("恭喜您答对了", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.answer_right, ExerciseTestSupport.lastSound());
        // Moves the main looper's clock on 1.5 s so the delayed switch to the next sentence runs;
        // the joined tiles must then differ from the solved sentence.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNotEquals(sentence, String.join("", tiles(screen)));
    }

    @Test
    public void aWrongOrderEndsTheChallengeAndRecordsIt() {
        ExerciseTestSupport.setUp();
        // The challenge draws from copies of one three-piece sentence under chapter 9901, so
        // arrange can match whichever copy is shown.
        ExerciseTestSupport.saveCopies(SentenceSort.class,
                "{\"chapter\":\"9901\",\"question\":\"我||爱||普通话\",\"raw_sentence\":\"我爱普通话\",\"sentence_id\":\"1\"}", 500);
        Activity screen = Robolectric.buildActivity(TiaoZhanZuJuActivity.class,
                new Intent().putExtra("TIAO_ZHAN", true)).setup().get();
        idle();
        arrange(screen);
        // Dragging the first tile onto the last slot breaks the solved order, which makes the
        // answer wrong.
        drag(screen, 0, tiles(screen).size() - 1);
        // Called only for its layout step, so the grid settles after the drag before submit.
        tiles(screen);

        screen.findViewById(R.id.iv_tijiao).performClick();
        assertEquals("很遗憾答错了", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.answer_failed, ExerciseTestSupport.lastSound());
        TextView result = screen.findViewById(R.id.tv_result);
        assertEquals(View.VISIBLE, result.getVisibility());
        // The result text appears at once; idle() then lets the save finish before the stored
        // records are read, expected as one record of type 3 with zero right.
        assertEquals("挑战结束。您成功完成0关!", result.getText().toString());
        idle();
        List<TiaoZhanDetail> stored = ExerciseTestSupport.tiaoZhanDetails();
        assertEquals(1, stored.size());
        assertEquals(3, stored.get(0).getType());
        assertEquals(0, stored.get(0).getRight_count());
    }

    @Test
    public void practiceStepsThroughTheLessonThenHandsOnToTheWordFill() {
        ExerciseTestSupport.setUp();
        Activity screen = Robolectric.buildActivity(TiaoZhanZuJuActivity.class,
                new Intent().putExtra("CHAPTER", "1101").putExtra("CHAPTERID", 4)).setup().get();
        idle();
        // Going back from the first sentence only toasts.
        screen.findViewById(R.id.ivLast).performClick();
        assertEquals("没有上一题了", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.ivNext).performClick();
        screen.findViewById(R.id.ivNext).performClick();
        // Two Next taps stay within the lesson and start no screen.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        // The third Next leaves the lesson: the word-fill screen gets the same chapter and id, and
        // this screen finishes.
        screen.findViewById(R.id.ivNext).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CiYuTianKongActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1101", next.getStringExtra("CHAPTER"));
        assertEquals(4, next.getIntExtra("CHAPTERID", -1));
        assertTrue(screen.isFinishing());
        idle();
        // After idle() the saved study record has type 6.
        assertEquals(6, ExerciseTestSupport.studyDetails().get(0).getType());
    }
}
