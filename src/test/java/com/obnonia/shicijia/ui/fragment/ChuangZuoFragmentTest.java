/*
 * Drives the creation tab of the main activity. Two selectors each open a popup of rows; picking a
 * row sets that selector's text, and the create button starts the editor with the chosen form or
 * pattern. The Before step signs in, shows pager page 1 and keeps the window's root view, so every
 * selector, button and popup anchor is found from it. pick is the only way the tests choose, and
 * it lays out the popup's list by hand so that its rows exist to be searched.
 */
package com.obnonia.shicijia.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nex3z.flowlayout.FlowLayout;
import com.obnonia.shicijia.Model.GeLv;
import com.obnonia.shicijia.ui.activity.ChuangZuoShiActivity;
import com.obnonia.shicijia.ui.activity.SearchGeLvActivity;
import com.obnonia.shicijia.ui.activity.ShiCiMainActivity;
import com.valdaria.pth.AppTestSupport;
import com.valdaria.pth.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChuangZuoFragmentTest {

    private ShiCiMainActivity main;
    /**
     * Root view of the main window, searched for the selectors and the create button.
     */
    private View tab;

    @Before
    public void openCreateTab() {
        AppTestSupport.agree();
        AppTestSupport.signIn("13800000011");
        main = Robolectric.buildActivity(ShiCiMainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.fragment_container)).setCurrentItem(1);
        AppTestSupport.idle();
        tab = main.findViewById(R.id.iv_chuangzuo).getRootView();
        // Drops intents started while the activity was set up, so getNextStartedActivity in a test
        // returns the one the test caused.
        shadowOf(main).clearNextStartedActivities();
    }

    /** Opens a selector and taps the row with the given text in its popup. */
    private void pick(int selector, String text) {
        tab.findViewById(selector).performClick();
        AppTestSupport.idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = popup.getContentView().findViewById(R.id.verse_recyclerview);
        // Rows exist only once the list is measured and laid out: 480 wide and up to 2000 high, so
        // rows within that height are created and searched.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, rows.getMeasuredHeight());
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.verse_item);
            if (row.getText().toString().equals(text)) {
                rows.getChildAt(i).performClick();
                AppTestSupport.idle();
                return;
            }
        }
        // Fails the test when no laid-out row has exactly this text.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void pickedFormOpensTheEditor() {
        pick(R.id.spinner_second, "七言绝句");
        assertEquals("七言绝句", ((TextView) tab.findViewById(R.id.spinner_second)).getText().toString());
        tab.findViewById(R.id.iv_chuangzuo).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChuangZuoShiActivity.class.getName(), next.getComponent().getClassName());
        // The chosen form travels to the editor as the string extra GELV.
        assertEquals("七言绝句", next.getStringExtra("GELV"));
    }

    @Test
    public void pickedCiPatternOpensTheEditorWithItsLinesAndTones() {
        pick(R.id.spinner_first, "词");
        // Picking 词 in the first selector fills the second selector with ci patterns.
        pick(R.id.spinner_second, "鹧鸪天");
        tab.findViewById(R.id.iv_chuangzuo).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChuangZuoShiActivity.class.getName(), next.getComponent().getClassName());
        ChuangZuoShiActivity editor = Robolectric.buildActivity(ChuangZuoShiActivity.class, next).setup().get();
        assertEquals("鹧鸪天", ((TextView) editor.findViewById(R.id.tv_type)).getText().toString());
        LinearLayout lines = editor.findViewById(R.id.ll_lines);
        // Two fixed children come before one EditText per line; this pattern gives nine lines,
        // each hinted with its tones.
        assertEquals(2 + 9, lines.getChildCount());
        assertEquals("中中中中中中平", ((EditText) lines.getChildAt(2)).getHint().toString());
        assertEquals("中中仄", ((EditText) lines.getChildAt(6)).getHint().toString());
    }

    @Test
    public void morePatternsShowsSeededPatternsAndOpensSearch() {
        pick(R.id.spinner_first, "词");
        pick(R.id.spinner_second, "更多");
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        FlowLayout chips = more.getContentView().findViewById(R.id.fl_gelvlist);
        // Eleven seeded patterns, with 如梦令 first.
        assertEquals(11, chips.getChildCount());
        assertEquals("如梦令", ((TextView) chips.getChildAt(0)).getText().toString());
        // A chip passes a GeLv object under gelv, unlike the GELV string that the selector path
        // passes.
        chips.getChildAt(0).performClick();
        Intent chip = shadowOf(main).getNextStartedActivity();
        assertEquals(ChuangZuoShiActivity.class.getName(), chip.getComponent().getClassName());
        assertEquals("如梦令", ((GeLv) chip.getSerializableExtra("gelv")).getName());
        // The search entry of the same popup opens the pattern search.
        more.getContentView().findViewById(R.id.rl_search).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchGeLvActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void switchingBackToShiStartsFromItsFirstForm() {
        pick(R.id.spinner_first, "词");
        pick(R.id.spinner_second, "临江仙");
        // Going back to 诗 resets the second selector to the first poem form, rather than keeping
        // the ci pattern picked before.
        pick(R.id.spinner_first, "诗");
        assertEquals("五言绝句", ((TextView) tab.findViewById(R.id.spinner_second)).getText().toString());
        tab.findViewById(R.id.iv_chuangzuo).performClick();
        assertEquals("五言绝句", shadowOf(main).getNextStartedActivity().getStringExtra("GELV"));
    }
}
