/*
 * Tests of the about screen. Rows are tapped by their label: one starts UserProtocolActivity, one
 * sends an ACTION_VIEW intent, and one copies the account name shown on screen to the clipboard
 * and shows a toast. A second test checks that the agreement screen shows its text.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.*;
import android.widget.TextView;

import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import static com.obnonia.shicijia.MeTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AboutUsSettingActivityTest {

    @Test
    public void rowsOpenTheAgreementTheStoreAndCopyTheAccountName() {
        AboutUsSettingActivity screen = Robolectric.buildActivity(AboutUsSettingActivity.class).setup().get();
        tap(screen, "用户协议");
        // nextName gives the simple class name of the screen the last tap started.
        assertEquals("UserProtocolActivity", nextName());
        tap(screen, "更多作品");
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        tap(screen, "微信公众号");
        assertEquals("公众号名称已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is compared with the label shown on screen rather than with a fixed name.
        assertEquals(((TextView) screen.findViewById(R.id.tv_weixin_public)).getText().toString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void agreementShowsItsText() {
        UserProtocolActivity screen = Robolectric.buildActivity(UserProtocolActivity.class).setup().get();
        TextView content = screen.findViewById(R.id.tv_content);
        // Only checks that the title appears somewhere in the text, not the whole agreement.
        assertTrue(content.getText().toString().contains("《用户协议和法律协议》"));
    }
}
