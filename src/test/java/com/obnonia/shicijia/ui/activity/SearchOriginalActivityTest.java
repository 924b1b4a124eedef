/*
 * Tests that SearchOriginalActivity finds published original works whose title or content holds
 * the query, newest first. It seeds four works by one member, one of them a draft. It then runs
 * one search through the enter button and one through the keyboard's search action.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obnonia.shicijia.SocialTestSupport.member;
import static com.obnonia.shicijia.SocialTestSupport.open;
import static com.obnonia.shicijia.SocialTestSupport.row;
import static com.obnonia.shicijia.SocialTestSupport.text;
import static com.obnonia.shicijia.SocialTestSupport.work;
import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchOriginalActivityTest {

    @Test
    public void searchFindsPublishedWorksByTitleOrContentNewestFirst() {
        agree();
        PthUser author = member("13700000111");
        work(author, "江南", "江南好风景。", false);
        work(author, "山行", "远上寒山石径斜。", false);
        work(author, "江畔", "独步寻花。", false);
        // The last argument marks this work as a draft; it must stay out of the results even
        // though its title and content both hold "江".
        work(author, "江草稿", "江水未成。", true);

        SearchOriginalActivity page = open(SearchOriginalActivity.class, new Intent());
        EditText input = page.findViewById(R.id.edt_search);
        input.setText("江");
        page.findViewById(R.id.search_enter).performClick();
        idle();
        RecyclerView list = page.findViewById(R.id.recyclerview_search);
        // "江" matches 江南 and 江畔 but not 山行, and the draft is left out, which gives 2. 江畔 was saved
        // after 江南, so it comes first.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(text(row(list, 0)).contains("江畔") && text(row(list, 1)).contains("江南"));

        // Reuses the same list: "寒山" appears only in the content of 山行, so the match must come
        // from the content, not the title.
        input.setText("寒山");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(row(list, 0)).contains("山行"));
    }
}
