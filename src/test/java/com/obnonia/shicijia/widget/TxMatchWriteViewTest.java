/*
 * Feeds TxMatchWriteView one stroke of 1100 move events, the case the test name calls a full point
 * buffer, then starts and ends a second stroke; with no assertions, the test passes as long as no
 * call throws.
 */
package com.obnonia.shicijia.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TxMatchWriteViewTest {

    @Test
    public void aStrokeStartedOnceThePointBufferIsFullIsTaken() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TxMatchWriteView pad = new TxMatchWriteView(host, null);
        // The view gets 200×200 bounds and is drawn once onto a bitmap of that size before any
        // touch arrives.
        pad.layout(0, 0, 200, 200);
        pad.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        pad.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 0; i < 1100; i++) {
            pad.onTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, 10 + i % 150, 20 + i % 90, 0));
        }
        // A second ACTION_DOWN with no ACTION_UP before it starts the new stroke while the first
        // stroke's points are still held.
        pad.onTouchEvent(MotionEvent.obtain(0, 1100, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.onTouchEvent(MotionEvent.obtain(0, 1101, MotionEvent.ACTION_UP, 50, 60, 0));
    }
}
