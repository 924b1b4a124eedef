/*
 * Checks the points list screen against records written through StudyRecordUtil before the screen
 * opens. A challenge saved with arguments 5 and 3 must give one 听音辨图 row showing 3. A challenge
 * saved with 7 and 0, next to a study step, must give only the 课程学习 row showing 1.
 */
package com.elvevik.demo.activity;

import android.view.View;
import android.widget.ListView;

import com.elvevik.demo.util.StudyRecordUtil;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.elvevik.demo.activity.ExerciseTestSupport.text;
import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class JiFenDetailActivityTest {

    @Test
    public void listsThePointsOfAFinishedChallenge() {
        ExerciseTestSupport.setUp();
        // The record is saved and idled before the screen is built, so the list finds it when the
        // screen loads.
        StudyRecordUtil.saveTiaoZhan(RuntimeEnvironment.getApplication(), 5, 3);
        idle();

        JiFenDetailActivity screen = Robolectric.buildActivity(JiFenDetailActivity.class).setup().get();
        idle();
        ListView list = screen.findViewById(R.id.lv_study_detail);
        assertEquals(1, list.getAdapter().getCount());
        // The row view is built straight from the adapter, so the check doesn't depend on the
        // ListView having laid out its children.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("听音辨图", text(row, R.id.tv_study_type));
        assertEquals("3", text(row, R.id.tv_study_chapter));
    }

    @Test
    public void pointsComeFromStudyStepsAndFromPassedChallengesOnly() {
        ExerciseTestSupport.setUp();
        // With zero as its second argument this challenge must leave no row, so the single row
        // expected below comes from the study step.
        StudyRecordUtil.saveTiaoZhan(RuntimeEnvironment.getApplication(), 7, 0);
        StudyRecordUtil.saveStudy(RuntimeEnvironment.getApplication(), 1, "打招呼");
        idle();

        ListView list = Robolectric.buildActivity(JiFenDetailActivity.class).setup().get().findViewById(R.id.lv_study_detail);
        idle();
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("课程学习", text(row, R.id.tv_study_type));
        assertEquals("1", text(row, R.id.tv_study_chapter));
    }
}
