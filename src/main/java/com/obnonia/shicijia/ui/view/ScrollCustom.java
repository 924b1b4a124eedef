/*
 * Adds no behaviour to ScrollView; it has only the constructor that inflation from a layout calls.
 */
package com.obnonia.shicijia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 诗词正文的滚动视图，ScrollViewImageUtil 把它的整段内容截成长图
 */
public class ScrollCustom extends ScrollView {

    public ScrollCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
