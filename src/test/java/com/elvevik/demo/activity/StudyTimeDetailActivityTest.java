package com.elvevik.demo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.elvevik.demo.activity.ExerciseTestSupport.text;
import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StudyTimeDetailActivityTest {

    @Test
    public void listsTheExerciseOpenedFromThePracticeMenu() {
        ExerciseTestSupport.setUp();
        Intent menu = new Intent().putExtra("CHAPTER", "1101").putExtra("CHAPTER_NAME", "打招呼");
        Robolectric.buildActivity(SelectTixingActivity.class, menu).setup().get()
                .findViewById(R.id.ll_tingyinxuanci).performClick();
        idle();

        StudyTimeDetailActivity screen = Robolectric.buildActivity(StudyTimeDetailActivity.class).setup().get();
        idle();
        ListView list = screen.findViewById(R.id.lv_study_detail);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("听音选词", text(row, R.id.tv_study_type));
        assertEquals("打招呼", text(row, R.id.tv_study_chapter));
    }
}
