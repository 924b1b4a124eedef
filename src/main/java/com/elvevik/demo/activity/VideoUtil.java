/*
 * Starts an implicit view intent so that an installed video player shows the URL, with the title
 * as an extra.
 */
package com.elvevik.demo.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 播放微课视频：交给系统的视频播放器全屏播放
 */
public class VideoUtil {

    public static void play(Context context, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra(Intent.EXTRA_TITLE, title);
        // Throws ActivityNotFoundException when no installed app handles video.
        context.startActivity(intent);
    }
}
