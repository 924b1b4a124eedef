/*
 * Checks setting the avatar from the album and the permission gate in front of the camera. The
 * album path runs picker, crop and upload in that order; each step's result is fed back through
 * the shadow activity, and the test writes the files those steps would produce. The avatar URL
 * stays unset until the screen is paused, stopped, destroyed and idled, after which it must point
 * at a three-byte file. The camera path must request its permission with code 2, show a failure
 * toast on denial and open the camera once the permission is granted.
 */
package com.obnonia.shicijia.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import com.elvevik.demo.bmobbean.PthUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.*;

import cn.bmob.v3.BmobUser;

import static com.obnonia.shicijia.MeTestSupport.*;
import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HeadImgSettingActivityTest {

    @Test
    public void albumPictureIsCroppedAndUploadedAsTheAvatar() throws Exception {
        signIn("13812345678");
        // Storage permission is granted before setup, so the album tap leads straight to the
        // picker intent asserted below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<HeadImgSettingActivity> controller = Robolectric.buildActivity(HeadImgSettingActivity.class).setup();
        HeadImgSettingActivity screen = controller.get();
        tap(screen, "从相册选择");
        Intent pick = next();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // An empty picture file is created in app storage, and its file URI is returned as the
        // picker's data.
        File picked = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "picked.jpg");
        new FileOutputStream(picked).close();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = next();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop intent names its output file. The test creates that file's parent directory and
        // writes three bytes to it, so the upload has known content.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File cropped = new File(output.getPath());
        cropped.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
        assertNull(BmobUser.getCurrentUser(PthUser.class).getAvatarUrl());

        controller.pause().stop().destroy();
        idle();
        String avatar = BmobUser.getCurrentUser(PthUser.class).getAvatarUrl();
        assertNotNull(avatar);
        // A length of 3 ties the uploaded file to the three bytes written as the crop output.
        assertEquals("the cropped picture is uploaded", 3, new File(Uri.parse(avatar).getPath()).length());
    }

    @Test
    public void cameraAsksForItsPermissionFirst() {
        signIn("13812345678");
        HeadImgSettingActivity screen = Robolectric.buildActivity(HeadImgSettingActivity.class).setup().get();
        tap(screen, "拍照");
        // The first tap must request the camera permission with request code 2 instead of starting
        // the camera.
        assertEquals(2, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next().getAction());
        // Denying that request must produce the failure toast; after the grant, a second tap must
        // open image capture.
        screen.onRequestPermissionsResult(2, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(screen, "拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, next().getAction());
    }
}
