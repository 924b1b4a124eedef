/*
 * Tests for the comment page of a poem. The page is opened with a "type" extra ("create" for user
 * works, "ancient" for stored classical poems) and the poem as the "poem" extra. A sent comment is
 * stored against the matching field, raises the shown count, and for a user work adds one Credits
 * record. Tapping a comment's reply button makes the next send a ReplyComment linked to that
 * comment. The send after that must be a plain comment with no reply target.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.Model.Comment;
import com.obnonia.shicijia.Model.Credits;
import com.obnonia.shicijia.Model.ReplyComment;
import com.obnonia.shicijia.Model.YuanChuang;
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
import static com.obnonia.shicijia.SocialTestSupport.row;
import static com.valdaria.pth.AppTestSupport.save;
import static com.obnonia.shicijia.SocialTestSupport.text;
import static com.obnonia.shicijia.SocialTestSupport.work;
import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PoemCommentActivityTest {

    /**
     * Fills the comment box, presses send, and waits for the asynchronous save and UI update.
     */
    private static void send(PoemCommentActivity page, String words) {
        ((EditText) page.findViewById(R.id.edt_comment)).setText(words);
        page.findViewById(R.id.tv_send).performClick();
        idle();
    }

    @Test
    public void commentIsStoredListedAndEarnsPointsThenAReplyIsLinked() {
        agree();
        PthUser author = member("13700000061");
        YuanChuang works = work(author, "夜泊", "月落乌啼霜满天。", false);
        PthUser me = member("13700000062");

        PoemCommentActivity page = open(PoemCommentActivity.class, new Intent().putExtra("type", "create").putExtra("poem", works));
        assertEquals("夜泊|", text(page.findViewById(R.id.tv_poem_title)));
        send(page, "意境深远");
        // The header count goes from none to 1 right after sending, and the bar marks the end of
        // the text.
        assertEquals("评论(1)|", text(page.findViewById(R.id.tv_comment_count)));
        BmobQuery<Comment> comments = new BmobQuery<>();
        comments.addWhereEqualTo("post", works);
        comments.addWhereEqualTo("content", "意境深远");
        assertEquals(1, count(Comment.class, comments));
        BmobQuery<Credits> credits = new BmobQuery<>();
        credits.addWhereEqualTo("userId", me.getObjectId());
        credits.addWhereEqualTo("type", 3);
        // Commenting on a user work adds one Credits record of type 3 for the commenter.
        assertEquals(1, count(Credits.class, credits));

        PoemCommentActivity reopened = open(PoemCommentActivity.class, new Intent().putExtra("type", "create").putExtra("poem", works));
        // A reopened page must load the stored comment with the commenter's phone masked.
        View first = row(reopened.findViewById(R.id.recyclerview_comment), 0);
        assertTrue(text(first).contains("意境深远") && text(first).contains("137****0062"));
        first.findViewById(R.id.review_btn).performClick();
        send(reopened, "同感");
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        BmobQuery<ReplyComment> replies = new BmobQuery<>();
        // The reply is found through the "comment" relation of the page's first listed comment,
        // taken from the activity's own list.
        replies.addWhereRelatedTo("comment", new BmobPointer(reopened.list.get(0)));
        replies.addWhereEqualTo("content", "同感");
        replies.addWhereEqualTo("reply", me);
        assertEquals(1, count(ReplyComment.class, replies));
    }

    @Test
    public void ancientPoemCommentIsListedAtOnceAndStoredAsAncient() {
        agree();
        member("13700000063");
        AncientPoem poem = new AncientPoem();
        poem.setCiPaiName("如梦令");
        poem.setPoet("李清照");
        poem.setDynasty("宋代");
        save(poem);
        PoemCommentActivity page = open(PoemCommentActivity.class, new Intent().putExtra("type", "ancient").putExtra("poem", poem));
        assertEquals("如梦令|", text(page.findViewById(R.id.tv_poem_title)));
        // The dynasty "宋代" is shortened to "宋" and joined to the poet with a slash. The title
        // comes from the ci pai name because this poem has no title set.
        assertEquals("宋/李清照|", text(page.findViewById(R.id.tv_poet_info)));
        send(page, "绿肥红瘦");
        assertEquals("评论(1)|", text(page.findViewById(R.id.tv_comment_count)));
        BmobQuery<Comment> comments = new BmobQuery<>();
        comments.addWhereEqualTo("ancientPoemPost", poem);
        // An ancient comment is stored under "ancientPoemPost" with type "ancient", not under
        // "post".
        comments.addWhereEqualTo("type", "ancient");
        assertEquals(1, count(Comment.class, comments));
    }

    @Test
    public void commentAfterAReplyAnswersNoOne() {
        agree();
        member("13700000064");
        AncientPoem poem = new AncientPoem();
        poem.setTitle("静夜思");
        poem.setPoet("李白");
        poem.setDynasty("唐代");
        save(poem);
        // This first page only stores a comment. The page opened next loads it as row 0 to reply
        // to.
        send(open(PoemCommentActivity.class, new Intent().putExtra("type", "ancient").putExtra("poem", poem)), "思乡");
        PoemCommentActivity page = open(PoemCommentActivity.class, new Intent().putExtra("type", "ancient").putExtra("poem", poem));
        row(page.findViewById(R.id.recyclerview_comment), 0).findViewById(R.id.review_btn).performClick();
        send(page, "同感");
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        send(page, "明月");
        BmobQuery<Comment> answered = new BmobQuery<>();
        answered.addWhereEqualTo("content", "明月");
        // A comment sent after a reply must carry no "reply" field, so the reply target has to be
        // cleared once used.
        answered.addWhereExists("reply");
        assertEquals(0, count(Comment.class, answered));
    }
}
