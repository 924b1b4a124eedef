// Stand-in for the Umeng share SDK (com.umeng.socialize.ShareAction): share() hands the link card
// on to Android's ACTION_SEND chooser, then reports start and result to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (web != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            send.putExtra(Intent.EXTRA_TEXT, web.getText());
            if (web.getThumb() != null) {
                send.putExtra(Intent.EXTRA_STREAM, web.getThumb().getUri());
            }
        }
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            activity.startActivity(Intent.createChooser(send, "分享到 " + platform));
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        if (listener != null) {
            // This is reported once the chooser opens, even if nothing is sent; the Umeng SDK
            // reports onResult only after sharing to the set platform succeeds.
            listener.onResult(platform);
        }
    }
}
