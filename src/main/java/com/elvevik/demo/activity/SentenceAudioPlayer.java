package com.elvevik.demo.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import java.io.IOException;

/**
 * Streams one sentence recording at a time through a single shared MediaPlayer. The tapped view
 * stays disabled while that clip loads and plays.
 */
public class SentenceAudioPlayer {

    private static MediaPlayer player = new MediaPlayer();

    private static Handler handler = new Handler();


    public static void play(final View v, String url) {

        v.setClickable( false );
        // When the player is null, the first tap only creates it and returns without playing. The
        // view also stays unclickable.
        if (null == player) {
            player = new MediaPlayer();
            player.setAudioStreamType( AudioManager.STREAM_MUSIC );
            player.setVolume( 1.0f, 1.0f );
            return;
        } else {
            // Calling reset returns the player to the idle state. That is the only state in which
            // setDataSource is accepted.
            if (player.isPlaying() || player.isLooping()) {
                player.stop();
            }
            player.reset();
        }

        // Here url is only a name fragment. For example, "12" gives ".../pth12-nv.mp3".
        String baseurl = "https://audio-bucket.example/%E5%8D%83%E5%8F%A5%E6%99%AE%E9%80%9A%E8%AF%9D/%E5%A5%B3%E7%94%9F%E9%9F%B3%E9%A2%91/pth" + url + "-nv"+".mp3";
        Uri playUri = Uri.parse( baseurl );
        try {
            player.setDataSource( v.getContext(), playUri );
            player.setOnPreparedListener(
                    new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            player.start();
                        }
                    } );

            player.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    v.setClickable( true );
                }
            } );

            // prepare() blocks while the stream loads, so it runs off the main thread. Playback
            // starts in onPrepared.
            new Thread( new Runnable() {

                @Override
                public void run() {
                    try {
                        player.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The view must be touched on the UI thread, so re-enabling it is posted
                        // through the handler.
                        handler.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        v.setClickable( true );
                                    }
                                }
                        );

                    }
                }
            } ).start();
        } catch (IOException e) {
            e.printStackTrace();
            v.setClickable( true );
        }

    }
}
