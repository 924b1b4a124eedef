/*
 * Checks ShiciSPUtil's stored settings: the value each getter returns before anything is saved,
 * and that the first-use flag comes back when the app's version code changes.
 */
package com.obnonia.shicijia.Utils;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShiciSPUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void defaultsBeforeAnythingIsSaved() {
        // Nothing has been saved in this fresh Robolectric app, so each getter returns its own
        // default.
        assertTrue(ShiciSPUtil.getCommentIsAll(app));
        assertFalse(ShiciSPUtil.getCommentIsCare(app));
        assertFalse(ShiciSPUtil.getCommentIsClose(app));
        assertTrue(ShiciSPUtil.getBarNoIsOn(app));
        assertTrue(ShiciSPUtil.getIsFirstUse(app));
        assertFalse(ShiciSPUtil.getIsReceiverPushNotice(app));
        assertFalse(ShiciSPUtil.getIsOnlyWifi(app));
        assertEquals(50, ShiciSPUtil.getFontSizeSetting(app));
        assertEquals(0, ShiciSPUtil.getFONTTYPE(app));
        assertEquals(1, ShiciSPUtil.getTxStep(app));
        // With no score stored under "idiom", the default passed in, 3, comes back.
        assertEquals(3, ShiciSPUtil.getGameMaxScore(app, "idiom", 3));
        assertTrue(ShiciSPUtil.getAudioPath(app));
        // this package does not end in "yws": the first edition
        assertEquals(1, ShiciSPUtil.getEdition(app));
        assertEquals("", ShiciSPUtil.getAuthInfo(app).getUserId());
    }

    @Test
    public void guideShowsAgainAfterTheVersionChanges() {
        ShiciSPUtil.saveIsFirstUse(app, false);
        assertFalse(ShiciSPUtil.getIsFirstUse(app));
        // Raises the installed package's version code in place. A first-use flag saved under the
        // old version no longer counts, so the guide shows again.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode += 1;
        assertTrue(ShiciSPUtil.getIsFirstUse(app));
    }
}
