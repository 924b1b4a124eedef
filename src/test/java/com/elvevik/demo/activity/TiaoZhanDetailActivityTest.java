/*
 * A Robolectric test saves one challenge result through StudyRecordUtil.saveTiaoZhan and then
 * checks that the challenge detail screen lists it as 挑战组句 at 2关, idling after the save and after
 * setup so both asynchronous steps finish.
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
public class TiaoZhanDetailActivityTest {

    @Test
    public void listsTheChallengesOfTheUser() {
        ExerciseTestSupport.setUp();
        StudyRecordUtil.saveTiaoZhan(RuntimeEnvironment.getApplication(), 3, 2);
        idle();

        TiaoZhanDetailActivity screen = Robolectric.buildActivity(TiaoZhanDetailActivity.class).setup().get();
        idle();
        ListView list = screen.findViewById(R.id.lv_tiao_zhan_detail);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("挑战组句", text(row, R.id.tv_study_type));
        assertEquals("2关", text(row, R.id.tv_study_chapter));
    }
}
