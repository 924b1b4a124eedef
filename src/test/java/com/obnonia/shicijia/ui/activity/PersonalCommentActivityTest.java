/*
 * Checks that a comment on the signed-in user's work is listed with the work's title, and that the
 * user can answer it. An answer is stored as a ReplyComment pointing at the commenter. Back first
 * hides an open reply bar instead of closing the screen. The settings entry opens
 * CommentSettingActivity.
 */
package com.obnonia.shicijia.ui.activity;

import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.*;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import cn.bmob.v3.BmobQuery;

import static com.obnonia.shicijia.MeTestSupport.*;
import static com.valdaria.pth.AppTestSupport.count;
import static com.valdaria.pth.AppTestSupport.save;
import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PersonalCommentActivityTest {

    @Test
    public void commentOnMyWorkIsListedAndAnswered() {
        PthUser poet = signIn("13812345678");
        YuanChuang work = new YuanChuang();
        work.setAuthor(poet);
        work.setAuthorObjectId(poet.getObjectId());
        work.setTitle("静夜思");
        work.setContent("床前明月光。疑是地上霜。");
        save(work);
        PthUser reader = signIn("13900000000");
        Comment comment = new Comment();
        comment.setAuthor(reader);
        comment.setPost(work);
        comment.setContent("好诗");
        // The comment is marked as a "create" comment, the kind used for user works.
        comment.setType("create");
        save(comment);
        // The poet signs back in, so the listed comments are those on the poet's works.
        signIn("13812345678");

        PersonalCommentActivity screen = Robolectric.buildActivity(PersonalCommentActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.works_view);
        layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("静夜思", ((TextView) row.findViewById(R.id.tv_poem_title)).getText().toString());
        // The reply line shows the poet's masked phone, 138****5678, followed by the comment text.
        assertEquals("回复 138****5678 好诗", ((TextView) row.findViewById(R.id.tv_reply)).getText().toString());

        row.findViewById(R.id.reply_review).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.edt).getVisibility());
        // Opening the reply bar names the commenter, 13900000000 masked as 139****0000.
        assertEquals("回复：139****0000", ((TextView) screen.findViewById(R.id.edt_title)).getText().toString());
        ((EditText) screen.findViewById(R.id.edt_comment)).setText("谢谢");
        screen.findViewById(R.id.tv_send).performClick();
        idle();
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        BmobQuery<ReplyComment> answer = new BmobQuery<>();
        answer.addWhereEqualTo("content", "谢谢");
        // The stored answer must point at the commenter through its "reply" field.
        answer.addWhereEqualTo("reply", reader);
        assertEquals(1, count(ReplyComment.class, answer));

        screen.findViewById(R.id.reply_review).performClick();
        screen.onBackPressed();
        // With the reply bar open, one back press only hides the bar and leaves the screen
        // running.
        assertEquals("back closes the reply bar first", View.GONE, screen.findViewById(R.id.edt).getVisibility());
        assertFalse(screen.isFinishing());
        tap(screen, "设置");
        assertEquals("CommentSettingActivity", nextName());
    }
}
