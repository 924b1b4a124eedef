/*
 * Drives the phone-number and SMS-code login screen, built fresh before each test. A valid number
 * enables the code button and sends a code through BmobSMS. It also switches to the code panel and
 * runs a 60 s countdown before a resend is offered. The right code signs in, broadcasts two login
 * actions and opens home. A wrong code toasts and leaves the screen usable, and a short or
 * non-digit number keeps the code button disabled. Sent codes are read back with BmobSMS.lastCode,
 * and sent messages are read from the BmobSMS log tag.
 */
package com.elvevik.demo.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobSMS;
import cn.bmob.v3.BmobUser;

import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PthLoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt by open() before each test, so no test sees another test's typed text or countdown.
     */
    private PthLoginActivity login;

    @Before
    public void open() {
        login = Robolectric.buildActivity(PthLoginActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) login.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * Gives the resource id the view's background was created from, which tells the clickable and
     * unclickable button styles apart.
     */
    private int background(int id) {
        return shadowOf(login.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Types the number, taps the code button and idles, which leaves the screen on the code panel
     * when the number is valid.
     */
    private void requestCode(String phone) {
        type(R.id.et_phone_number, phone);
        login.findViewById(R.id.btn_get_identify_code).performClick();
        idle();
    }

    /**
     * Keeps only messages logged under the BmobSMS tag that contain the number between a space and
     * ": ", so a longer number that contains this one does not match.
     */
    private List<String> smsSentTo(String phone) {
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BmobSMS")) {
            if (item.msg.contains(" " + phone + ": ")) sent.add(item.msg);
        }
        return sent;
    }

    @Test
    public void aFullNumberGetsACodeThenACountdownAndAResend() {
        type(R.id.et_phone_number, "13800000081");
        // Typing an eleven-digit number is enough to make the button clickable, with its clickable
        // background.
        assertTrue(login.findViewById(R.id.btn_get_identify_code).isClickable());
        assertEquals(R.drawable.btn_captcha_clickable, background(R.id.btn_get_identify_code));

        login.findViewById(R.id.btn_get_identify_code).performClick();
        idle();

        assertEquals("验证码已发送，请您稍后查收", ShadowToast.getTextOfLatestToast());
        assertNotNull(BmobSMS.lastCode("13800000081"));
        assertEquals("+86 13800000081", text(R.id.tv_phone_number));
        assertEquals(View.GONE, login.findViewById(R.id.ll_get_identify_code).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_input_identify_code).getVisibility());
        // The countdown starts at 60s and drops by one per second of looper time. After 61 s in
        // total it shows 0s; one more second brings the resend text and makes the button
        // clickable.
        assertEquals("60s", text(R.id.btn_reget_identify_code));
        shadowOf(login.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", text(R.id.btn_reget_identify_code));
        assertFalse(login.findViewById(R.id.btn_reget_identify_code).isClickable());
        shadowOf(login.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("0s", text(R.id.btn_reget_identify_code));
        shadowOf(login.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新获取", text(R.id.btn_reget_identify_code));
        assertTrue(login.findViewById(R.id.btn_reget_identify_code).isClickable());

        login.findViewById(R.id.btn_reget_identify_code).performClick();
        idle();

        // Resending restarts the countdown and logs a second message for the same number, and that
        // message must start with 诗词与普通话.
        assertEquals("60s", text(R.id.btn_reget_identify_code));
        assertEquals(2, smsSentTo("13800000081").size());
        assertTrue(smsSentTo("13800000081").get(1).startsWith("诗词与普通话"));
        // back to the number
        login.findViewById(R.id.iv_back).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_get_identify_code).getVisibility());
    }

    @Test
    public void theCodeSignsInOpensTheHomeTabsAndTellsBothParts() {
        requestCode("13800000082");
        // The code just sent is read back and typed in, which makes the login button clickable.
        type(R.id.et_identify_code, BmobSMS.lastCode("13800000082"));
        assertTrue(login.findViewById(R.id.btn_login).isClickable());

        login.findViewById(R.id.btn_login).performClick();
        idle();

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000082", BmobUser.getCurrentUser(PthUser.class).getMobilePhoneNumber());
        // Both LOG_IN_SUCCESS and LOGIN_SUCCESS must be among the actions the application
        // broadcast; checking with contains means their order doesn't matter.
        List<String> actions = new ArrayList<>();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) actions.add(sent.getAction());
        assertTrue(actions.contains("LOG_IN_SUCCESS"));
        assertTrue(actions.contains("LOGIN_SUCCESS"));
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefusedAndLoginCanBeTriedAgain() {
        requestCode("13800000083");
        String code = BmobSMS.lastCode("13800000083");
        // Changes only the first digit (1 becomes 2, anything else becomes 1), so the typed code
        // surely differs from the real one while keeping its length.
        type(R.id.et_identify_code, code.startsWith("1") ? "2" + code.substring(1) : "1" + code.substring(1));

        login.findViewById(R.id.btn_login).performClick();
        idle();

        assertEquals("登录失败,手机号或验证码错误", ShadowToast.getTextOfLatestToast());
        // No user is signed in, the screen stays open, and the login button can be pressed again.
        assertNull(BmobUser.getCurrentUser(PthUser.class));
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.btn_login).isClickable());
    }

    @Test
    public void aShortOrWrongNumberKeepsGetCodeDisabled() {
        // Seven digits is too short; an eleven-character string with a letter in it is rejected
        // too.
        type(R.id.et_phone_number, "1380000");
        assertFalse(login.findViewById(R.id.btn_get_identify_code).isClickable());
        assertEquals(R.drawable.btn_captcha_unclickable, background(R.id.btn_get_identify_code));
        type(R.id.et_phone_number, "1380000008a");
        assertFalse(login.findViewById(R.id.btn_get_identify_code).isClickable());

        // performClick still runs the listener on a non-clickable view, so the check inside it
        // shows: a toast, no panel change and no code sent.
        login.findViewById(R.id.btn_get_identify_code).performClick();
        idle();
        assertEquals("请您输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_get_identify_code).getVisibility());
        assertNull(BmobSMS.lastCode("1380000008a"));

        // The clear icon shows while the field has text; clearing empties the field and makes the
        // icon INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, login.findViewById(R.id.iv_icon_clear).getVisibility());
        login.findViewById(R.id.iv_icon_clear).performClick();
        assertEquals("", text(R.id.et_phone_number));
        assertEquals(View.INVISIBLE, login.findViewById(R.id.iv_icon_clear).getVisibility());

        // A five-digit code must leave the login button disabled.
        type(R.id.et_identify_code, "12345");
        assertFalse(login.findViewById(R.id.btn_login).isClickable());
    }
}
