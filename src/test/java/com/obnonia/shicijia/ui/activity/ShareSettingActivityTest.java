/*
 * Checks, under Robolectric, that tapping the share entry labelled 分享到微信好友 does three things: it
 * starts a chooser that wraps a send intent with subject 爱诗词, it records exactly one credit row
 * for the signed-in user with type 2 and score 5, and it finishes the screen.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;

import com.obnonia.shicijia.Model.Credits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import cn.bmob.v3.BmobQuery;

import static com.obnonia.shicijia.MeTestSupport.*;
import static com.valdaria.pth.AppTestSupport.count;
import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ShareSettingActivityTest {

    @Test
    public void sharingTheAppSendsItsLinkAndEarnsShareCredits() {
        String me = signIn("13812345678").getObjectId();
        ShareSettingActivity screen = Robolectric.buildActivity(ShareSettingActivity.class).setup().get();
        tap(screen, "分享到微信好友");
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as its EXTRA_INTENT extra, so the subject is
        // read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("爱诗词", send.getStringExtra(Intent.EXTRA_SUBJECT));
        BmobQuery<Credits> shareCredits = new BmobQuery<>();
        shareCredits.addWhereEqualTo("userId", me);
        shareCredits.addWhereEqualTo("type", 2);
        shareCredits.addWhereEqualTo("score", 5);
        // All three filters must match, so a count of 1 means the share was credited once, with no
        // duplicate row.
        assertEquals(1, count(Credits.class, shareCredits));
        assertTrue(screen.isFinishing());
    }
}
