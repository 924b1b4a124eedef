/*
 * Holds one process-wide MediaPlayer behind a lazily created singleton.
 */
package com.obnonia.shicijia.Utils;

import android.media.MediaPlayer;

public class MediaPlayerUtil {
    private static MediaPlayerUtil sMediaplayer;
    private MediaPlayer mediaPlayer;

    private MediaPlayerUtil() {
        mediaPlayer = new MediaPlayer();
    }

    /**
     * The second null check inside the lock keeps two racing first calls from both building an
     * instance.
     */
    public static MediaPlayerUtil getInstance(){
        if (sMediaplayer==null){
            synchronized (MediaPlayerUtil.class){
                if (sMediaplayer==null){
                    sMediaplayer=new MediaPlayerUtil();
                }
            }
        }
        return sMediaplayer;
    }
}
