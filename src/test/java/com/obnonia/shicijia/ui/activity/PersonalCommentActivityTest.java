package com.obnonia.shicijia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.Model.Comment;
import com.obnonia.shicijia.Model.ReplyComment;
import com.obnonia.shicijia.Model.YuanChuang;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.bmob.v3.BmobQuery;

import static com.obnonia.shicijia.MeTestSupport.count;
import static com.obnonia.shicijia.MeTestSupport.layOut;
import static com.obnonia.shicijia.MeTestSupport.nextName;
import static com.obnonia.shicijia.MeTestSupport.save;
import static com.obnonia.shicijia.MeTestSupport.tap;
import static com.valdaria.pth.AppTestSupport.idle;
import static com.valdaria.pth.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        comment.setType("create");
        save(comment);
        signIn("13812345678");

        PersonalCommentActivity screen = Robolectric.buildActivity(PersonalCommentActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.works_view);
        layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("静夜思", ((TextView) row.findViewById(R.id.tv_poem_title)).getText().toString());
        assertEquals("回复 138****5678 好诗", ((TextView) row.findViewById(R.id.tv_reply)).getText().toString());

        row.findViewById(R.id.reply_review).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.edt).getVisibility());
        assertEquals("回复：139****0000", ((TextView) screen.findViewById(R.id.edt_title)).getText().toString());
        ((EditText) screen.findViewById(R.id.edt_comment)).setText("谢谢");
        screen.findViewById(R.id.tv_send).performClick();
        idle();
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        BmobQuery<ReplyComment> answer = new BmobQuery<>();
        answer.addWhereEqualTo("content", "谢谢");
        answer.addWhereEqualTo("reply", reader);
        assertEquals(1, count(ReplyComment.class, answer));

        tap(screen, "设置");
        assertEquals("CommentSettingActivity", nextName());
    }

    @Test
    public void myCommentOnAnOldPoemIsAnsweredAndBackClosesTheBarFirst() {
        PthUser me = signIn("13812345678");
        AncientPoem poem = new AncientPoem();
        poem.setTitle("将进酒");
        poem.setPoet("李白");
        poem.setContent("君不见黄河之水天上来。奔流到海不复回。");
        save(poem);
        Comment comment = new Comment();
        comment.setAuthor(me);
        comment.setAncientPoemPost(poem);
        comment.setContent("千古绝唱");
        comment.setType("ancient");
        save(comment);

        PersonalCommentActivity screen = Robolectric.buildActivity(PersonalCommentActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.works_view);
        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("回复 李白 千古绝唱", ((TextView) row.findViewById(R.id.tv_reply)).getText().toString());
        assertEquals("君不见黄河之水天上来。", ((TextView) row.findViewById(R.id.tv_poem_content)).getText().toString());
        row.findViewById(R.id.reply_review).performClick();
        ((EditText) screen.findViewById(R.id.edt_comment)).setText("再读一遍");
        screen.findViewById(R.id.tv_send).performClick();
        idle();
        BmobQuery<ReplyComment> answer = new BmobQuery<>();
        answer.addWhereEqualTo("content", "再读一遍");
        answer.addWhereEqualTo("type", "ancient");
        answer.addWhereEqualTo("ancientPoemPost", poem);
        assertEquals(1, count(ReplyComment.class, answer));

        screen.onBackPressed();
        assertEquals(View.GONE, screen.findViewById(R.id.edt).getVisibility());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
