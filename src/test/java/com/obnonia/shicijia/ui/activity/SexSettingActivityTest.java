/*
 * A signed-in user picks 女 and saves on SexSettingActivity; the current user's sex becomes 2 and
 * the screen finishes.
 */
package com.obnonia.shicijia.ui.activity;

import com.elvevik.demo.bmobbean.PthUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import cn.bmob.v3.BmobUser;

import static com.obnonia.shicijia.MeTestSupport.*;
import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SexSettingActivityTest {

    @Test
    public void chosenSexIsSaved() {
        signIn("13812345678");
        SexSettingActivity screen = Robolectric.buildActivity(SexSettingActivity.class).setup().get();
        tap(screen, "女");
        tap(screen, "保存");
        assertEquals(2, BmobUser.getCurrentUser(PthUser.class).getSex());
        assertTrue(screen.isFinishing());
    }
}
