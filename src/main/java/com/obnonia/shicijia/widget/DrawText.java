/*
 * Renders a string as a single vertical column, one character per row, centred horizontally.
 * onMeasure takes a column width from the widest single character and a row height from the text's
 * bounds, and measureHeight and measurewidth turn these into a size that obeys the parent's
 * MeasureSpec. onDraw does not reuse those row values; it splits the measured content height
 * evenly among the characters. init creates the paint before any attribute is applied, and the
 * paint starts as fully transparent text, so an alpha or an opaque color must be set before
 * anything shows.
 */
package com.obnonia.shicijia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.valdaria.pth.R;

/**
 * view类: 实现纵向逐字显示文字
 */
public class DrawText extends View {
    /**
     * 默认画笔颜色
     */
    private static final int DEFAULT_TEXT_COLOR = Color.BLACK;
    /**
     * 默认字符间距
     */
    private final static int DEFAULT_CHAR_SPACE = 0;
    /**
     * 默认文字大小
     */
    private final static int DEFAULT_TEXT_SIZE = 15;
    /**
     * 默认文字内容
     */
    private String mText = "";
    /**
     * 文字画笔
     */
    private TextPaint mTextPaint;
    /**
     * 文字内容长度
     */
    private int mTextLength = 0;
    /**
     * 默认透明度
     */
    private final static int DEFAULT_ALPHE = 0;
    /**
     * 字符间距
     */
    private int mCharGap = 0;
    // 字符宽度
    private int mCharWidth = 0;
    // 字符高度
    private int mCharHeight = 0;

    public DrawText(Context context) {
        this(context, null);
    }

    public DrawText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The paint must exist before the attribute loop below writes size, color and alpha into
        // it.
        init();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawText);
        int indexCount = a.getIndexCount();
        System.out.println("indexCount:" + indexCount);
        // Only attributes present in XML are visited.
        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.DrawText_dtCharGap:
                    mCharGap = a.getDimensionPixelSize(
                            R.styleable.DrawText_dtCharGap,
                            (int) TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_PX, DEFAULT_CHAR_SPACE,
                                    getResources().getDisplayMetrics()));
                    break;
                case R.styleable.DrawText_dtText:
                    // A null string leaves mTextLength at 0, so nothing is measured or drawn for
                    // it.
                    mText = a.getString(attr);
                    if (mText == null) {
                        mText = "";
                    } else {
                        mTextLength = mText.length();
                    }
                    break;
                case R.styleable.DrawText_dtTextAlpha:
                    // Paint.setColor also replaces the alpha, so whichever of dtTextAlpha and
                    // dtTextColor is applied later decides the final alpha.
                    mTextPaint.setAlpha(a.getInteger(R.styleable.DrawText_dtTextAlpha, DEFAULT_ALPHE));
                    break;
                case R.styleable.DrawText_dtTextColor:
                    mTextPaint.setColor(a
                            .getColor(R.styleable.DrawText_dtTextColor, DEFAULT_TEXT_COLOR));
                    break;
                case R.styleable.DrawText_dtTextSize:
                    int textSize = a
                            .getDimensionPixelOffset(R.styleable.DrawText_dtTextSize, DEFAULT_TEXT_SIZE);
                    // Zero or negative sizes are ignored, and the paint keeps the 15 px it got in
                    // init.
                    if (textSize > 0) {
                        mTextPaint.setTextSize(textSize);
                    }
                    break;
            }
        }
        a.recycle();
        // Text and size may have changed, so both a new measure pass and a redraw are requested.
        requestLayout();
        invalidate();
    }

    /**
     * @Description: 初始化画笔
     */
    private final void init() {
        mTextPaint = new TextPaint();
        mTextPaint.setAlpha(DEFAULT_ALPHE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(DEFAULT_TEXT_SIZE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 默认透明
        mTextPaint.setAlpha(DEFAULT_ALPHE);
        // 默认黑色字体
        mTextPaint.setColor(DEFAULT_TEXT_COLOR);
        // 默认透明
        mTextPaint.setAlpha(DEFAULT_ALPHE);
    }

    /**
     * 设置透明度
     */
    public void setAlpha(int alpha) {
        // This takes 0–255 for the paint and is separate from View.setAlpha(float); size does not
        // change, so a redraw is enough.
        mTextPaint.setAlpha(alpha);
        invalidate();
    }

    /**
     * @Description: 设置文字内容
     */
    public void setText(String text) {
        // Null is stored as an empty string, so mText never becomes null and onDraw sees length 0.
        if (text == null) {
            text = "";
        }
        // Layout and redraw happen only on a real change, since a new string can change both the
        // column width and the height.
        if (!mText.equals(text)) {
            mText = text;
            mTextLength = text.length();
            requestLayout();
            invalidate();
        }
    }

    /**
     * @Description: 设置字体大小
     */
    public void setTextSize(int size) {
        if (mTextPaint.getTextSize() != size) {
            mTextPaint.setTextSize(size);
            requestLayout();
            invalidate();
        }
    }

    /**
     * @Description: 设置文字颜色
     */
    public void setTextColor(int color) {
        if (color != mTextPaint.getColor()) {
            // setColor replaces the alpha too, so an opaque color makes the text visible despite
            // the transparent default.
            mTextPaint.setColor(color);
            requestLayout();
            invalidate();
        }
    }

    public int getCharHeight() {
        // This is the row pitch that measureHeight uses. mCharHeight is filled in only by
        // onMeasure, so before the first measure this returns the gap alone.
        return mCharHeight + mCharGap;
    }

    /**
     * 宽度固定，根据字符长度自适应
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float measureWidth = 0;
        /* 取最宽字符的宽度 */
        for (int i = 0; i < mTextLength; i++) {
            measureWidth = Math.max(mTextPaint.measureText(mText.substring(i, i + 1)), measureWidth);
        }
        /* 字符宽度 */
        mCharWidth = (int) Math.ceil(measureWidth) + 20;
        // 文字边界
        Rect bounds = new Rect();
        // The bounds span all glyphs together, from the highest top to the lowest bottom, and that
        // one height is used for every row.
        mTextPaint.getTextBounds(mText, 0, mTextLength, bounds);
        /* 字符高度 */
        mCharHeight = bounds.height();
        /*
         * 根据MeasureSpec获取控件实际宽度和高度，如果该控件的布局参数或自定义属性设置的是固定值（写死了或exactly模式）则直接采用该值。且会获取该值得模式
         */
        setMeasuredDimension(measurewidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    // 测量控件高度
    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int result = size;
        if (mode != MeasureSpec.EXACTLY) {
            // 字符个数乘以字符间距
            result = getPaddingTop() + getPaddingBottom();
            if (mTextLength > 0) {
                // The height is n rows of height plus gap, minus the trailing gap. Example: 3
                // characters, height 20 and gap 4 give 3 * 24 - 4 = 68 plus padding.
                result = result + mTextLength * (mCharHeight + mCharGap) - mCharGap;
            }
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    // 测量控件宽度
    private int measurewidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int result = size;
        if (mode != MeasureSpec.EXACTLY) {
            // Only one column is ever laid out, so the width is that column plus horizontal
            // padding.
            result = getPaddingLeft() + getPaddingRight() + mCharWidth;
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returning here also keeps the division by mTextLength below from running with zero.
        if (mTextLength == 0) {
            return;
        }
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        // This is the horizontal centre of the content box, and the paint's CENTER alignment
        // centres each character on it.
        int w = (measuredWidth - paddingLeft - paddingRight) / 2 + paddingLeft;
        // Each character gets an equal integer share of the content height, whatever mCharGap is.
        int h = (measuredHeight - paddingTop - paddingBottom) / mTextLength;
        for (int i = 0; i < mTextLength; i++) {
            // y is the baseline, placed at the middle of row i. Example: 100 px of content, 4
            // characters and no padding give h = 25 and baselines 12, 37, 62, 87.
            int d = i * h + paddingTop + h/2;
            canvas.drawText(mText, i, i + 1, w, d, mTextPaint);
        }
    }


}
