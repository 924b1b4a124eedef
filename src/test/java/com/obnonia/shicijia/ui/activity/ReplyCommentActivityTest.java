/*
 * Robolectric test of ReplyCommentActivity. The shared helpers create a member, a published work
 * by that member and a comment on it. The test then creates a second member and opens the reply
 * screen with the comment and the work. It sends one reply, then taps that reply's review button
 * and sends a second one. The second reply must carry an "@" and the first replier's masked phone
 * before its text.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.Comment;
import com.obnonia.shicijia.Model.YuanChuang;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
public class ReplyCommentActivityTest {

    @Test
    public void repliesAreListedAndAReplyToAReplyNamesItsAuthor() {
        agree();
        PthUser author = member("13700000071");
        YuanChuang works = work(author, "秋思", "枯藤老树昏鸦。", false);
        Comment comment = new Comment();
        comment.setContent("好");
        comment.setPost(works);
        comment.setAuthor(author);
        save(comment);
        member("13700000072");

        // The "create" type travels with both the comment and its work as extras.
        ReplyCommentActivity page = open(ReplyCommentActivity.class, new Intent().putExtra("type", "create")
                .putExtra("comment", comment).putExtra("worksBean", works));
        EditText input = page.findViewById(R.id.edt_comment);
        input.setText("确实好");
        page.findViewById(R.id.tv_send).performClick();
        // Lets the posted save callbacks run before the toast and the cleared input box are
        // checked.
        idle();
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", input.getText().toString());
        View reply = row(page.findViewById(R.id.reply_review_list), 0);
        // The replier's phone shows with its middle four digits hidden: first three digits, four
        // stars, last four digits.
        assertTrue(text(reply).contains("确实好") && text(reply).contains("137****0072"));

        // Tapping a row's review button aims the next reply at that row's author. The sent text
        // then reads "@", the masked phone, a newline and the typed words.
        reply.findViewById(R.id.review_btn).performClick();
        input.setText("谢谢");
        page.findViewById(R.id.tv_send).performClick();
        idle();
        RecyclerView list = page.findViewById(R.id.reply_review_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row order is not asserted, so both rows' texts are joined before searching for the
        // reply.
        String all = text(row(list, 0)) + text(row(list, 1));
        assertTrue(all.contains("@137****0072\n谢谢"));
    }
}
