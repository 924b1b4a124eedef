/*
 * Bottom popup whose two photo-source buttons share the caller's listener, which must switch on
 * the clicked view id.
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
 * 修改头像的底部弹窗：拍照、从相册选择，取消只关闭弹窗
 */
public class SelectPicPopupWindow extends PopupWindow {

    public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        // Full width, content height, and focusable, so back and outside taps close it.
        super(LayoutInflater.from(context).inflate(R.layout.popup_select_pic, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        view.findViewById(R.id.btn_take_photo).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.btn_pick_photo).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        // Same translucent backdrop as the language popup.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }
}
