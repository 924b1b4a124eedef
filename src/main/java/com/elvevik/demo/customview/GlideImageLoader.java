/*
 * Banner image loader that passes the banner's path object unchanged to Glide, which loads it
 * asynchronously into the slide's ImageView.
 */
package com.elvevik.demo.customview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 用 Glide 加载轮播图片
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
