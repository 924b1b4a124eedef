/*
 * Checks that feedback sent either by tapping 提交 or by the keyboard's send action is stored as a
 * FeedBack with its text, with the author checked for the button path. Afterwards the input is
 * cleared and a thanks toast is shown. A visitor is told to log in, sent to PthLoginActivity, and
 * the screen closes.
 */
package com.obnonia.shicijia.ui.activity;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.FeedBack;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import cn.bmob.v3.BmobQuery;

import static com.obnonia.shicijia.MeTestSupport.*;
import static com.valdaria.pth.AppTestSupport.count;
import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class FeedBackSettingActivityTest {

    @Test
    public void submittedFeedbackIsStoredWithItsAuthor() {
        PthUser me = signIn("13812345678");
        FeedBackSettingActivity screen = Robolectric.buildActivity(FeedBackSettingActivity.class).setup().get();
        EditText input = screen.findViewById(R.id.edt_input);
        input.setText("希望多收些宋词");
        tap(screen, "提交");
        assertEquals("感谢您的反馈，谢谢", ShadowToast.getTextOfLatestToast());
        // Sending clears the input so the same text is not sent twice.
        assertEquals("", input.getText().toString());
        BmobQuery<FeedBack> mine = new BmobQuery<>();
        mine.addWhereEqualTo("content", "希望多收些宋词");
        mine.addWhereEqualTo("author", me);
        assertEquals(1, count(FeedBack.class, mine));

        input.setText("字再大些");
        // The keyboard's send action submits the same way the button does.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
        BmobQuery<FeedBack> sent = new BmobQuery<>();
        sent.addWhereEqualTo("content", "字再大些");
        assertEquals(1, count(FeedBack.class, sent));
    }

    @Test
    public void visitorIsSentToLogin() {
        // No user is signed in in this test, so the screen reacts as soon as it is created.
        FeedBackSettingActivity screen = Robolectric.buildActivity(FeedBackSettingActivity.class).setup().get();
        assertEquals("登录后可反馈", ShadowToast.getTextOfLatestToast());
        assertEquals("PthLoginActivity", nextName());
        assertTrue(screen.isFinishing());
    }
}
