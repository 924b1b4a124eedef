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
     * head、foot 不为空时分别画在长图的上方和下方。内容还没有布局（宽或高为 0）时不截图，保留上一张。
     */
    public static Bitmap getBitmapByView(ScrollView scrollView, Bitmap head, Bitmap foot) {
        // ScrollView 只有一个子 View，它的高度就是全部内容的高度
        View content = scrollView.getChildAt(0);
        int height = content == null ? 0 : content.getHeight();
        int headHeight = head == null ? 0 : head.getHeight();
        int footHeight = foot == null ? 0 : foot.getHeight();
        if (scrollView.getWidth() == 0 || height + headHeight + footHeight == 0) {
            return bitmap;
        }
        Bitmap result = Bitmap.createBitmap(scrollView.getWidth(), height + headHeight + footHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        if (head != null) {
            canvas.drawBitmap(head, 0, 0, null);
        }
        canvas.save();
        canvas.translate(0, headHeight);
        content.draw(canvas);
        canvas.restore();
        if (foot != null) {
            canvas.drawBitmap(foot, 0, headHeight + height, null);
        }
        bitmap = result;
        return bitmap;
    }

    public static Bitmap getBitmap() {
        return bitmap;
    }
}
