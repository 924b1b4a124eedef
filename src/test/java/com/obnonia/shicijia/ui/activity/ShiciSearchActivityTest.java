/*
 * Tests the poem search screen against a local cloud database that is started before each test and
 * stopped after it. It covers a poet search that opens a detail page, a name with no results, and
 * the keyboard search action with a blank key and a quoted key. Each search starts from a click or
 * the IME action, and the test then waits for the running tip to turn GONE, which marks that the
 * results have been shown.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.AncientPoem;
import com.tencent.wxcloud.LocalWxCloudDb;
import com.valdaria.pth.AppTestSupport;
import com.valdaria.pth.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShiciSearchActivityTest {
    private LocalWxCloudDb db;
    private ShiciSearchActivity activity;
    private RecyclerView list;
    /**
     * The running tip's view; its turning GONE marks the end of a search.
     */
    private View running;

    @Before
    public void open() throws Exception {
        db = AppTestSupport.startWxCloudDb();
        activity = Robolectric.buildActivity(ShiciSearchActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerview_search);
        running = activity.findViewById(R.id.tv_search_running_tip);
    }

    @After
    public void stopDb() {
        db.stop();
    }

    private void search(String key) {
        ((EditText) activity.findViewById(R.id.edt_search)).setText(key);
        activity.findViewById(R.id.ktv_search).performClick();
    }

    @Test
    public void searchingAPoetListsHisPoemsAndOpensOneInDetail() {
        search("李白");
        AppTestSupport.waitFor(() -> running.getVisibility() == View.GONE);
        // Six poems by this poet in the seeded data; the adapter count settles before the rows are
        // laid out, so the next wait is for six shown rows.
        assertEquals(6, list.getAdapter().getItemCount());
        AppTestSupport.waitFor(() -> KindsListActivityTest.shows(list, 6));
        TextView poet = list.getChildAt(0).findViewById(R.id.tv_poet_info);
        assertEquals("唐/李白", poet.getText().toString());
        // With results present, the no-result tip stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_search_no_result_tip).getVisibility());

        list.getChildAt(0).findViewById(R.id.ll_result_item).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoemDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("李白", ((AncientPoem) detail.getSerializableExtra("data")).getPoet());
        // Opening a result passes the poem as a serializable extra and also finishes the search
        // screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnknownNameShowsNoResult() {
        search("张无名");
        AppTestSupport.waitFor(() -> running.getVisibility() == View.GONE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_search_no_result_tip).getVisibility());
    }

    @Test
    public void keyboardSearchFindsByTitleOrVerseAndABlankKeyIsRefused() {
        EditText edit = activity.findViewById(R.id.edt_search);
        edit.setText("   ");
        // A key made only of spaces is refused like an empty one: a toast appears and the search
        // area stays visible.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search).getVisibility());

        // 明月 stands in titles and verses of several poets; a quote in the key stays inside the query
        edit.setText("明月");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitFor(() -> running.getVisibility() == View.GONE);
        // Five matches across titles and verses for this key.
        assertEquals(5, list.getAdapter().getItemCount());
        // Adding one character to a key that matched five now matches none, so the search ran with
        // that character rather than failing.
        search("明月'");
        AppTestSupport.waitFor(() -> running.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_search_no_result_tip).getVisibility());
    }
}
