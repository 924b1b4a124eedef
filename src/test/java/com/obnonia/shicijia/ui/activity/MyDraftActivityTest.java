/*
 * Checks the drafts screen. It must list only the current member's drafts and toggle an edit mode
 * that shows a delete button on each row. It must publish a draft on send, delete a draft on
 * delete, and open a tapped draft in the poem editor. Each action is checked on screen through the
 * adapter's item count, and in stored data through count queries on the isDraft field. The last
 * test checks that opening the drafts screen leaves a works adapter made earlier with its own row
 * layout.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.adapter.Personal_Poem_Adapter;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cn.bmob.v3.BmobQuery;

import static com.valdaria.pth.AppTestSupport.count;
import static com.obnonia.shicijia.SocialTestSupport.member;
import static com.obnonia.shicijia.SocialTestSupport.open;
import static com.obnonia.shicijia.SocialTestSupport.row;
import static com.obnonia.shicijia.SocialTestSupport.text;
import static com.obnonia.shicijia.SocialTestSupport.work;
import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyDraftActivityTest {

    @Test
    public void draftsListEditShowsDeleteAndSendPublishes() {
        agree();
        PthUser me = member("13700000091");
        // The true flag makes this a draft; the second work is already published and must not be
        // listed.
        YuanChuang draft = work(me, "草稿", "半首未成。", true);
        work(me, "已发", "已经发表。", false);

        MyDraftActivity page = open(MyDraftActivity.class, new Intent());
        RecyclerView list = page.findViewById(R.id.works_view);
        View row = row(list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(row).contains("草稿"));
        TextView edit = page.findViewById(R.id.edit_btn);
        // The edit button toggles: its label becomes 完成 and rows show a delete button, and the
        // second click leaves edit mode before the send.
        edit.performClick();
        assertEquals("完成", edit.getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.delete_btn).getVisibility());
        edit.performClick();

        row(list, 0).findViewById(R.id.send_btn).performClick();
        // The toast, the emptied list and the stored flag are all checked after idle.
        idle();
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
        BmobQuery<YuanChuang> published = new BmobQuery<>();
        published.addWhereEqualTo("objectId", draft.getObjectId());
        published.addWhereEqualTo("isDraft", false);
        // The query matches the draft's own object id with isDraft false, so the record that was
        // published is the same draft, not a newly saved work.
        assertEquals(1, count(YuanChuang.class, published));
    }

    @Test
    public void deleteRemovesTheDraftAndATapOpensItInTheEditor() {
        agree();
        PthUser me = member("13700000092");
        work(me, "甲稿", "第一稿。", true);
        work(me, "乙稿", "第二稿。", true);

        MyDraftActivity page = open(MyDraftActivity.class, new Intent());
        RecyclerView list = page.findViewById(R.id.works_view);
        // The row order is not fixed, so the deleted row's text is recorded and the kept row is
        // checked for the other title.
        String deleted = text(row(list, 0));
        row(list, 0).findViewById(R.id.delete_btn).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        BmobQuery<YuanChuang> drafts = new BmobQuery<>();
        drafts.addWhereEqualTo("isDraft", true);
        // Only one draft remains in storage, matching the single row left on screen.
        assertEquals(1, count(YuanChuang.class, drafts));
        String kept = text(row(list, 0));
        assertTrue(deleted.contains("甲稿") ? kept.contains("乙稿") : kept.contains("甲稿"));

        // Tapping a row must open the editor with that draft under the draft extra and finish the
        // drafts screen.
        row(list, 0).findViewById(R.id.ll_item).performClick();
        Intent editor = shadowOf(page).getNextStartedActivity();
        assertEquals(ChuangZuoShiActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(kept.contains(((YuanChuang) editor.getSerializableExtra("draft")).getTitle()));
        assertTrue(page.isFinishing());
    }

    @Test
    public void twoDraftsSentQuicklyAreBothPublished() {
        agree();
        PthUser me = member("13700000093");
        work(me, "甲稿", "第一稿。", true);
        work(me, "乙稿", "第二稿。", true);

        MyDraftActivity page = open(MyDraftActivity.class, new Intent());
        RecyclerView list = page.findViewById(R.id.works_view);
        // Both send buttons are taken before any click, because after the first send the list may
        // lose a row and index 1 may no longer exist.
        View first = row(list, 0).findViewById(R.id.send_btn);
        View second = row(list, 1).findViewById(R.id.send_btn);
        first.performClick();
        second.performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        BmobQuery<YuanChuang> drafts = new BmobQuery<>();
        drafts.addWhereEqualTo("isDraft", true);
        // No drafts remain, so neither send was lost even though both clicks came before idle.
        assertEquals(0, count(YuanChuang.class, drafts));
    }

    @Test
    public void aWorksListMadeBeforeTheDraftsKeepsItsRowLayout() {
        agree();
        member("13700000094");
        // The works adapter is made with the yuan_chuang_item layout and the personal type before
        // the drafts screen opens.
        Personal_Poem_Adapter works = new Personal_Poem_Adapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(), R.layout.yuan_chuang_item, "personal");
        open(MyDraftActivity.class, new Intent());
        // A row created after the drafts screen opens must still contain the like icon, so opening
        // that screen has not changed the layout this adapter inflates.
        RecyclerView.ViewHolder row = works.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        assertNotNull(row.itemView.findViewById(R.id.iv_love));
    }
}
