/*
 * Draws a view into a PNG in the app cache, then shares a web card through Umeng with that image
 * as its thumbnail. A failure to write the file, and the outcome of the share, both go to the
 * given UMShareListener.
 */
package com.obnonia.shicijia.Utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.content.FileProvider;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享：把页面画成图片，作为链接卡片的缩略图经友盟分享到所选平台，结果报给监听者
 */
public class ShareUtil {

    private static final String TARGET_URL = "http://a.app.qq.com/o/simple.jsp?pkgname=com.obnonia.shicijia";

    public static void ShareWeb(Activity activity, View view, SHARE_MEDIA platform, String title, UMShareListener listener) {
        // The view must already be laid out, since createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The file name is fixed, so each share overwrites the previous snapshot.
        File file = new File(activity.getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure goes straight to the listener and the share is skipped.
            listener.onError(platform, e);
            return;
        }
        UMWeb web = new UMWeb(TARGET_URL);
        web.setTitle(title);
        // The file is exposed through this FileProvider authority, which must match the provider
        // declared for the app.
        web.setThumb(new UMImage(activity, FileProvider.getUriForFile(activity,
                "com.obnonia.shicijia.fileprovider", file).toString()));
        new ShareAction(activity).withMedia(web).setPlatform(platform).setCallback(listener).share();
    }
}
