/*
 * Checks the login card fragment for a visitor and for a signed-in user. The cases are tapping
 * login, the collection entry that requires login, and logging out, which resets the card in
 * place. show builds a fresh host, adds the card with commitNow and returns its view after the
 * main looper has run for 50 ms.
 */
package com.obnonia.shicijia.ui.fragment;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.bmob.v3.BmobUser;

import static com.obnonia.shicijia.MeTestSupport.*;
import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** HomeFragment, the login card: nothing in the app shows it, so it is hosted as its class expects. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private View show() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment card = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        // the next frame applies the card's bindings
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The card's root view, searched by text through tap and by id.
        return card.getView();
    }

    @Test
    public void visitorIsAskedToLogInAlsoForTheCollection() {
        View card = show();
        // For a visitor the logout control is INVISIBLE, so it still takes its space.
        assertEquals(View.INVISIBLE, card.findViewById(R.id.logout).getVisibility());
        tap(card, "请点击登录");
        assertEquals("PthLoginActivity", nextName());
        // A visitor's collection tap is refused with a toast and also sends them to login.
        tap(card, "我的收藏");
        assertEquals("该功能必须登录后才可使用", ShadowToast.getTextOfLatestToast());
        assertEquals("PthLoginActivity", nextName());
    }

    @Test
    public void signedInUserSeesPhoneOpensCollectionAndLogsOut() {
        signIn("13812345678");
        View card = show();
        // A signed-in card shows the phone number in the tips line instead of the login prompt.
        assertEquals("13812345678", ((TextView) card.findViewById(R.id.login_tips)).getText().toString());
        tap(card, "我的收藏");
        assertEquals("CollectionActivity", nextName());
        // Logging out clears the current user and puts the card back to the visitor state without
        // rebuilding it.
        tap(card, "退出登录");
        assertNull(BmobUser.getCurrentUser(PthUser.class));
        assertEquals("请点击登录", ((TextView) card.findViewById(R.id.login_tips)).getText().toString());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.logout).getVisibility());
    }
}
