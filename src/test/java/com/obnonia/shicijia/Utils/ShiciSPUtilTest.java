package com.obnonia.shicijia.Utils;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShiciSPUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void defaultsBeforeAnythingIsSaved() {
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
        assertEquals(3, ShiciSPUtil.getGameMaxScore(app, "idiom", 3));
        assertTrue(ShiciSPUtil.getAudioPath(app));
        // this package does not end in "yws": the first edition
        assertEquals(1, ShiciSPUtil.getEdition(app));
        assertEquals("", ShiciSPUtil.getAuthInfo(app).getUserId());
    }

    @Test
    public void savedValuesReadBack() {
        ShiciSPUtil.saveFontSizeSetting(app, 70);
        ShiciSPUtil.saveFONTTYPE(app, 2);
        ShiciSPUtil.setGameMaxScore(app, "idiom", 9);
        ShiciSPUtil.setEdition(app, 2);
        ShiciSPUtil.saveAuthInfo(app, "token", "3600", "open-1");
        ShiciSPUtil.saveAudioDownAndUncomId(app, 1, 2, 3, 99L);
        assertEquals(70, ShiciSPUtil.getFontSizeSetting(app));
        assertEquals(2, ShiciSPUtil.getFONTTYPE(app));
        assertEquals(9, ShiciSPUtil.getGameMaxScore(app, "idiom", 3));
        assertEquals(2, ShiciSPUtil.getEdition(app));
        assertEquals(99L, ShiciSPUtil.getAudioDownAndUncomId(app, 1, 2, 3));
        assertEquals("open-1", ShiciSPUtil.getAuthInfo(app).getUserId());
    }

    @Test
    public void guideShowsAgainAfterTheVersionChanges() {
        ShiciSPUtil.saveIsFirstUse(app, false);
        assertFalse(ShiciSPUtil.getIsFirstUse(app));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode += 1;
        assertTrue(ShiciSPUtil.getIsFirstUse(app));
    }
}
