/*
 * Handwriting pad for a dictation match. Touches are painted as thick blue strokes onto an
 * off-screen white bitmap and also stored as short (x, y) pairs in a fixed buffer. On each pen
 * lift a (-1, 0) separator is appended. If a listener is set, discern then hands the buffer to the
 * kPenTest engine and passes the first recognized character to onDiscern. submit recognizes the
 * buffer again and compares that character with word, reporting onCorrect, onWrong or onError. The
 * constructor loads the engine from a dictionary file on external storage, onDestroy releases it,
 * and clean empties the buffer and bitmap between words.
 */
package com.obnonia.shicijia.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.obnonia.shicijia.exceptioncollect.ExcCollectUtil;
import com.kpen.kPenTest;

import java.io.File;

public class TxMatchWriteView extends View {
    public TxMatchWriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xFF00_00FF);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(18);


        mBitmapPaint = new Paint();

        countPoint = 0;
        points = new short[POINT_MAX * 2];

        rDst = new Rect();

        mpath = new Path();

        // The engine takes the dictionary path as a NUL-terminated byte string in this 256-byte
        // buffer. Each char is narrowed to one byte, so the path must be shorter than 256
        // characters.
        byte[] byAdr = new byte[256];
        String tmpstr = RESOURCEFILEPATH + File.separator + RESOURCEFILENAME;
        for (int i = 0; i < tmpstr.length(); i++)
            byAdr[i] = (byte) tmpstr.charAt(i);
        byAdr[tmpstr.length()] = 0;

        pen = new kPenTest();
        System.out.print("kpen init");
        // A negative init result means the dictionary was not loaded; the dialog only informs the
        // user, construction goes on and pen is kept.
        if (pen.KpenInit(byAdr) < 0) {
            AlertDialog.Builder ad = new AlertDialog.Builder(context);
            ad.setTitle("kpen dict not find");
            ad.setMessage(tmpstr + " can not be found!");
            ad.setCancelable(true);
            ad.create().show();
        }
        // Passed unchanged as the last argument of every KpenRecognize call.
        range = 127;
    }

    private static final String RESOURCEFILENAME = "kpenirs.irs";
    private static final String RESOURCEFILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
            + ".kPenTest";
    /**
     * Capacity in points; with two shorts per point the buffer has 2048 entries, separators and
     * terminators included.
     */
    private static final int POINT_MAX = 1024;
    public Paint mPaint;

    public TxMatchWriteView(Context context) {
        super(context, null);
    }

    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Paint mBitmapPaint;    // 画笔

    /**
     * Interleaved x, y coordinates; countPoint counts pairs, so the next free x slot is countPoint
     * << 1.
     */
    private short[] points;
    private int countPoint;

    /**
     * Start of the next drawn segment. It is updated after each move and seeded on pen-down.
     */
    private float lastX;
    private float lastY;
    private Rect rDst;
    private Path mpath;

    private int range;

    // 识别所需物件
    private String word;
    private OnDiscernOrSubmitListener discernOrSubmitListener;
    private kPenTest pen;

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);

        // The bitmap and its canvas are created once, at the view's size on the first draw.
        // drawPoints paints into mCanvas, so touches can only be handled after that first draw.
        if (mBitmap == null) {
            mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            mCanvas.drawColor(Color.WHITE);
        }
        canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);  // 显示旧的画布
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x, y;
        x = (int) event.getX();
        y = (int) event.getY();

        // Cases match by value, so default takes ACTION_MOVE and every other action even though it
        // is written before ACTION_UP.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:  // 接触式按下
                // Drops the newest buffered pair. After a lift that ran discern, that pair is the
                // (-1, -1) terminator, which leaves the (-1, 0) separator between strokes.
                removeLastPoint();
                lastX = event.getX();
                lastY = event.getY() - 1;  // 只画一个点的话，就会减1
                pushPoint(x, y);
                drawPoints(event, x, y);
                break;

            default:  // 接触式移动及其他动作
                pushPoint(x, y);
                drawPoints(event, x, y);
                lastX = x;
                lastY = y;
                break;

            case MotionEvent.ACTION_UP:  // 接触式放开
                pushPoint(x, y);
                // Pen-up separator between strokes. The point is still drawn, then recognized at
                // once if a listener is set.
                pushPoint(-1, 0);
                drawPoints(event, x, y);
                if (discernOrSubmitListener != null) {
                    discernOrSubmitListener.onDiscern(discern());
                }

                break;
        }
        return true;
    }

    /**
     * Draws from the last position through the event's historical samples to (x, y). Each sample
     * is averaged with the previous point to smooth the line: previous (100, 40) and sample (110,
     * 50) give (105, 45). A sample whose averaged x or y equals the previous one is skipped.
     */
    private void drawPoints(MotionEvent event, int x, int y) {
        int oldX, oldY, curX, curY;
        int i;

        oldX = (int) lastX;
        oldY = (int) lastY;

        // rDst collects the bounding box of the segments drawn in this call and is later widened
        // by 5 pixels on each side.
        rDst.left = oldX;
        rDst.right = oldX;
        rDst.top = oldY;
        rDst.bottom = oldY;

        int N = event.getHistorySize();

        for (i = 0; i < N; i++) {
            curX = (int) event.getHistoricalX(i) + oldX;
            curX = curX >> 1;
            curY = (int) event.getHistoricalY(i) + oldY;
            curY = curY >> 1;

            if ((curX == oldX) || (curY == oldY))
                continue;

            mpath.moveTo(oldX, oldY);
            mpath.lineTo(curX, curY);
            if (curX < rDst.left)
                rDst.left = curX;
            else if (curX > rDst.right)
                rDst.right = curX;
            if (curY < rDst.top)
                rDst.top = curY;
            else if (curY > rDst.bottom)
                rDst.bottom = curY;

            oldX = curX;
            oldY = curY;
        }
        mpath.moveTo(oldX, oldY);
        mpath.lineTo(x, y);

        if (x < rDst.left)
            rDst.left = x;
        else if (x > rDst.right)
            rDst.right = x;
        if (y < rDst.top)
            rDst.top = y;
        else if (y > rDst.bottom)
            rDst.bottom = y;

        // Segments go to the bitmap, not the screen, and the path is reset so each call paints
        // only its own segments. invalidate() then redraws the whole view from the bitmap.
        mCanvas.drawPath(mpath, mPaint);
        mpath.reset();

        rDst.left -= 5;
        rDst.top -= 5;
        rDst.right += 5;
        rDst.bottom += 5;
        invalidate();
    }

    private void pushPoint(int x, int y) {
        // Once POINT_MAX pairs are stored, further points are dropped without notice, separators
        // and terminators included.
        if ((countPoint << 1) < points.length) {
            points[countPoint << 1] = (short) x;
            points[(countPoint << 1) + 1] = (short) y;
            countPoint++;
        }

    }

    /**
     * Decrements first, so the zeroed slots belong to the removed pair.
     */
    private void removeLastPoint() {
        if (countPoint == 0)
            return;

        if (((countPoint << 1) < 0))
            return;

        countPoint--;

        points[countPoint << 1] = 0;
        points[(countPoint << 1) + 1] = 0;
    }

    /**
     * Appends a (-1, -1) terminator and recognizes everything buffered. On a positive count only
     * the first recognized character is returned; otherwise the error code is reported through
     * ExcCollectUtil and null is returned.
     */
    public String discern() {
        pushPoint(-1, -1);
        char[] resChar = new char[64];
        char[] resCode = new char[64];

        int ret = pen.KpenRecognize(points, countPoint << 1, resChar, resCode, 15, range);

        if (ret > 0) {
            // ret indexes the 64-char array, so it must stay below 64.
            resChar[ret] = 0;
            String c = new String(resChar);
            return c.substring(0, 1);
        }

        // 汉字判定出现异常时汇报
        ExcCollectUtil.collect(getContext(), TxMatchWriteView.class, "听写比赛的汉字评判核心异常：errorCode = " + ret);

        return null;
    }

    public void submit() {
        pushPoint(-1, -1);

        // A count of 1 means the buffer holds only the terminator just pushed, so nothing was
        // written. The listener gets 1001 and the buffer is emptied, so a listener must be set
        // before submit.
        if (countPoint == 1) {
            Log.i("cwz", "空白");
            discernOrSubmitListener.onError(1001);
            countPoint = 0;
            return;
        }

        char[] resChar = new char[64];
        char[] resCode = new char[64];
        int ret = pen.KpenRecognize(points, countPoint << 1, resChar, resCode, 15, range);

        // With no listener, the recognition result is discarded and nothing is reported.
        if (discernOrSubmitListener != null) {
            if (ret > 0) {
                resChar[ret] = 0;
                String c = new String(resChar);
                c = c.substring(0, 1);
                // A null word never matches, so it leads to onWrong.
                if (word != null && word.equals(c)) {
                    Log.i("cwz", "正确");
                    discernOrSubmitListener.onCorrect();
                } else {
                    Log.i("cwz", "错误");
                    discernOrSubmitListener.onWrong();
                }
            } else {
                Log.i("cwz", "异常");
                // Non-positive engine results go to the listener unchanged and are also reported.
                discernOrSubmitListener.onError(ret);
                ExcCollectUtil.collect(getContext(), TxMatchWriteView.class, "听写比赛的汉字评判核心异常：errorCode = " + ret);
            }
        }
    }

    /**
     * Empties the point buffer and paints the bitmap white; before the first draw only the count
     * is reset.
     */
    public final void clean() {
        countPoint = 0;
        if (mCanvas != null) {
            mCanvas.drawColor(Color.WHITE);
        }
        invalidate(0, 0, getWidth(), getHeight());
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setDiscernOrSubmitListener(OnDiscernOrSubmitListener discernOrSubmitListener) {
        this.discernOrSubmitListener = discernOrSubmitListener;
    }

    public interface OnDiscernOrSubmitListener {
        void onDiscern(String word);

        void onCorrect();

        void onWrong();

        void onError(int hintCode);
    }

    /**
     * Releases the engine loaded by the constructor; discern and submit both go through this pen.
     */
    public void onDestroy() {
        pen.KpenUnInit();
    }
}
