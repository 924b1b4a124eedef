/*
 * Checks that the liked list shows works the signed-in user loved and leaves out others by the
 * same author. Its comment icon opens the comment page. Unloving removes the row and clears the
 * link on both the user's and the work's "likes" relations.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.Utils.CloudDataUtil;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobPointer;

import static com.valdaria.pth.AppTestSupport.count;
import static com.obnonia.shicijia.SocialTestSupport.member;
import static com.obnonia.shicijia.SocialTestSupport.open;
import static com.obnonia.shicijia.SocialTestSupport.row;
import static com.obnonia.shicijia.SocialTestSupport.text;
import static com.obnonia.shicijia.SocialTestSupport.work;
import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalLikeActivityTest {

    @Test
    public void lovedWorkIsListedCommentOpensAndUnloveRemovesIt() {
        agree();
        PthUser author = member("13700000081");
        YuanChuang works = work(author, "相思", "红豆生南国。", false);
        // A second work by the same author, never loved, must not appear in the list.
        work(author, "别的", "未被喜欢。", false);
        PthUser me = member("13700000082");
        // Passing false here records a love, which the list below depends on. idle() lets it
        // complete before the page opens.
        CloudDataUtil.updateWorksLove(works, me, false);
        idle();

        PersonalLikeActivity page = open(PersonalLikeActivity.class, new Intent());
        RecyclerView list = page.findViewById(R.id.works_view);
        // The row is fetched before the count is read.
        View loved = row(list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(loved).contains("相思") && text(loved).contains("红豆生南国。"));
        loved.findViewById(R.id.iv_message).performClick();
        assertEquals(PoemCommentActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        loved.findViewById(R.id.iv_love).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        // The love is kept on both sides, so both the user's and the work's "likes" relations are
        // checked for zero.
        BmobQuery<YuanChuang> mine = new BmobQuery<>();
        mine.addWhereRelatedTo("likes", new BmobPointer(me));
        assertEquals(0, count(YuanChuang.class, mine));
        BmobQuery<PthUser> lovers = new BmobQuery<>();
        lovers.addWhereRelatedTo("likes", new BmobPointer(works));
        assertEquals(0, count(PthUser.class, lovers));
    }
}
