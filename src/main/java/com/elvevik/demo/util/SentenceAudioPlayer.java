/*
 * Plays sentence audio for a tapped view and keeps that view unclickable until playback ends or
 * fails. Both paths rely on static state. play reuses one MediaPlayer and prepares it on a worker
 * thread. playSentence builds one TextToSpeech engine on first use and reuses it afterwards.
 * Background callbacks re-enable the view through a static Handler.
 */
package com.elvevik.demo.util;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;

import java.io.IOException;
import java.util.Locale;

/**
 * Streams one sentence recording at a time through a single shared MediaPlayer. The tapped view
 * stays disabled while that clip loads and plays. playSentence speaks a text instead, through the
 * system's text-to-speech.
 */
public class SentenceAudioPlayer {

    /**
     * One player is shared by all callers, so starting a new clip cuts off whichever clip is
     * playing.
     */
    private static MediaPlayer player = new MediaPlayer();

    /**
     * Created when the class loads, so it posts to the looper of the thread that first used this
     * class.
     */
    private static Handler handler = new Handler();


    public static void play(final View v, String url) {

        v.setClickable( false );
        if (null == player) {
            player = new MediaPlayer();
            player.setAudioStreamType( AudioManager.STREAM_MUSIC );
            player.setVolume( 1.0f, 1.0f );
            return;
        } else {
            // stop is only called while the player is active, and reset returns it to the idle
            // state, where setDataSource is allowed.
            if (player.isPlaying() || player.isLooping()) {
                player.stop();
            }
            player.reset();
        }

        // The file name is "pth", then url, then "-nv.mp3", appended to a fixed folder path; url
        // "12" gives a file ending in "pth12-nv.mp3".
        String baseurl = "https://audio-bucket.example/%E5%8D%83%E5%8F%A5%E6%99%AE%E9%80%9A%E8%AF%9D/%E5%A5%B3%E7%94%9F%E9%9F%B3%E9%A2%91/pth" + url + "-nv"+".mp3";
        Uri playUri = Uri.parse( baseurl );
        try {
            player.setDataSource( v.getContext(), playUri );
            // Both listeners are in place before prepare starts on the worker thread, so neither
            // callback can be missed.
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

            // prepare blocks while the stream loads, so it runs on a new thread; the prepared
            // listener then starts playback.
            new Thread( new Runnable() {

                @Override
                public void run() {
                    try {
                        player.prepare();
                    } catch (IOException | IllegalStateException e) {
                        e.printStackTrace();
                        // Goes through the handler so the view changes on the handler's thread
                        // rather than on the worker.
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
            // setDataSource failed, so nothing will play and the view is enabled at once.
            v.setClickable( true );
        }

    }

    /**
     * Created lazily by playSentence and kept for later calls; it is reset to null when
     * initialisation fails, so the next call tries again.
     */
    private static TextToSpeech tts;

    /**
     * Speaks text (the characters themselves, not a recording id). The view stays disabled until
     * the speech ends.
     */
    public static void playSentence(final View v, final String text) {
        v.setClickable( false );
        if (tts != null) {
            speak( v, text );
            return;
        }
        // The engine starts asynchronously, and the first utterance waits for onInit.
        tts = new TextToSpeech( v.getContext().getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // The language is set only after a successful start, before the first
                    // utterance.
                    tts.setLanguage( Locale.CHINESE );
                    speak( v, text );
                } else {
                    tts = null;
                    v.setClickable( true );
                }
            }
        } );
    }

    /**
     * Replaces the progress listener on each call so that its callbacks re-enable this call's
     * view.
     */
    private static void speak(final View v, String text) {
        tts.setOnUtteranceProgressListener( new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                handler.post( new Runnable() {
                    @Override
                    public void run() {
                        v.setClickable( true );
                    }
                } );
            }

            @Override
            public void onError(String utteranceId) {
                // A failed utterance takes the same path as a finished one and also re-enables the
                // view.
                onDone( utteranceId );
            }
        } );
        // The text doubles as the utterance id, and QUEUE_FLUSH drops anything still queued; a
        // non-SUCCESS return means nothing was queued, so no callback will come and the view is
        // re-enabled here.
        if (tts.speak( text, TextToSpeech.QUEUE_FLUSH, null, text ) != TextToSpeech.SUCCESS) {
            v.setClickable( true );
        }
    }
}
