/*
 * Robolectric tests for the My tab inside HomeActivity, reached by tapping its tab button. myTab
 * builds a fresh HomeActivity, switches tabs, clears starts so far and returns the MyFragment
 * view. It keeps the activity in home for later result and permission calls. Tests drive the
 * header through logout and login broadcasts, the name dialog, and head images from the album and
 * the camera. They also cover the camera permission flow, totals from saved records, the language
 * menu, and the rows that open other screens or ask for a login.
 */
package com.elvevik.demo.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.elvevik.demo.activity.FeedbackActivity;
import com.elvevik.demo.activity.HomeActivity;
import com.elvevik.demo.activity.JiFenDetailActivity;
import com.elvevik.demo.activity.PthCollectionActivity;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.activity.SetActivity;
import com.elvevik.demo.activity.StudyTimeDetailActivity;
import com.elvevik.demo.activity.TiaoZhanDetailActivity;
import com.elvevik.demo.application.GlobalData;
import com.elvevik.demo.bmobbean.PthUser;
import com.elvevik.demo.util.StudyRecordUtil;
import com.elvevik.demo.util.StudyResUtil;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.bmob.v3.BmobUser;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static com.valdaria.pth.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by each myTab call; results and permission answers are fed to this latest activity.
     */
    private HomeActivity home;

    /** The "My" tab, reached by tapping the last tab of the home screen. */
    private View myTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_wode).performClick();
        idle();
        // Starts caused by building and switching tabs are dropped, so tap sees only what its own
        // click started.
        shadowOf(app).clearNextStartedActivities();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView();
        }
        throw new AssertionError("no My tab");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Class name of the started screen, or null when the click started nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Depth-first search that returns the first view of the given type, root included, or null;
     * used to reach the edit field inside the dialog's window.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theHeaderShowsTheUserAndFollowsLogoutAndLogin() {
        agree();
        signIn("13800000111");
        View my = myTab();
        assertEquals("13800000111", text(my, R.id.tv_name));

        BmobUser.logOut();
        // The broadcast is what makes the open tab refresh, so the user is logged out first and
        // the refresh reads the new state.
        app.sendBroadcast(new Intent("LOGOUT"));
        idle();
        assertEquals("请登录", text(my, R.id.tv_name));
        assertEquals("0", text(my, R.id.tv_score));

        signIn("13800000112");
        app.sendBroadcast(new Intent("LOG_IN_SUCCESS"));
        idle();
        assertEquals("13800000112", text(my, R.id.tv_name));
    }

    @Test
    public void theNameIsEditedInADialogAndSaved() {
        agree();
        signIn("13800000113");
        View my = myTab();

        my.findViewById(R.id.tv_name).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The name is typed with surrounding spaces; the shown and saved name is the trimmed one.
        find(dialog.getWindow().getDecorView(), EditText.class).setText(" 小明 ");
        dialog.getButton(BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("小明", text(my, R.id.tv_name));
        assertEquals("小明", BmobUser.getCurrentUser(PthUser.class).getName());
        assertEquals("用户名修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPictureFromTheAlbumBecomesTheHeadImage() throws Exception {
        agree();
        signIn("13800000114");
        // Read permission is granted up front so the album pick needs no prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        View my = myTab();
        File picture = new File(app.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a 64 by 48 PNG into the cache directory for the pick result to point at.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        my.findViewById(R.id.iv_head).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.btn_pick_photo).performClick();
        assertFalse(menu.isShowing());
        // Choosing the album closes the menu and starts an ACTION_PICK for a result on home.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The result carries the file's URI as data; idle() lets the upload and user update
        // finish, after which the head image has a URL.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();

        assertEquals("修改头像成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(BmobUser.getCurrentUser(PthUser.class).getHeadImg().getUrl());
    }

    @Test
    public void aPhotoFromTheCameraBecomesTheHeadImage() throws Exception {
        agree();
        signIn("13800000119");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        View my = myTab();

        my.findViewById(R.id.iv_head).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_take_photo).performClick();
        ShadowActivity.IntentForResult shoot = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.intent.getAction());
        // The capture intent names its output URI; the test writes a JPEG there and returns a null
        // result intent, so the screen must read the photo from that URI.
        Uri photo = shoot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream out = app.getContentResolver().openOutputStream(photo)) { // the camera writes it
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(home).receiveResult(shoot.intent, Activity.RESULT_OK, null);
        idle();

        assertEquals("修改头像成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(BmobUser.getCurrentUser(PthUser.class).getHeadImg().getUrl());
    }

    @Test
    public void theCameraWaitsForItsPermissionAndIsRefusedWithoutIt() {
        agree();
        signIn("13800000120");
        // No camera permission is granted in this test, so take-photo has to ask for it.
        answerCameraPermission(myTab(), PackageManager.PERMISSION_DENIED);
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast());
        assertFalse(cameraStarted());

        answerCameraPermission(myTab(), PackageManager.PERMISSION_GRANTED); // asked again on the next start
        assertTrue(cameraStarted());
    }

    private boolean cameraStarted() {
        boolean started = false;
        // Drains every queued start-for-result and reports whether any was a capture; draining
        // also means a later call sees only newer starts.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
            started |= MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction());
        }
        return started;
    }

    /** Taps take-photo without the camera permission, then answers the system's question. */
    private void answerCameraPermission(View my, int answer) {
        my.findViewById(R.id.iv_head).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_take_photo).performClick();
        // The request must be for the camera, and no capture may start before the answer, which
        // goes straight to the activity's permission callback.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        assertFalse(cameraStarted()); // not before the answer
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer});
        idle();
    }

    @Test
    public void theTotalsCountStudiesChallengesAndPoints() {
        agree();
        signIn("13800000115");
        StudyRecordUtil.saveStudy(app, 1, "打招呼");
        StudyRecordUtil.saveStudy(app, 2, "打招呼");
        StudyRecordUtil.saveTiaoZhan(app, 3, 4);
        // idle() lets the saves finish before the tab is built, so the totals are read when it is
        // created.
        idle();

        View my = myTab();

        // Two studies, the 4 passed with the challenge, and 6 points are expected.
        assertEquals("2", text(my, R.id.tv_study));
        assertEquals("4", text(my, R.id.tv_tiaozhan));
        assertEquals("6", text(my, R.id.tv_score));
    }

    @Test
    public void aLoginAfterALogoutShowsTheNewUsersTotals() {
        agree();
        signIn("13800000118");
        View my = myTab();
        BmobUser.logOut();
        app.sendBroadcast(new Intent("LOGOUT"));
        idle();

        signIn("13800000119");
        // The second user's record is saved before the login broadcast, so the refresh must load
        // the new user's totals instead of keeping the first user's.
        StudyRecordUtil.saveTiaoZhan(app, 3, 4);
        idle();
        app.sendBroadcast(new Intent("LOG_IN_SUCCESS"));
        idle();
        assertEquals("4", text(my, R.id.tv_tiaozhan));
        assertEquals("4", text(my, R.id.tv_score));
    }

    @Test
    public void pointsStudyAndChallengeOpenTheirLists() {
        agree();
        signIn("13800000116");
        View my = myTab();

        // Each total's label and its number open the same list.
        assertEquals(JiFenDetailActivity.class.getName(), tap(my, R.id.tv_wodo_jifen));
        assertEquals(JiFenDetailActivity.class.getName(), tap(my, R.id.tv_score));
        assertEquals(StudyTimeDetailActivity.class.getName(), tap(my, R.id.tv_wodo_xuexi));
        assertEquals(StudyTimeDetailActivity.class.getName(), tap(my, R.id.tv_study));
        assertEquals(TiaoZhanDetailActivity.class.getName(), tap(my, R.id.tv_wodo_tiaozhan));
        assertEquals(TiaoZhanDetailActivity.class.getName(), tap(my, R.id.tv_tiaozhan));
    }

    @Test
    public void theChosenLanguageIsShownAndKept() {
        agree();
        signIn("13800000117");
        View my = myTab();
        assertEquals("汉语", text(my, R.id.tv_language));

        my.findViewById(R.id.ll_choice_language).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        // Choosing English closes the menu and shows items[4].
        menu.getContentView().findViewById(R.id.btn_english).performClick();

        assertFalse(menu.isShowing());
        assertEquals(StudyResUtil.items[4], text(my, R.id.tv_language));
        // Resetting the in-memory value makes the next tab read the saved choice.
        GlobalData.lauguage = 0;
        assertEquals(StudyResUtil.items[4], text(myTab(), R.id.tv_language)); // the next start reads it back
    }

    @Test
    public void myCollectionOpensTheCollectionScreen() {
        agree();
        signIn("13800000118");

        assertEquals(PthCollectionActivity.class.getName(), tap(myTab(), R.id.ll_collection));
        // Building the screen directly checks that it stays open for a signed-in user.
        assertFalse(Robolectric.buildActivity(PthCollectionActivity.class).setup().get().isFinishing());
    }

    @Test
    public void feedbackOpensTheFeedbackScreen() {
        agree();
        signIn("13800000118");

        assertEquals(FeedbackActivity.class.getName(), tap(myTab(), R.id.ll_feedback));
        assertFalse(Robolectric.buildActivity(FeedbackActivity.class).setup().get().isFinishing());
    }

    @Test
    public void settingsOpenTheSettingsScreen() {
        agree();
        signIn("13800000118");

        assertEquals(SetActivity.class.getName(), tap(myTab(), R.id.ll_setting));
    }

    @Test
    public void withoutAUserTheTabAsksForALogin() {
        agree();
        // No signIn here, so the tab is built with no user.
        View my = myTab();

        // Settings, collection and feedback start nothing and toast a login request; the name,
        // study label and head image open the login screen instead.
        assertEquals(null, tap(my, R.id.ll_setting));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(null, tap(my, R.id.ll_collection));
        assertEquals(null, tap(my, R.id.ll_feedback));
        assertEquals(PthLoginActivity.class.getName(), tap(my, R.id.tv_name));
        assertEquals(PthLoginActivity.class.getName(), tap(my, R.id.tv_wodo_xuexi));
        assertEquals(PthLoginActivity.class.getName(), tap(my, R.id.iv_head));
    }
}
