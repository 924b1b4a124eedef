package com.obnonia.shicijia;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import com.valdaria.pth.AppTestSupport;

import org.robolectric.RuntimeEnvironment;

import java.util.*;

import cn.bmob.v3.*;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.*;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of the 我的 tab share: tapping what a user reads, the screen opened next, stored rows. */
public final class MeTestSupport {
    private MeTestSupport() {
    }

    /** The shown view under root whose text is the given one. */
    public static TextView text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (text.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        }
        throw new AssertionError("no view shows \"" + text + "\"");
    }

    /** Taps the text as a user would: the nearest view around it that takes clicks. */
    public static void tap(Object screen, String text) {
        View v = text(screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof ViewGroup) v = (View) v.getParent();
        v.performClick();
        AppTestSupport.idle();
    }

    /** The next activity the app started, or null. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The simple class name of the next activity the app started. */
    public static String nextName() {
        Intent intent = next();
        assertNotNull("no activity started", intent);
        return intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** Lays a list out on a phone-sized area, so its rows exist as views. */
    public static void layOut(View list) {
        AppTestSupport.idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The rows a query finds through the Bmob stand-in; the Rows subclass names the table. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(BmobQuery<T> query, Rows<T> typed) {
        Rows.last = null;
        query.findObjects(typed);
        AppTestSupport.idle();
        assertNotNull("the query failed", Rows.last);
        return (List<T>) Rows.last;
    }

    /** Keeps what it found; subclass it as new Rows&lt;Credits&gt;() {} so the table is known. */
    public abstract static class Rows<T> extends FindListener<T> {
        static List<?> last;

        @Override
        public void done(List<T> list, BmobException e) {
            last = list;
        }
    }
}
