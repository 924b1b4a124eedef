/*
 * Robolectric tests of the settings screen for a signed-in user. They cover the phone, cache and
 * version rows, the rows that open other screens, cache cleaning through a confirm dialog, logout,
 * and the redirect when no user is signed in. The tap helper clicks, idles and reads the next
 * started intent from the application's shadow. The launch helper then builds the screen that the
 * intent names, so its content can be checked.
 */
package com.elvevik.demo.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.bmob.v3.BmobUser;

import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static com.valdaria.pth.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The settings screen of a signed-in user, as MyFragment's ll_setting opens it. */
    private SetActivity open() {
        // The agreement is accepted and a user is signed in before the screen is built, because
        // the screen reads the user at setup.
        agree();
        signIn("13800000091");
        return Robolectric.buildActivity(SetActivity.class).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
        // The started intent is read from the application shadow, not from the activity shadow.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the page the intent names and returns it. */
    private static Activity launch(Intent intent) throws Exception {
        // The target class is resolved from the intent's component name, so one helper can open
        // any of the screens that a row starts.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * The helper writes 2048 zero bytes to img_1.jpg in the external cache directory. The file
     * gives the cache row a known size and gives the clean-up something to delete.
     */
    private File cacheFile() throws IOException {
        File file = new File(app.getExternalCacheDir(), "img_1.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        return file;
    }

    @Test
    public void showsThePhoneNumberTheCacheSizeAndTheVersion() throws IOException {
        cacheFile();
        SetActivity set = open();

        assertEquals("13800000091", text(set, R.id.tv_phone_number));
        // The 2048 bytes divided by 1024 give 2, which is shown with two decimals as "2.00KB".
        assertEquals("2.00KB", text(set, R.id.tv_cache));
        assertEquals("v1.0.11", text(set, R.id.tv_version));
        set.findViewById(R.id.iv_back).performClick();
        assertTrue(set.isFinishing());
    }

    @Test
    public void bindPhoneOpensTheChangePhoneScreenWithTheCurrentNumber() throws Exception {
        Intent next = tap(open(), R.id.ll_bind_phone);

        assertEquals(ChangePhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000091", text(launch(next), R.id.tv_phone_number));
    }

    @Test
    public void cleaningTheCacheAsksFirstThenEmptiesIt() throws IOException {
        File file = cacheFile();
        SetActivity set = open();

        // The first dialog is cancelled, so the file must survive. The second dialog is confirmed,
        // so the file is deleted.
        set.findViewById(R.id.ll_clean_cache).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(file.exists());

        set.findViewById(R.id.ll_clean_cache).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();

        assertFalse(file.exists());
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        // An empty cache is shown as "0KB", with no decimals.
        assertEquals("0KB", text(set, R.id.tv_cache));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void checkingTheVersionSaysItIsTheLatest() {
        tap(open(), R.id.ll_check_version);

        assertEquals("当前已经是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsOpensItsPage() throws Exception {
        Intent next = tap(open(), R.id.ll_about_us);

        assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("关于我们", text(launch(next), R.id.tv_title));
    }

    @Test
    public void theAgreementRowOpensTheAgreementText() throws Exception {
        Intent next = tap(open(), R.id.llUserProtocal);

        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(text(launch(next), R.id.tv_content).contains("用户协议和法律协议"));
    }

    @Test
    public void logoutSignsOutTellsTheAppAndCloses() {
        SetActivity set = open();
        set.findViewById(R.id.btn_logout).performClick();
        idle();

        assertNull(BmobUser.getCurrentUser(PthUser.class));
        assertEquals("当前用户已退出登录", ShadowToast.getTextOfLatestToast());
        // Logout sends a broadcast with the action "LOGOUT", and it is the first broadcast of the
        // test.
        assertEquals("LOGOUT", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertTrue(set.isFinishing());
    }

    @Test
    public void withoutAUserTheLoginOpensInsteadAndTheScreenClosesCleanly() {
        agree();
        // With no user signed in, setup starts the login screen. The controller is then driven to
        // destroy to show that teardown runs without a user.
        ActivityController<SetActivity> controller = Robolectric.buildActivity(SetActivity.class).setup();

        assertEquals(PthLoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }
}
