/*
 * Checks the friend picker screen. One test links a friend to the signed-in user, then expects the
 * picker to list that friend and hand the tapped one back as the activity result. The other test
 * expects a signed-out launch to go to the login screen. In the first test the Friends record is
 * saved, attached to the user and the user updated before the activity is built, so the link
 * exists when the screen is set up.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.Friends;
import com.valdaria.pth.AppTestSupport;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobRelation;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FriendListForHelpTest {

    @Test
    public void tappedFriendIsHandedBack() {
        AppTestSupport.agree();
        PthUser friend = AppTestSupport.signIn("13800000021");
        // The account signed in last is the current user, so the friend list built below belongs
        // to it.
        PthUser me = AppTestSupport.signIn("13800000022");
        // The Friends record holds the user's id and a relation to the friend, and it is saved
        // before the user is pointed at it.
        Friends mine = new Friends();
        mine.setUserId(me.getObjectId());
        BmobRelation relation = new BmobRelation();
        relation.add(friend);
        mine.setFriends(relation);
        AppTestSupport.save(mine);
        me.setFriends(mine);
        // The update callback is empty, so its outcome is only seen through the screen built after
        // idle.
        me.update(new UpdateListener() {
            @Override
            public void done(BmobException e) {
            }
        });
        AppTestSupport.idle();

        FriendListForHelp list = Robolectric.buildActivity(FriendListForHelp.class).setup().get();
        AppTestSupport.idle();
        RecyclerView rows = list.findViewById(R.id.friend_list);
        // A RecyclerView creates child rows only after measure and layout; the 480 by 2000 box
        // gives room for the one expected row.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        assertEquals(1, rows.getChildCount());
        assertEquals("13800000021", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_nick_name)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.ll_friend_item).performClick();
        ShadowActivity shadow = shadowOf(list);
        // A tapped row must set result code 1001 with the chosen user under the friend extra and
        // finish the picker; the user is matched by object id.
        assertEquals(1001, shadow.getResultCode());
        assertEquals(friend.getObjectId(), ((PthUser) shadow.getResultIntent().getSerializableExtra("friend")).getObjectId());
        assertTrue(list.isFinishing());
    }

    @Test
    public void withoutUserGoesToLogin() {
        // After logging out there is no current user, and the screen must answer by starting the
        // login activity.
        BmobUser.logOut();
        FriendListForHelp list = Robolectric.buildActivity(FriendListForHelp.class).setup().get();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PthLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
