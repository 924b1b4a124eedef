/*
 * Drives the 品鉴 tab of ShiCiMainActivity under Robolectric against the local WeChat cloud
 * database; each test gets a fresh database and activity from openTheTab and has both taken down
 * in close. The tests click header titles, list rows and category entries, then check the pager
 * page, colours, backgrounds and the intents the activity starts, read back with
 * getNextStartedActivity. Lists filled by database answers are polled with AppTestSupport.waitFor,
 * while work already queued on the main looper is flushed with idle.
 */
package com.obnonia.shicijia.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.ui.activity.KindsListActivity;
import com.obnonia.shicijia.ui.activity.PoemCommentActivity;
import com.obnonia.shicijia.ui.activity.PoemDetailActivity;
import com.obnonia.shicijia.ui.activity.ShiCiMainActivity;
import com.obnonia.shicijia.ui.activity.ShiciSearchActivity;
import com.tencent.wxcloud.LocalWxCloudDb;
import com.valdaria.pth.AppTestSupport;
import com.valdaria.pth.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import static com.obnonia.shicijia.ui.activity.ShiCiMainActivityTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The 品鉴 tab of the poetry main screen: its header, the poem page and the category page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PinJianFragmentTest {
    private LocalWxCloudDb db;
    private ActivityController<ShiCiMainActivity> controller;
    private ShiCiMainActivity activity;
    private View tab;

    @Before
    public void openTheTab() throws Exception {
        db = AppTestSupport.startWxCloudDb();
        // setup() takes the activity through create, start and resume, so the tab's fragment
        // exists and has a view once the looper is idled.
        controller = Robolectric.buildActivity(ShiCiMainActivity.class).setup();
        activity = controller.get();
        AppTestSupport.idle();
        // Takes the first fragment the activity's manager holds as the 品鉴 tab and works on its
        // root view from then on.
        tab = activity.getSupportFragmentManager().getFragments().get(0).getView();
    }

    @After
    public void close() {
        // The activity goes down through pause, stop and destroy before the database stops, so no
        // test leaves either running for the next.
        controller.pause().stop().destroy();
        db.stop();
    }

    @Test
    public void headerSwitchesBetweenPoemsAndCategoriesAndOpensTheSearch() {
        ViewPager pager = tab.findViewById(R.id.view_pager_appreciate);
        TextView find = tab.findViewById(R.id.tv_find);
        // Clicking tv_find moves the pager to page 1, the category page, and shows the search
        // icon; tv_poem later brings back page 0 and hides the icon again.
        find.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.rgb(193, 51, 50), find.getCurrentTextColor());
        View search = tab.findViewById(R.id.iv_search);
        assertEquals(View.VISIBLE, search.getVisibility());

        search.performClick();
        // getNextStartedActivity hands back the intent the click started and consumes it, so each
        // later check sees only the next start.
        assertEquals(ShiciSearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tab.findViewById(R.id.tv_poem).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, search.getVisibility());
    }

    @Test
    public void poemPageBeginsWithThePoemOfTheDayAndOpensItsDetailAndComments() {
        RecyclerView list = tab.findViewById(R.id.recyclerview_poem);
        // The first wait is only for the adapter to receive rows; the count of 20 then checks that
        // the page holds exactly that many poems.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(20, list.getAdapter().getItemCount());
        AppTestSupport.waitFor(() -> {
            // measure(0, 0) passes an UNSPECIFIED spec, and laying out at 1080×1920 px gives the
            // RecyclerView bounds so it creates row views; without this getChildAt(0) would find
            // no row.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        View first = list.getChildAt(0);
        String title = ((TextView) first.findViewById(R.id.tv_poem_title)).getText().toString();

        first.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoemDetailActivity.class.getName(), detail.getComponent().getClassName());
        AncientPoem poem = (AncientPoem) detail.getSerializableExtra("data");
        // The row shows the title, or the ci pai name for a poem whose title is empty, so the
        // expected text is chosen the same way.
        assertEquals(title, poem.getTitle().isEmpty() ? poem.getCiPaiName() : poem.getTitle());
        // the store's first 20 poems, poem001 to poem020, turn by the day of the year
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 20;
        // For example, on day 45 of the year 45 % 20 = 5, so the first row must be poem006.
        assertEquals(String.format("poem%03d", day + 1), poem.get_id());

        first.findViewById(R.id.iv_message).performClick();
        Intent comments = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoemCommentActivity.class.getName(), comments.getComponent().getClassName());
        // The comment screen gets the type "ancient" and the same poem, compared by id.
        assertEquals("ancient", comments.getStringExtra("type"));
        assertEquals(poem.get_id(), ((AncientPoem) comments.getSerializableExtra("poem")).get_id());
    }

    @Test
    public void categoryPageOpensThePoemsOfAFestival() {
        tab.findViewById(R.id.tv_find).performClick();
        // Idling lets the category page fill its lists after the pager switches to it.
        AppTestSupport.idle();
        // before a group is chosen the second list shows the 休闲 entries and 饮酒
        View second = tab.findViewById(R.id.recyclerview_kinds_second);
        assertEquals("饮酒", ((TextView) findText(second, "饮酒")).getText().toString());

        View first = tab.findViewById(R.id.recyclerview_kinds_first);
        View feelings = findText(first, "感情");
        feelings.performClick();
        // Robolectric's shadow drawable records the resource a drawable was created from, which
        // identifies the marked background as kinds_item_bg.
        assertEquals(R.drawable.kinds_item_bg, shadowOf(feelings.getBackground()).getCreatedFromResId());
        View festivals = findText(first, "节日");
        festivals.performClick();
        AppTestSupport.idle();
        // the chosen group is marked, the one before goes back to white
        assertEquals(R.drawable.kinds_item_bg, shadowOf(festivals.getBackground()).getCreatedFromResId());
        // The group left behind gets a plain white ColorDrawable; the cast fails if it still held
        // the resource drawable.
        assertEquals(Color.WHITE, ((ColorDrawable) feelings.getBackground()).getColor());
        // Once 节日 is chosen, 饮酒 no longer appears among the second list's entries.
        assertNull(findText(second, "饮酒"));
        findText(second, "中秋").performClick();
        Intent kinds = shadowOf(activity).getNextStartedActivity();
        assertEquals(KindsListActivity.class.getName(), kinds.getComponent().getClassName());
        // The chosen festival goes to KindsListActivity as the YI_XIANG extra.
        assertEquals("中秋", kinds.getStringExtra("YI_XIANG"));
    }
}
