/*
 * Checks that the name editor refuses a blank name with a toast, leaving the user's name unset and
 * the screen open. It then checks that a real name is saved to the current user and the screen
 * closes.
 */
package com.obnonia.shicijia.ui.activity;

import android.widget.EditText;

import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import cn.bmob.v3.BmobUser;

import static com.obnonia.shicijia.MeTestSupport.*;
import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class NameSettingActivityTest {

    @Test
    public void emptyNameIsRefusedAndANewNameIsSaved() {
        signIn("13812345678");
        NameSettingActivity screen = Robolectric.buildActivity(NameSettingActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.edt_nick_name);
        // Spaces alone must count as empty, so the save path has to trim the input before checking
        // it.
        name.setText("   ");
        tap(screen, "保存");
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        // The freshly signed-in user has no name, so a refused save leaves it null.
        assertNull(BmobUser.getCurrentUser(PthUser.class).getName());
        assertFalse(screen.isFinishing());

        name.setText("王维");
        tap(screen, "保存");
        assertEquals("王维", BmobUser.getCurrentUser(PthUser.class).getName());
        assertTrue(screen.isFinishing());
    }
}
