/*
 * Renders the whole content of a ScrollView into one Bitmap, not only the visible part, and keeps
 * the newest image in a static field so getBitmap can hand it out later without drawing again.
 */
package com.obnonia.shicijia.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ScrollView;

/**
 * 把 ScrollView 的全部内容（不只是屏幕上能看到的部分）画成一张长图，留给长图分享（LongShare）使用
 */
public class ScrollViewImageUtil {

    private static Bitmap bitmap;

    /**
     * head、foot 是长图上下可加的图，调用处都不加（传 null）。内容还没有布局（宽或高为 0）时不截图，保留上一张。
     */
    public static Bitmap getBitmapByView(ScrollView scrollView, Bitmap head, Bitmap foot) {
        // ScrollView 只有一个子 View，它的高度就是全部内容的高度
        View content = scrollView.getChildAt(0);
        int height = content == null ? 0 : content.getHeight();
        if (scrollView.getWidth() == 0 || height == 0) {
            return bitmap;
        }
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // A new bitmap starts with all pixels zero, so the white fill makes any area the content
        // leaves transparent come out white.
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBitmap() {
        return bitmap;
    }
}
