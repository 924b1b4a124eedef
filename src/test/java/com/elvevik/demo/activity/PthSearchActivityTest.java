/*
 * Robolectric tests type keys into the search screen and read the filtered list of lesson units
 * that it shows. The type helper sets the key field, and then it populates the list so that the
 * rows can be counted, read and tapped. One test follows a tapped row into the lesson reader. The
 * other test checks partial matches, the rejection of non-Chinese input and the back button.
 */
package com.elvevik.demo.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PthSearchActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own set-up
     * search screen. The results field reads from that activity, so it must be declared after
     * search.
     */
    private PthSearchActivity search = Robolectric.buildActivity(PthSearchActivity.class).setup().get();
    private ListView results = search.findViewById(R.id.lv_search_result);

    /**
     * After the key is set, populateItems makes the list shadow create the row views, so
     * getChildAt and performClick have views to work on.
     */
    private void type(String key) {
        ((EditText) search.findViewById(R.id.edt_key)).setText(key);
        shadowOf(results).populateItems();
    }

    @Test
    public void aUnitTitleFindsTheUnitAndATapOpensItsLessonPages() {
        // The unit title 购物 matches exactly one row. Tapping that row starts the reader for unit
        // 2, and the reader for unit 2 shows 4 pages.
        type("购物");
        assertEquals(1, results.getCount());
        assertEquals("购物", ((TextView) results.getChildAt(0).findViewById(R.id.tv_lesson_name)).getText().toString());
        results.getChildAt(0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        // The default of -1 makes a missing unit extra fail the check, where a 0 default might
        // pass by chance.
        assertEquals(2, next.getIntExtra(StudyLesstonActivity.CHAPTER_ID_INT, -1));
        StudyLesstonActivity reader = Robolectric.buildActivity(StudyLesstonActivity.class, next).setup().get();
        assertEquals(4, ((ViewPager) reader.findViewById(R.id.vp_container)).getAdapter().getCount());
    }

    @Test
    public void onlyChineseCharactersAreSearchedAndPartsOfTitlesMatch() {
        type("城");
        assertEquals(1, results.getCount());
        // The adapter item is a boxed unit id. Here it is 11, for the one title that merely
        // contains 城.
        assertEquals(11, results.getAdapter().getItem(0));
        // A Latin letter only raises the toast, so the earlier single result stays in the list.
        type("a");
        assertEquals("仅能搜索汉字", ShadowToast.getTextOfLatestToast());
        assertEquals(1, results.getCount());
        type("交");
        assertEquals(2, results.getCount());
        search.findViewById(R.id.iv_back).performClick();
        assertEquals(true, search.isFinishing());
    }
}
