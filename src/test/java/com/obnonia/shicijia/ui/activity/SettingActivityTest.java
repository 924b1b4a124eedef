/*
 * Tests the rows of SettingActivity through the shared helpers. tap presses a row by its label,
 * and next or nextName read the activity it started. The tests check each row's target screen and
 * that a visitor is sent to log in. They also check that clearing the cache keeps the user signed
 * in, and that rating opens the store app when it is installed and a web page otherwise.
 */
package com.obnonia.shicijia.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.elvevik.demo.bmobbean.PthUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.io.*;

import cn.bmob.v3.BmobUser;

import static com.obnonia.shicijia.MeTestSupport.*;
import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void rowsOpenTheirScreens() {
        signIn("13812345678");
        SettingActivity settings = open();
        // Pairs a row label with the simple class name it must open; the label doubles as the
        // assertion message.
        String[][] rows = {{"个人设置", "PersonalSettingActivity"}, {"消息设置", "MessageSettingActivity"},
                {"播放设置", "WifiSettingActivity"}, {"分享给好友", "ShareSettingActivity"},
                {"意见反馈", "FeedBackSettingActivity"}, {"关于我们", "AboutUsSettingActivity"}};
        for (String[] row : rows) {
            // All rows are tapped in turn on one screen, and each tap is checked against the next
            // started activity.
            tap(settings, row[0]);
            assertEquals(row[0], row[1], nextName());
        }
    }

    @Test
    public void personalSettingsAskAVisitorToLogIn() {
        // Without signIn the user is a visitor, so 个人设置 leads to the login screen instead.
        tap(open(), "个人设置");
        assertEquals("PthLoginActivity", nextName());
    }

    @Test
    public void clearCacheEmptiesTheCacheAndKeepsTheUserSignedIn() throws Exception {
        signIn("13812345678");
        Application app = RuntimeEnvironment.getApplication();
        // Puts an empty file in a "picasso" folder under the cache dir; after clearing, the folder
        // itself must be gone.
        File cached = new File(app.getCacheDir(), "picasso/poem.jpg");
        cached.getParentFile().mkdirs();
        new FileOutputStream(cached).close();
        tap(open(), "清除缓存");
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.getParentFile().exists());
        assertNotNull(BmobUser.getCurrentUser(PthUser.class));
    }

    @Test
    public void rateOpensTheStoreWhenInstalledElseItsWebPage() {
        SettingActivity settings = open();
        tap(settings, "给个好评");
        // With no store package installed, rating falls back to an ACTION_VIEW intent for a web
        // page.
        Intent web = next();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://zhushou.360.cn/detail/index/soft_id/3913880", web.getDataString());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.qihoo.appstore";
        shadowOf(settings.getPackageManager()).installPackage(store);
        tap(settings, "给个好评");
        Intent market = next();
        assertEquals("com.qihoo.appstore", market.getPackage());
        assertTrue(market.getDataString().startsWith("market://details?id="));
    }
}
