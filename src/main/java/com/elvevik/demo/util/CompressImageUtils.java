/*
 * Shrinks an image file into a new JPEG in the app cache and reports through Luban's listener.
 * onStart comes first, then exactly one of onError or onSuccess; the cache file name carries the
 * current milliseconds.
 */
package com.elvevik.demo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import top.zibin.luban.OnCompressListener;

/**
 * 头像压缩：长边缩到 1280 像素以内，JPEG 质量 80，写到缓存目录
 */
public class CompressImageUtils {
    private static final int MAX_SIDE = 1280;

    public static void compressImage(Context context, File file, OnCompressListener listener) {
        listener.onStart();
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            options.inSampleSize = 1;
            // Doubling the sample size halves each side; for example a 4000-pixel long side goes
            // 4000, 2000, 1000 and stops at 4, since 1000 ≤ 1280.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            // decodeFile returns null for data it cannot decode, and this sends that case down the
            // error path.
            if (bitmap == null) throw new IllegalArgumentException("not an image: " + file);
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            }
        } catch (Exception e) {
            listener.onError(e);
            return;
        }
        listener.onSuccess(out);
    }
}
