/*
 * Checks that CreditsDetailActivity lists only the signed-in user's credit records, newest first,
 * with score and type, and that the help button opens the rules dialog. Credits are added through
 * CreditsUtil under two users, with idle after each add so the saves finish in order.
 */
package com.obnonia.shicijia.ui.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.*;

import com.obnonia.shicijia.Utils.CreditsUtil;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreditsDetailActivityTest {

    /**
     * Builds the row straight from the adapter with no recycled view, so the ListView needs no
     * layout for the row's text to be read.
     */
    private static String row(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsMyCreditsNewestFirstAndShowsTheRules() {
        signIn("13812345678");
        CreditsUtil.addJiFenForShare(RuntimeEnvironment.getApplication());
        idle();
        CreditsUtil.addJiFenForPublication(RuntimeEnvironment.getApplication());
        idle();
        // A comment credit for another user, which must not appear in this user's list.
        signIn("13900000000");
        CreditsUtil.addJiFenForSendComment(RuntimeEnvironment.getApplication());
        idle();
        signIn("13812345678");
        CreditsDetailActivity screen = Robolectric.buildActivity(CreditsDetailActivity.class).setup().get();
        idle();
        ListView list = screen.findViewById(R.id.listview);
        // Two rows: the later publication credit of 10 points comes before the share credit of 5.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("10分", row(list, 0, R.id.tv_score));
        assertEquals("创作发布所得", row(list, 0, R.id.tv_type));
        assertEquals("5分", row(list, 1, R.id.tv_score));
        assertEquals("分享所得", row(list, 1, R.id.tv_type));

        screen.findViewById(R.id.jifen_help).performClick();
        AlertDialog rules = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("积分规则", shadowOf(rules).getTitle().toString());
        // Only checks that the rules text contains the daily login rule, not the whole text.
        assertTrue(shadowOf(rules).getMessage().toString().contains("每日登录+10分"));
    }
}
