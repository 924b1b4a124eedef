/*
 * Checks that the friends' works feed shows only the published works of members the current user
 * follows. A draft by the friend and a work by a stranger are stored as well and must not appear,
 * which leaves one row. Tapping that row's message icon must open the comment screen with type
 * create and the listed work as the poem extra.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.YuanChuang;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obnonia.shicijia.SocialTestSupport.member;
import static com.obnonia.shicijia.SocialTestSupport.open;
import static com.obnonia.shicijia.SocialTestSupport.relate;
import static com.obnonia.shicijia.SocialTestSupport.row;
import static com.obnonia.shicijia.SocialTestSupport.text;
import static com.obnonia.shicijia.SocialTestSupport.work;
import static com.valdaria.pth.AppTestSupport.agree;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FriendsWorksActivityTest {

    @Test
    public void friendsPublishedWorksOnlyAndCommentOpensComments() {
        agree();
        PthUser friend = member("13700000041");
        // The last argument of work marks a draft; false makes this the only work that should be
        // listed.
        YuanChuang published = work(friend, "江雪", "千山鸟飞绝。万径人踪灭。", false);
        work(friend, "草稿", "未成之句。", true);
        PthUser stranger = member("13700000042");
        work(stranger, "陌生", "不识之人。", false);
        PthUser me = member("13700000043");
        relate(me, "friends", friend);

        FriendsWorksActivity page = open(FriendsWorksActivity.class, new Intent());
        RecyclerView list = page.findViewById(R.id.works_view);
        View first = row(list, 0);
        // One item, not three: the friend's draft and the stranger's work are both filtered out.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(first).contains("江雪") && text(first).contains("千山鸟飞绝。") && text(first).contains("13700000041"));
        first.findViewById(R.id.iv_message).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PoemCommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("create", next.getStringExtra("type"));
        // The poem is matched by object id against the published work saved above.
        assertEquals(published.getObjectId(), ((YuanChuang) next.getSerializableExtra("poem")).getObjectId());
    }
}
