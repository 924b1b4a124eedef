/*
 * Checks the friends and fans screen. With one friend and one fan linked to the current user, a
 * true fans extra must open the pager on the fans page, and both lists must show their member.
 * Tapping the friends tab must move the pager back to the first page.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
public class FriendsActivityTest {

    @Test
    public void fansExtraOpensFansPageAndTabsSwitchToFriends() {
        agree();
        PthUser friend = member("13700000031");
        PthUser fan = member("13700000032");
        PthUser me = member("13700000033");
        // relate links a member to me under the named field; me is created last.
        relate(me, "friends", friend);
        relate(me, "fans", fan);

        FriendsActivity page = open(FriendsActivity.class, new Intent().putExtra("fans", true));
        ViewPager pager = page.findViewById(R.id.viewpager_friends);
        // Page 1 is the fans page and page 0 the friends page, as the tab tap below confirms.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(text(row(page.findViewById(R.id.recyclerview_fans), 0)).contains("13700000032"));
        assertTrue(text(row(page.findViewById(R.id.recyclerview_friends), 0)).contains("13700000031"));
        page.findViewById(R.id.tv_friends).performClick();
        // The page change is checked only after idle has run.
        idle();
        assertEquals(0, pager.getCurrentItem());
    }
}
