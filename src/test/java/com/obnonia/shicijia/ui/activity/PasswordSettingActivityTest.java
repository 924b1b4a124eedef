/*
 * Checks that the password settings screen starts and shows its title.
 */
package com.obnonia.shicijia.ui.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static com.obnonia.shicijia.MeTestSupport.*;

@RunWith(RobolectricTestRunner.class)
public class PasswordSettingActivityTest {

    @Test
    public void showsItsTitle() {
        PasswordSettingActivity screen = Robolectric.buildActivity(PasswordSettingActivity.class).setup().get();
        // The helper is given the expected title, and its return value is not used.
        text(screen.getWindow().getDecorView(), "密码设置");
    }
}
