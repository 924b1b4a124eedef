/*
 * Opens the lesson list with INDEX 2 and TITLE 购物, and checks the screen title and the four
 * lessons listed. It also checks that tapping the second lesson starts SelectActionActivity with
 * that lesson's chapter code and name and a chapter id of 2.
 */
package com.elvevik.demo.activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LessonActivityTest {

    @Test
    public void unitListsItsLessonsAndATapOpensTheLessonsMenu() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonActivity.class)
                .putExtra("INDEX", 2).putExtra("TITLE", "购物");
        LessonActivity lesson = Robolectric.buildActivity(LessonActivity.class, intent).setup().get();
        assertEquals("购物", lesson.getTitle().toString());
        ListView list = lesson.findViewById(R.id.lv_lesson);
        assertEquals(4, list.getAdapter().getCount());
        // The second child row is expected to be a plain TextView holding the second lesson's
        // name.
        assertEquals("去集市", ((TextView) list.getChildAt(1)).getText().toString());
        // Clicking item 1 must pass chapter 1302, the row's name and the INDEX value as
        // CHAPTER_ID_INT.
        shadowOf(list).performItemClick(1);
        Intent next = shadowOf(lesson).getNextStartedActivity();
        assertEquals(SelectActionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1302", next.getStringExtra("CHAPTER"));
        assertEquals("去集市", next.getStringExtra("CHAPTER_NAME"));
        assertEquals(2, next.getIntExtra(StudyLesstonActivity.CHAPTER_ID_INT, -1));
    }
}
