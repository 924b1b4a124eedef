/*
 * Checks the followed-users screen and the sign-in gate on five personal screens. With the current
 * user linked to one other member and to itself, the list must show exactly that member, and a tap
 * must open that member's page with them as the author extra. Opened without a signed-in member,
 * each of the five screens must finish and start the login screen.
 */
package com.obnonia.shicijia.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.obnonia.shicijia.SocialTestSupport.member;
import static com.obnonia.shicijia.SocialTestSupport.open;
import static com.obnonia.shicijia.SocialTestSupport.relate;
import static com.obnonia.shicijia.SocialTestSupport.row;
import static com.obnonia.shicijia.SocialTestSupport.text;
import static com.valdaria.pth.AppTestSupport.agree;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyAttentionActivityTest {

    @Test
    public void followedUserIsListedAndOpensTheirPage() {
        agree();
        PthUser followed = member("13700000011");
        PthUser me = member("13700000012");
        relate(me, "friends", followed);
        // Linking the user to itself checks that the user's own account is left out of the list,
        // as the empty second row below shows.
        relate(me, "friends", me);

        MyAttentionActivity page = open(MyAttentionActivity.class, new Intent());
        assertTrue(text(row(page.findViewById(R.id.recyclerview_my_attention), 0)).contains("13700000011"));
        // row gives null here because no second row exists.
        assertEquals(null, row(page.findViewById(R.id.recyclerview_my_attention), 1));
        row(page.findViewById(R.id.recyclerview_my_attention), 0).findViewById(R.id.ll_friend_item).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(OtherPeopleDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(followed.getObjectId(), ((PthUser) next.getSerializableExtra("author")).getObjectId());
    }

    @Test
    public void myWorksScreensSendGuestsToLogin() {
        agree();
        for (Class<? extends Activity> screen : Arrays.asList(MyAttentionActivity.class, FriendsWorksActivity.class,
                PersonalLikeActivity.class, MyDraftActivity.class, OtherPeopleDetail.class)) {
            Activity page = open(screen, new Intent());
            // The screen's class name is the assertion message, so a failure names the screen that
            // did not finish.
            assertTrue(screen.getName(), page.isFinishing());
            assertEquals(PthLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
