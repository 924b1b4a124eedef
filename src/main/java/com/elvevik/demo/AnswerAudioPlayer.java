package com.elvevik.demo;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

/**
 * Plays the short sound of a right or wrong answer (a raw resource). The view, which may be null,
 * stays disabled until the sound ends.
 */
public class AnswerAudioPlayer {

    public static void play(Context context, int rawId, final View v) {
        MediaPlayer player = MediaPlayer.create(context, rawId);
        if (player == null) {
            return;
        }
        if (v != null) {
            v.setClickable(false);
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                if (v != null) {
                    v.setClickable(true);
                }
            }
        });
        player.start();
    }
}
