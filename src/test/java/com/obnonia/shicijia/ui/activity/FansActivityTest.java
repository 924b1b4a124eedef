/*
 * Checks the fans page. A fan is put into the member's fans relation and appears in the first row
 * with an add-friend action. One tap turns that row to 成为好友 and leaves exactly one user in the
 * member's friends relation. member, relate, open, row and text come from SocialTestSupport.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.view.View;

import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobPointer;

import static com.valdaria.pth.AppTestSupport.count;
import static com.obnonia.shicijia.SocialTestSupport.member;
import static com.obnonia.shicijia.SocialTestSupport.open;
import static com.obnonia.shicijia.SocialTestSupport.relate;
import static com.obnonia.shicijia.SocialTestSupport.row;
import static com.obnonia.shicijia.SocialTestSupport.text;
import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FansActivityTest {

    @Test
    public void fanIsListedAndAddedAsFriend() {
        agree();
        PthUser fan = member("13700000021");
        PthUser me = member("13700000022");
        // Puts fan into me's fans relation, which the page lists.
        relate(me, "fans", fan);

        FansActivity page = open(FansActivity.class, new Intent());
        View fanRow = row(page.findViewById(R.id.recyclerview_fans), 0);
        assertTrue(text(fanRow).contains("13700000021") && text(fanRow).contains("加好友"));
        // After the tap, idle lets the friend save finish before the row is read again.
        fanRow.findViewById(R.id.ll_add_friend).performClick();
        idle();
        assertTrue(text(row(page.findViewById(R.id.recyclerview_fans), 0)).contains("成为好友"));
        BmobQuery<PthUser> friends = new BmobQuery<>();
        // Counts users related through me's friends relation; a count of one means the fan was
        // added exactly once.
        friends.addWhereRelatedTo("friends", new BmobPointer(me.getFriends()));
        assertEquals(1, count(PthUser.class, friends));
    }
}
