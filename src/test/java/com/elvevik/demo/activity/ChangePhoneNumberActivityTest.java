/*
 * Robolectric tests for changing the signed-in user's phone number through the verification
 * screen. Each test starts signed in with one number, enters a new number, and types a code read
 * back from BmobSMS. It then checks the stored number, the toasts, and what the change and
 * settings screens show. Robolectric records started activities without launching them, so screens
 * are built and results delivered by hand.
 */
package com.elvevik.demo.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.bmob.v3.BmobSMS;
import cn.bmob.v3.BmobUser;

import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static com.valdaria.pth.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneNumberActivityTest {

    /**
     * Runs before every test, so each one starts with the same number that the same-number check
     * compares against.
     */
    @Before
    public void signedIn() {
        agree();
        signIn("13800000101");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types the number, asks for a code and types the code (the one sent, or a wrong one). */
    private static void enterNumberAndCode(VerifyNewPhoneNumActivity verify, String phone, boolean rightCode) {
        ((EditText) verify.findViewById(R.id.et_phone_number)).setText(phone);
        verify.findViewById(R.id.btn_get_identify_code).performClick();
        // Lets the code request complete, so lastCode can return the code sent to this number.
        idle();
        String code = BmobSMS.lastCode(phone);
        // Changing the first digit always gives a different code. For example, 123456 becomes
        // 223456, and 987654 becomes 187654.
        if (!rightCode) code = code.startsWith("1") ? "2" + code.substring(1) : "1" + code.substring(1);
        ((EditText) verify.findViewById(R.id.et_identify_code)).setText(code);
    }

    private static String storedPhone() {
        return BmobUser.getCurrentUser(PthUser.class).getMobilePhoneNumber();
    }

    @Test
    public void aVerifiedNewNumberReplacesTheOldOneAndComesBack() {
        ChangePhoneNumberActivity change = Robolectric.buildActivity(ChangePhoneNumberActivity.class).setup().get();
        change.findViewById(R.id.btn_change_phone).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(change).getNextStartedActivityForResult();
        // The captured intent is used to build the verification screen, so it gets whatever extras
        // the change screen sent.
        VerifyNewPhoneNumActivity verify = Robolectric.buildActivity(VerifyNewPhoneNumActivity.class, asked.intent)
                .setup().get();

        enterNumberAndCode(verify, "13800000102", true);
        assertEquals("+86 13800000102", text(verify, R.id.tv_phone_number));
        // Once a code is requested, the number shows with +86 and the resend button counts down
        // from 60s.
        assertEquals("60s", text(verify, R.id.btn_reget_identify_code));
        verify.findViewById(R.id.btn_change_phone).performClick();
        idle();

        assertEquals("13800000102", storedPhone());
        assertTrue(BmobUser.getCurrentUser(PthUser.class).getMobilePhoneNumberVerified());
        assertEquals("更换手机号成功", ShadowToast.getTextOfLatestToast());
        assertTrue(verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        // Hands the verification result back to the change screen, which then shows the new
        // number.
        shadowOf(change).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(verify).getResultIntent());
        assertEquals("13800000102", text(change, R.id.tv_phone_number));
    }

    @Test
    public void theSettingsScreenShowsTheNewNumberOnceChanged() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        VerifyNewPhoneNumActivity verify = Robolectric.buildActivity(VerifyNewPhoneNumActivity.class).setup().get();

        enterNumberAndCode(verify, "13800000103", true);
        verify.findViewById(R.id.btn_change_phone).performClick();
        idle();

        // The settings screen was created before the change and is never rebuilt or resumed, yet
        // it must show the new number.
        assertEquals("13800000103", text(set, R.id.tv_phone_number));
    }

    @Test
    public void theSameNumberOrAWrongCodeChangesNothing() {
        VerifyNewPhoneNumActivity verify = Robolectric.buildActivity(VerifyNewPhoneNumActivity.class).setup().get();
        ((EditText) verify.findViewById(R.id.et_phone_number)).setText("13800000101");
        verify.findViewById(R.id.btn_get_identify_code).performClick();
        idle();
        // A code request for the current number is refused with a toast, and the code-request
        // section stays visible.
        assertEquals("只能更换与当前账户不同的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, verify.findViewById(R.id.ll_get_identify_code).getVisibility());

        enterNumberAndCode(verify, "13800000104", false);
        verify.findViewById(R.id.btn_change_phone).performClick();
        idle();

        // A wrong code fails: the stored number is still the original one, and the screen stays
        // open.
        assertEquals("验证失败,手机号或验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000101", storedPhone());
        assertFalse(verify.isFinishing());
    }
}
