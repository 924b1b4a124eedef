/*
 * Robolectric tests of the study-time list, which shows the StudyDetail rows of the signed-in
 * user. The first test fills the list by tapping a practice-menu tile. The second test fills it
 * directly through StudyRecordUtil.saveStudy under two different users. The test idles after the
 * saves and again after the screen's setup, so the asynchronous reads have finished before the
 * adapter is checked.
 */
package com.elvevik.demo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.elvevik.demo.util.StudyRecordUtil;
import com.valdaria.pth.AppTestSupport;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.bmob.v3.BmobUser;

import static com.elvevik.demo.activity.ExerciseTestSupport.text;
import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StudyTimeDetailActivityTest {

    @Test
    public void listsTheExerciseOpenedFromThePracticeMenu() {
        ExerciseTestSupport.setUp();
        // No unit id is passed, so only the lesson code and name reach the saved row.
        Intent menu = new Intent().putExtra("CHAPTER", "1101").putExtra("CHAPTER_NAME", "打招呼");
        Robolectric.buildActivity(SelectTixingActivity.class, menu).setup().get()
                .findViewById(R.id.ll_tingyinxuanci).performClick();
        idle();

        // The list loads after setup, so the test idles before it reads the adapter.
        StudyTimeDetailActivity screen = Robolectric.buildActivity(StudyTimeDetailActivity.class).setup().get();
        idle();
        ListView list = screen.findViewById(R.id.lv_study_detail);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("听音选词", text(row, R.id.tv_study_type));
        assertEquals("打招呼", text(row, R.id.tv_study_chapter));
    }

    @Test
    public void listsOnlyTheSignedInUsersStepsNewestFirst() {
        ExerciseTestSupport.setUp();
        // This row is saved under the user active after ExerciseTestSupport.setUp, so it must not
        // appear once another user is signed in.
        StudyRecordUtil.saveStudy(RuntimeEnvironment.getApplication(), 1, "打招呼");
        idle();
        BmobUser.logOut();
        AppTestSupport.signIn("13800000010");
        StudyRecordUtil.saveStudy(RuntimeEnvironment.getApplication(), 2, "问路");
        StudyRecordUtil.saveStudy(RuntimeEnvironment.getApplication(), 7, "点菜");
        idle();

        ListView list = Robolectric.buildActivity(StudyTimeDetailActivity.class).setup().get().findViewById(R.id.lv_study_detail);
        idle();
        // Only the second user's two rows are listed. 点菜 was saved last and comes first.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("点菜", text(list.getAdapter().getView(0, null, list), R.id.tv_study_chapter));

        BmobUser.logOut();
        // With no user signed in, the list is empty.
        list = Robolectric.buildActivity(StudyTimeDetailActivity.class).setup().get().findViewById(R.id.lv_study_detail);
        idle();
        assertEquals(0, list.getAdapter().getCount());
    }
}
