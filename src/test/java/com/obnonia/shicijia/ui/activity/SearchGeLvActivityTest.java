/*
 * Tests how SearchGeLvActivity looks up verse patterns by name. The search helper types a query,
 * fires the keyboard's search action and runs posted work. It then measures and lays out the
 * result list by hand so its rows exist as child views. The tests cover an exact hit, an unknown
 * name, a partial name, and a tap-through from a hit to GeLvDetailActivity and on to the editor.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.GeLv;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static com.valdaria.pth.AppTestSupport.idle;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchGeLvActivityTest {

    private static RecyclerView search(SearchGeLvActivity screen, String name) {
        EditText box = screen.findViewById(R.id.edt_search);
        box.setText(name);
        // Sends the same action a keyboard's search key would, so the screen's editor-action
        // listener runs the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        RecyclerView rows = screen.findViewById(R.id.recyclerview_search);
        // RecyclerView creates no child views until it has been measured and laid out, so
        // getChildAt(0) would return null. Measuring with 0 leaves both sizes unspecified, and 480
        // by 2000 leaves room for the few rows these searches return.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        return rows;
    }

    @Test
    public void patternFoundByNameAndUnknownNameFindsNone() {
        SearchGeLvActivity screen = Robolectric.buildActivity(SearchGeLvActivity.class).setup().get();
        RecyclerView rows = search(screen, "如梦令");
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("如梦令", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_cipai)).getText().toString());
        // The same screen is searched again, so the new results must replace the earlier hit
        // rather than add to it.
        assertEquals(0, search(screen, "水调歌头").getAdapter().getItemCount());
    }

    @Test
    public void partOfANameFindsEveryPatternHoldingIt() {
        SearchGeLvActivity screen = Robolectric.buildActivity(SearchGeLvActivity.class).setup().get();
        // A one-character query matches any pattern whose name contains it; two patterns in the
        // data hold "江".
        assertEquals(2, search(screen, "江").getAdapter().getItemCount());
    }

    @Test
    public void hitOpensItsPatternWhoseStartButtonOpensTheEditor() {
        SearchGeLvActivity screen = Robolectric.buildActivity(SearchGeLvActivity.class).setup().get();
        search(screen, "临江仙").getChildAt(0).findViewById(R.id.ll_content).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(GeLvDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Robolectric records the started intent without starting anything, so the detail screen
        // is built from that captured intent.
        GeLvDetailActivity page = Robolectric.buildActivity(GeLvDetailActivity.class, detail).setup().get();
        assertEquals("临江仙", ((TextView) page.findViewById(R.id.tv_cipai)).getText().toString());
        ((ViewGroup) page.findViewById(R.id.tv_cipai).getParent()).getChildAt(2).performClick();
        Intent editor = shadowOf(page).getNextStartedActivity();
        assertEquals(ChuangZuoShiActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the whole pattern object under "gelv", not just its name.
        assertEquals("临江仙", ((GeLv) editor.getSerializableExtra("gelv")).getName());
    }
}
