/*
 * Every instance shares one static Typeface, loaded from assets by the first constructor call;
 * later views reuse it without reading the font again.
 */
package com.obnonia.shicijia.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 楷体文字
 */
public class KaitiTextView extends AppCompatTextView {

    private static Typeface kaiti;

    public KaitiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (kaiti == null) {
            kaiti = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/kaiti.ttf");
        }
        setTypeface(kaiti);
    }
}
