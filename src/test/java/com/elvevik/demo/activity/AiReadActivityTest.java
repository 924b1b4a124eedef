/*
 * Robolectric tests for the read-aloud exercise screen, using data prepared by
 * ExerciseTestSupport.setUp. One test steps through a lesson in challenge mode and checks the
 * final result and the saved challenge record. The other steps through in lesson mode and checks
 * the hand-off to the sentence-ordering screen and the saved study record.
 */
package com.elvevik.demo.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elvevik.demo.bmobbean.SentenceSort;
import com.elvevik.demo.bmobbean.TiaoZhanDetail;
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

import static com.elvevik.demo.activity.ExerciseTestSupport.text;
import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AiReadActivityTest {

    /** The JSON the menus send: the stored sentences of the lesson. */
    static String sentences(String lesson) {
        // The listener adds to this list, so the list has to be effectively final to be captured
        // by the anonymous class.
        List<SentenceSort> rows = new ArrayList<>();
        new BmobQuery<SentenceSort>().addWhereEqualTo("chapter", lesson).findObjects(new FindListener<SentenceSort>() {
            @Override
            public void done(List<SentenceSort> list, BmobException e) {
                rows.addAll(list);
            }
        });
        // Runs pending work so the query callback has filled rows before it is serialized.
        idle();
        return new Gson().toJson(rows);
    }

    @Test
    public void eachSentenceReadCountsInTheChallenge() {
        ExerciseTestSupport.setUp();
        // TIAO_ZHAN true selects challenge mode. The sentences are passed as JSON, the same form
        // the menus send.
        Activity screen = Robolectric.buildActivity(AiReadActivity.class,
                new Intent().putExtra("TIAO_ZHAN", true).putExtra("SentenceSort", sentences("1102"))).setup().get();
        assertEquals("我叫李明，来自北京。", text(screen, R.id.tv_sentence));
        // In challenge mode the previous-sentence button is hidden from the first sentence on.
        assertEquals(View.GONE, screen.findViewById(R.id.ivLast).getVisibility());

        screen.findViewById(R.id.ivNext).performClick();
        assertEquals("请介绍一下你自己。", text(screen, R.id.tv_sentence));
        screen.findViewById(R.id.ivNext).performClick();
        // Two Next clicks finish this two-sentence lesson, so the result text reports 2 passed and
        // Next is hidden.
        assertEquals("挑战结束，您成功完成了2关!", text(screen, R.id.tv_result));
        assertEquals(View.GONE, screen.findViewById(R.id.ivNext).getVisibility());
        // Lets the save of the challenge record complete before it is read back.
        idle();
        List<TiaoZhanDetail> stored = ExerciseTestSupport.tiaoZhanDetails();
        assertEquals(1, stored.size());
        // One record of type 4, with a right count of 2, one for each sentence read.
        assertEquals(4, stored.get(0).getType());
        assertEquals(2, stored.get(0).getRight_count());
    }

    @Test
    public void theLastSentenceOfALessonHandsOnToSentenceOrdering() {
        ExerciseTestSupport.setUp();
        Activity screen = Robolectric.buildActivity(AiReadActivity.class, new Intent().putExtra("SentenceSort", sentences("1102"))
                .putExtra("CHAPTERID", 1).putExtra("LESSONID", "1102")).setup().get();
        // On the first sentence, Previous only shows a toast and does not move.
        screen.findViewById(R.id.ivLast).performClick();
        assertEquals("没有上一句了", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.ivNext).performClick();
        // The second click passes the last sentence. That starts sentence ordering for the same
        // chapter and closes this screen.
        screen.findViewById(R.id.ivNext).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TiaoZhanZuJuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1102", next.getStringExtra("CHAPTER"));
        assertEquals(1, next.getIntExtra("CHAPTERID", -1));
        assertTrue(screen.isFinishing());
        idle();
        assertEquals(3, ExerciseTestSupport.studyDetails().get(0).getType());
    }
}
