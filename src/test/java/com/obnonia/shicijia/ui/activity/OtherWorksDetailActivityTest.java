/*
 * Tests for the detail page of someone else's published work. It must show the masked author
 * phone, the title, and the content split into lines. A love is stored in the work's "likes"
 * relation and shown by a selected icon. A good is stored as one Good record keyed by work and
 * user id and toggles the counter. The comment entry opens the comment page carrying the work. The
 * second test reopens a work that already has goods and a love, and expects the page to rebuild
 * the counts and icons from storage.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.Good;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.Utils.CloudDataUtil;
import com.obnonia.shicijia.util.GoodUtil;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobPointer;

import static com.valdaria.pth.AppTestSupport.count;
import static com.obnonia.shicijia.SocialTestSupport.member;
import static com.obnonia.shicijia.SocialTestSupport.open;
import static com.obnonia.shicijia.SocialTestSupport.text;
import static com.obnonia.shicijia.SocialTestSupport.work;
import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherWorksDetailActivityTest {

    @Test
    public void workShowsAndLoveGoodAndCommentAct() {
        agree();
        PthUser author = member("13700000051");
        YuanChuang works = work(author, "登高", "风急天高猿啸哀。渚清沙白鸟飞回。", false);
        PthUser me = member("13700000052");

        OtherWorksDetailActivity page = open(OtherWorksDetailActivity.class, new Intent().putExtra("works", works));
        String shown = text(page.getWindow().getDecorView());
        // The phone 13700000051 is shown as 137****0051, keeping the first three and last four
        // digits. The content is split after each "。", giving two texts here.
        assertTrue(shown.contains("137****0051") && shown.contains("登高") && shown.contains("风急天高猿啸哀。|渚清沙白鸟飞回。|"));

        ImageView love = page.findViewById(R.id.iv_like_bottom);
        ((View) love.getParent()).performClick();
        idle();
        assertEquals(R.drawable.ic_pdetail_love2_select, shadowOf(love.getDrawable()).getCreatedFromResId());
        BmobQuery<PthUser> lovers = new BmobQuery<>();
        lovers.addWhereRelatedTo("likes", new BmobPointer(works));
        // The love is stored on the work: its "likes" relation must hold exactly one user.
        assertEquals(1, count(PthUser.class, lovers));

        // The good container sits two levels above its icon, and its parent's first child is the
        // comment entry used later.
        View good = (View) page.findViewById(R.id.iv_comment_good_bottom).getParent().getParent();
        good.performClick();
        idle();
        assertEquals("1|", text(page.findViewById(R.id.tv_good_number_bottom)));
        BmobQuery<Good> goods = new BmobQuery<>();
        // A Good's id is the work's objectId followed by the user's objectId, so each user has at
        // most one per work under this key.
        goods.addWhereEqualTo("id", works.getObjectId() + me.getObjectId());
        assertEquals(1, count(Good.class, goods));
        // A second click removes the Good, bringing both the counter and the stored count back to
        // 0.
        good.performClick();
        idle();
        assertEquals("0|", text(page.findViewById(R.id.tv_good_number_bottom)));
        assertEquals(0, count(Good.class, goods));

        ((ViewGroup) good.getParent()).getChildAt(0).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PoemCommentActivity.class.getName(), next.getComponent().getClassName());
        // The comment page gets the whole work as the "poem" extra, compared here by objectId.
        assertEquals(works.getObjectId(), ((YuanChuang) next.getSerializableExtra("poem")).getObjectId());
    }

    @Test
    public void reopenedWorkShowsTheEarlierLoveAndGoodOfEveryone() {
        agree();
        PthUser author = member("13700000053");
        YuanChuang works = work(author, "春望", "国破山河在。", false);
        PthUser other = member("13700000054");
        // Goods from two different users make the reopened count 2, and the last one from me must
        // turn the icon red.
        GoodUtil.addGood(works, other);
        PthUser me = member("13700000055");
        GoodUtil.addGood(works, me);
        // Passing false here records a love, as the selected love icon on the reopened page shows.
        CloudDataUtil.updateWorksLove(works, me, false);
        idle();

        OtherWorksDetailActivity page = open(OtherWorksDetailActivity.class, new Intent().putExtra("works", works));
        assertEquals("2|", text(page.findViewById(R.id.tv_good_number_bottom)));
        assertEquals(R.drawable.ic_comment_good_red, shadowOf(((ImageView) page.findViewById(R.id.iv_comment_good_bottom)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_pdetail_love2_select, shadowOf(((ImageView) page.findViewById(R.id.iv_like_bottom)).getDrawable()).getCreatedFromResId());
    }
}
