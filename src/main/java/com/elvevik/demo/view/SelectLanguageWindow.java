/*
 * Bottom popup whose seven language buttons all call one listener, so the caller tells them apart
 * by view id.
 */
package com.elvevik.demo.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valdaria.pth.R;

/**
 * 选择课文语言的底部弹窗：七种语言交给调用者，取消只关闭弹窗
 */
public class SelectLanguageWindow extends PopupWindow {
    /**
     * Each id here must exist in popup_select_language, or findViewById returns null for it.
     */
    private static final int[] LANGUAGE_BUTTONS = {R.id.btn_chinese, R.id.btn_russian, R.id.btn_spanish,
            R.id.btn_japanese, R.id.btn_english, R.id.btn_france, R.id.btn_alabo};

    public SelectLanguageWindow(Activity context, View.OnClickListener itemsOnClick) {
        // Full width, content height, and focusable, so a touch outside or the back key closes it.
        super(LayoutInflater.from(context).inflate(R.layout.popup_select_language, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        for (int id : LANGUAGE_BUTTONS) {
            view.findViewById(id).setOnClickListener(itemsOnClick);
        }
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        // The translucent dark background is also what lets outside touches dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }
}
