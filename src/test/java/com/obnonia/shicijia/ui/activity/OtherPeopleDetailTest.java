/*
 * Tests for another member's profile page. The first test checks the displayed name, the listed
 * works, and the follow and friend-request buttons. A follow is stored as the viewer in the
 * author's "fans" relation. A request is stored as the author in the viewer's "friends" relation.
 * Reopening the page must show both states from storage. The second test checks that opening the
 * page for a user with no Friends record creates one, and that mutual friends see a chat button
 * whose click adds no follow.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.Friends;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobPointer;

import static com.valdaria.pth.AppTestSupport.count;
import static com.obnonia.shicijia.SocialTestSupport.member;
import static com.obnonia.shicijia.SocialTestSupport.open;
import static com.obnonia.shicijia.SocialTestSupport.relate;
import static com.obnonia.shicijia.SocialTestSupport.text;
import static com.obnonia.shicijia.SocialTestSupport.work;
import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static com.valdaria.pth.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OtherPeopleDetailTest {

    /**
     * Counts users in the given relation of owner's Friends record, narrowed to one user by
     * objectId. The result is 1 when the two are linked and 0 when they are not.
     */
    private static int related(String relation, PthUser owner, PthUser user) {
        BmobQuery<PthUser> query = new BmobQuery<>();
        query.addWhereRelatedTo(relation, new BmobPointer(owner.getFriends()));
        query.addWhereEqualTo("objectId", user.getObjectId());
        return count(PthUser.class, query);
    }

    @Test
    public void followAndFriendRequestAreStoredOnBothRecords() {
        agree();
        PthUser other = member("13700000001");
        work(other, "山居", "空山新雨后。", false);
        // The second work is created with the last flag set to true. The list check below expects
        // one item, so this work must not be shown.
        work(other, "未完", "草稿一句。", true);
        PthUser me = member("13700000002");

        // me is the last member created, and the relation checks below treat it as the acting
        // user.
        OtherPeopleDetail page = open(OtherPeopleDetail.class, new Intent().putExtra("author", other));
        // The shown name is the phone number unmasked, and the expected strings end each text with
        // a bar.
        assertEquals("13700000001|", text(page.findViewById(R.id.tv_nick_name)));
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recyclerview_others_works)).getAdapter().getItemCount());
        assertEquals("加关注|", text(page.findViewById(R.id.tv_attention)));

        page.findViewById(R.id.tv_attention).performClick();
        idle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注|", text(page.findViewById(R.id.tv_attention)));
        // Following writes to the other user's record: me must appear in their "fans".
        assertEquals(1, related("fans", other, me));
        page.findViewById(R.id.tv_chat).performClick();
        idle();
        assertEquals("请求已发送|", text(page.findViewById(R.id.tv_chat)));
        // The friend request writes to the viewer's record instead: the other user must appear in
        // me's "friends".
        assertEquals(1, related("friends", me, other));

        // A new page instance must derive both button labels from stored relations, not from the
        // earlier page.
        OtherPeopleDetail again = open(OtherPeopleDetail.class, new Intent().putExtra("author", other));
        assertEquals("已关注|", text(again.findViewById(R.id.tv_attention)));
        assertEquals("请求已发送|", text(again.findViewById(R.id.tv_chat)));
    }

    @Test
    public void userWithoutFriendsRecordGetsOneAndMutualFriendsShowChat() {
        agree();
        PthUser newcomer = signIn("13700000003");
        PthUser me = member("13700000004");
        OtherPeopleDetail page = open(OtherPeopleDetail.class, new Intent().putExtra("author", newcomer));
        BmobQuery<Friends> record = new BmobQuery<>();
        record.addWhereEqualTo("userId", newcomer.getObjectId());
        // Opening the newcomer's page is what creates the Friends record counted here, exactly one
        // for that userId.
        assertEquals(1, count(Friends.class, record));
        page.findViewById(R.id.tv_attention).performClick();
        idle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        PthUser friend = member("13700000005");
        // Both sides are related as friends, and signing in with me's phone makes me the viewer of
        // the page opened next.
        relate(friend, "friends", me);
        signIn("13700000004");
        relate(me, "friends", friend);
        OtherPeopleDetail mutual = open(OtherPeopleDetail.class, new Intent().putExtra("author", friend));
        // With friendship on both records, the chat button reads "聊天" instead of a request label.
        assertEquals("聊天|", text(mutual.findViewById(R.id.tv_chat)));
        mutual.findViewById(R.id.tv_chat).performClick();
        idle();
        // Tapping chat for a mutual friend must not add a follow.
        assertEquals(0, related("fans", friend, me));
    }
}
