/*
 * Plays one exchange between two users across several screens. SocialTestSupport opens activities,
 * follows started intents and reads rows, and AppTestSupport holds the data every screen shares.
 * signIn switches the current user, so each step acts as whoever signed in last. The order
 * matters: the work is saved before the reader follows, and the comment is sent before the author
 * opens the comment list and replies.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.YuanChuang;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import static com.obnonia.shicijia.SocialTestSupport.open;
import static com.obnonia.shicijia.SocialTestSupport.openNext;
import static com.obnonia.shicijia.SocialTestSupport.row;
import static com.valdaria.pth.AppTestSupport.save;
import static com.obnonia.shicijia.SocialTestSupport.text;
import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static com.valdaria.pth.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Two users: one follows the other, reads, likes and comments the other's work; the author answers and sees the fan. */
@RunWith(RobolectricTestRunner.class)
public class TwoUsersScenarioTest {

    @Test
    public void readerFollowsLikesAndCommentsAuthorAnswersAndSeesNewFan() throws Exception {
        agree();
        PthUser author = signIn("13900000001");
        // The main activity is opened after each sign-in, before that user's other screens.
        open(ShiCiMainActivity.class, new Intent());
        YuanChuang works = new YuanChuang();
        works.setAuthor(author);
        works.setAuthorObjectId(author.getObjectId());
        works.setTitle("秋夜");
        works.setContent("月出东山上。清光照客衣。");
        works.setWorksType("五言绝句");
        // Both the author object and the author's plain objectId are set on the work before it is
        // saved.
        save(works);

        PthUser reader = signIn("13900000002");
        open(ShiCiMainActivity.class, new Intent());
        List<PthUser> users = new ArrayList<>();
        // The author is fetched back from the store and then passed to the detail page; the list
        // fills only after idle.
        new BmobQuery<PthUser>().addWhereEqualTo("objectId", author.getObjectId()).findObjects(new FindListener<PthUser>() {
            @Override
            public void done(List<PthUser> list, BmobException e) {
                users.addAll(list);
            }
        });
        idle();
        OtherPeopleDetail page = open(OtherPeopleDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), OtherPeopleDetail.class).putExtra("author", users.get(0)));
        // Follow first, then the chat request; each answer arrives after idle.
        page.findViewById(R.id.tv_attention).performClick();
        idle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.tv_chat).performClick();
        idle();
        // Any | in the text read back is removed before comparing.
        assertEquals("请求已发送", text(page.findViewById(R.id.tv_chat)).replace("|", ""));

        // After following, the author's work shows in the first row of the reader's friends' works
        // list.
        FriendsWorksActivity friendsWorks = open(FriendsWorksActivity.class, new Intent());
        View friendRow = row(friendsWorks.findViewById(R.id.works_view), 0);
        assertTrue(text(friendRow).contains("秋夜"));

        // The first row of the author's works on the profile page leads to the work's detail.
        row(page.findViewById(R.id.recyclerview_others_works), 0).findViewById(R.id.ll_item).performClick();
        OtherWorksDetailActivity detail = (OtherWorksDetailActivity) openNext(page);
        // The like control is the icon's grandparent; its own parent holds the comment control as
        // its first child, which is used two steps on.
        View good = (View) detail.findViewById(R.id.iv_comment_good_bottom).getParent().getParent();
        good.performClick();
        idle();
        // One like from the reader makes the count 1.
        assertEquals("1", text(detail.findViewById(R.id.tv_good_number_bottom)).replace("|", ""));
        ((ViewGroup) good.getParent()).getChildAt(0).performClick();
        PoemCommentActivity comments = (PoemCommentActivity) openNext(detail);
        ((EditText) comments.findViewById(R.id.edt_comment)).setText("好诗，清光入画");
        comments.findViewById(R.id.tv_send).performClick();
        idle();

        // Back as the author: the reader's phone number shows in the first fan row.
        signIn("13900000001");
        FansActivity fans = open(FansActivity.class, new Intent());
        assertTrue(text(row(fans.findViewById(R.id.recyclerview_fans), 0)).contains("13900000002"));

        // The comment page is opened on the author's own work, with type create and the saved work
        // object.
        Intent own = new Intent().putExtra("type", "create").putExtra("poem", works);
        PoemCommentActivity mine = open(PoemCommentActivity.class, own);
        View comment = row(mine.findViewById(R.id.recyclerview_comment), 0);
        assertTrue(text(comment).contains("好诗，清光入画"));
        // The first comment's review control opens the reply thread, where the reply shows as the
        // first row and a success toast appears.
        comment.findViewById(R.id.review).performClick();
        ReplyCommentActivity thread = (ReplyCommentActivity) openNext(mine);
        ((EditText) thread.findViewById(R.id.edt_comment)).setText("多谢品读");
        thread.findViewById(R.id.tv_send).performClick();
        idle();
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        assertTrue(text(row(thread.findViewById(R.id.reply_review_list), 0)).contains("多谢品读"));
    }
}
