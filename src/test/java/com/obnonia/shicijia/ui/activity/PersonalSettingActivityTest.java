/*
 * Tests for the personal settings screen. It must show the user's name and sex, open the avatar,
 * nickname and sex editors from their rows, and log out. Logout also closes the settings screen
 * that opened it. The second test keeps one controller, saves a new name in the editor, and
 * replays the lifecycle to check that the screen shows the new name on return.
 */
package com.obnonia.shicijia.ui.activity;

import android.widget.*;

import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import static com.obnonia.shicijia.MeTestSupport.*;
import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PersonalSettingActivityTest {

    @Test
    public void showsNameAndSexOpensTheirEditorsAndLogsOut() {
        PthUser user = signIn("13812345678");
        user.setName("杜甫");
        // Sex value 2 is displayed as "女" below.
        user.setSex(2);
        user.update(new UpdateListener() {
            @Override
            public void done(BmobException e) {
            }
        });
        // idle() lets the update reach the stored user before the screens read it.
        idle();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings, "个人设置");
        // The personal screen is built from the intent the settings screen started, so the two
        // screens are linked as in the app.
        PersonalSettingActivity screen = Robolectric.buildActivity(PersonalSettingActivity.class, next()).setup().get();
        assertEquals("杜甫", ((TextView) screen.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("女", ((TextView) screen.findViewById(R.id.tv_sex)).getText().toString());
        // Each pair is a row label and the simple class name its tap must start. The label also
        // serves as the assertion message.
        String[][] rows = {{"头像", "HeadImgSettingActivity"}, {"昵称", "NameSettingActivity"}, {"性别", "SexSettingActivity"}};
        for (String[] row : rows) {
            tap(screen, row[0]);
            assertEquals(row[0], row[1], nextName());
        }
        tap(screen, "退出登录");
        assertNull(BmobUser.getCurrentUser(PthUser.class));
        assertTrue(screen.isFinishing());
        // Logging out must finish the settings screen too, not just this one.
        assertTrue("the settings screen closes on the logout", settings.isFinishing());
    }

    @Test
    public void nameChangedInItsEditorShowsOnReturn() {
        signIn("13812345678");
        // The controller is kept so the same screen can be paused and brought back later.
        ActivityController<PersonalSettingActivity> personal = Robolectric.buildActivity(PersonalSettingActivity.class).setup();
        tap(personal.get(), "昵称");
        NameSettingActivity editor = Robolectric.buildActivity(NameSettingActivity.class, next()).setup().get();
        ((EditText) editor.findViewById(R.id.edt_nick_name)).setText("白居易");
        tap(editor, "保存");
        // Replaying stop, restart and resume makes the screen read the name again, which is why
        // the saved name is shown without rebuilding it.
        personal.pause().stop().restart().start().resume();
        assertEquals("白居易", ((TextView) personal.get().findViewById(R.id.tv_nick_name)).getText().toString());
    }
}
