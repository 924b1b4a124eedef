/*
 * Plays raw audio resources through one shared MediaPlayer that a lazily created singleton holds.
 * Each play call stops and resets the player on the caller's thread. A new thread then takes the
 * same lock, opens the resource, loads it, prepares it and starts it. Because play and the worker
 * lock the same object, a second play call waits until a pending load has finished before it
 * resets the player.
 */
package com.obnonia.shicijia.Utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class MusicUtils {
    private static MusicUtils mInstance = null;
    private MediaPlayer player = null;

    private MusicUtils() {
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setVolume(1, 1);
    }

    /**
     * Synchronized so that two threads racing here cannot each create their own instance and
     * player.
     */
    public static synchronized MusicUtils getInstance() {

        if (mInstance == null) {
            mInstance = new MusicUtils();
        }
        return mInstance;
    }

    public synchronized void play(final Context context, final int resid) {
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setVolume(1, 1);
            return;
        }
        if (player.isPlaying() || player.isLooping()) {
            player.stop();
        }
        player.reset();

        new Thread(new Runnable(){
            public void run(){
                synchronized (MusicUtils.this) {
                AssetFileDescriptor afd = context.getResources().openRawResourceFd(resid);
                if (afd == null) {
                    return;
                }
                try {
                    // Reset again under the lock, because another play call may have run between
                    // this play returning and this thread getting the lock.
                    player.reset();
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    player.prepare();
                    player.start();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        afd.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                }
            }
        }).start();
    }
    public void setListener(MediaPlayer.OnCompletionListener listener){
        player.setOnCompletionListener(listener);
    }
}
