/*
 * Hosts the ci pattern list fragment in a plain FragmentActivity and checks paging by ten, pull-up
 * loading and pull-down refresh on the spring view, and the two ways out: a row leads to the
 * pattern detail and the search row leads to pattern search. drag feeds a down, move and up
 * sequence to the spring view and then idles, so the list has changed by the time it returns.
 */
package com.obnonia.shicijia.ui.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.GeLv;
import com.obnonia.shicijia.ui.activity.GeLvDetailActivity;
import com.obnonia.shicijia.ui.activity.SearchGeLvActivity;
import com.valdaria.pth.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CiDisplayFragmentTest {

    private FragmentActivity host;
    private RecyclerView rows;
    /**
     * The pull container around the list; gestures are sent to it, not to the list.
     */
    private View spring;

    @Before
    public void showList() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist when they are looked up
        // below.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CiDisplayFragment()).commitNow();
        idle();
        rows = host.findViewById(R.id.recyclerview_ci_display);
        spring = host.findViewById(R.id.springview);
    }

    /** A finger moving from one height to another over the list. */
    private void drag(float fromY, float toY) {
        // All three events share t as their down time, with event times 50 ms apart; only y
        // changes, and x stays at 100.
        long t = SystemClock.uptimeMillis();
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, toY, 0));
        idle();
    }

    @Test
    public void pagesOfTenLoadMoreRefreshAndOpenDetail() {
        // The first page holds ten rows.
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollToPosition(9);
        idle();
        // Dragging up at the last row loads more and adds one row, so the data holds eleven
        // patterns in all.
        drag(300, 50);
        assertEquals(11, rows.getAdapter().getItemCount());
        rows.scrollToPosition(0);
        idle();
        // Pulling down at the top refreshes, replacing the list with the first ten again.
        drag(50, 300);
        assertEquals(10, rows.getAdapter().getItemCount());

        TextView first = rows.getChildAt(0).findViewById(R.id.tv_cipai);
        assertEquals("如梦令", first.getText().toString());
        rows.getChildAt(0).findViewById(R.id.ll_content).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(GeLvDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row passes the whole GeLv object, not just its name.
        assertEquals("如梦令", ((GeLv) detail.getSerializableExtra("gelv")).getName());
    }

    /**
     * The search row's listener sits on the parent of its text view, so the click is sent to that
     * parent.
     */
    @Test
    public void searchRowOpensPatternSearch() {
        ((View) host.findViewById(R.id.tv_search).getParent()).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchGeLvActivity.class.getName(), next.getComponent().getClassName());
    }
}
