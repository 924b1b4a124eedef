package com.obnonia.shicijia.ui.activity;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static com.valdaria.pth.AppTestSupport.idle;

@RunWith(RobolectricTestRunner.class)
public class SearchGeLvActivityTest {

    private static RecyclerView search(SearchGeLvActivity screen, String name) {
        EditText box = screen.findViewById(R.id.edt_search);
        box.setText(name);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        RecyclerView rows = screen.findViewById(R.id.recyclerview_search);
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
        assertEquals(0, search(screen, "水调歌头").getAdapter().getItemCount());
    }

    @Test
    public void partOfANameFindsEveryPatternHoldingIt() {
        SearchGeLvActivity screen = Robolectric.buildActivity(SearchGeLvActivity.class).setup().get();
        assertEquals(2, search(screen, "江").getAdapter().getItemCount());
    }
}
