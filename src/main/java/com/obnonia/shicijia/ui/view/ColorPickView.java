/*
 * Draws the whole area as a sweep-gradient disc, then a centre disc one third of its radius. A
 * touch between the two radii turns its angle into a fully saturated, full-brightness colour. That
 * colour repaints the centre and goes to the listener, if one is set.
 */
package com.obnonia.shicijia.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 颜色选择器：色环，手指所在方向的颜色报给监听者，并显示在圆心
 */
public class ColorPickView extends View {

    /**
     * Gets its shader in onSizeChanged, so the gradient is always centred on the current size.
     */
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Black until the first pick.
     */
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangedListener listener;

    public interface OnColorChangedListener {
        void onColorChange(int color);
    }

    public ColorPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(Color.BLACK);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The sweep starts at 3 o'clock and turns clockwise, so the angle of a point is its hue.
        ringPaint.setShader(new SweepGradient(w / 2f, h / 2f, new int[]{Color.RED, Color.YELLOW,
                Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED}, null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the smaller side, so the circle fits a view that is not square.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ringPaint);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius / 3, centerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        double distance = Math.hypot(dx, dy);
        // Only the ring picks; the centre shows the colour picked last.
        if (event.getAction() != MotionEvent.ACTION_UP && distance >= radius / 3 && distance <= radius) {
            // atan2 gives -180 to 180 degrees with y growing downward, and adding 360 before the
            // modulo maps it to 0 to 360. A touch straight below the centre gives 90, between
            // yellow and green; straight above gives 270, between blue and magenta.
            float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
            int color = Color.HSVToColor(new float[]{hue, 1f, 1f});
            centerPaint.setColor(color);
            invalidate();
            if (listener != null) {
                listener.onColorChange(color);
            }
        }
        // Consuming every event, including the first down, keeps the rest of the gesture's moves
        // coming to this view.
        return true;
    }
}
