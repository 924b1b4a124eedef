// Plain stand-in for the kPen handwriting pad (com.kpen.MyView): it draws and collects the strokes
// written on it, and submit() hands them to kPenTest and broadcasts the character found (none from
// the stand-in recogniser, so an empty word) to the exercise screens.
package com.kpen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Strokes accumulate in one Path and point list until clean(); submit() passes a copy of the
 * points closed with (-1,-1) to kPenTest.KpenRecognize and broadcasts the first character found,
 * or an empty word when it reports none.
 */
public class MyView extends View {

    private final Paint paint = new Paint();
    private final Path path = new Path();
    private final kPenTest pen = new kPenTest();
    /** x,y pairs in the recogniser's form; (-1,0) ends a stroke. */
    private final List<Short> points = new ArrayList<>();

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(12);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                addPoint(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                addPoint(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                addPoint(x, y);
                addPoint(-1, 0);
                break;
        }
        invalidate();
        return true;
    }

    private void addPoint(float x, float y) {
        points.add((short) x);
        points.add((short) y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    public void clean() {
        points.clear();
        path.reset();
        invalidate();
    }

    public void submit() {
        short[] input = new short[points.size() + 2];
        for (int i = 0; i < points.size(); i++) {
            input[i] = points.get(i);
        }
        input[points.size()] = -1;
        input[points.size() + 1] = -1;
        char[] resChar = new char[64];
        char[] resCode = new char[64];
        int found = pen.KpenRecognize(input, input.length, resChar, resCode, 15, 127);
        String word = found > 0 ? String.valueOf(resChar[0]) : "";
        getContext().sendBroadcast(new Intent("com.example.broadcasttest.writeword").putExtra("word", word));
    }
}
