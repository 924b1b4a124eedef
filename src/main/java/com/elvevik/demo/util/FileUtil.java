/*
 * Writes avatar images to JPEG files in external cache storage. Each file name carries the current
 * milliseconds, so repeated calls do not overwrite each other.
 */
package com.elvevik.demo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 头像图片的本地文件
 */
public class FileUtil {

    /**
     * 把图片写成缓存目录下的 JPEG 文件
     */
    public static File saveBitmap(Context context, Bitmap bitmap) throws IOException {
        File file = new File(context.getExternalCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /**
     * 相册返回的 Uri 对应的可读文件路径：file 直接取路径，content 复制到缓存目录；失败返回 null
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) return null;
        // A file Uri already names a readable path, so no copy is made.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // A content Uri has no usable path, so its stream is copied into this new file.
        File file = new File(context.getExternalCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports no more data.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a Uri that cannot be opened, returns null, so callers must
            // check the result.
            return null;
        }
    }
}
