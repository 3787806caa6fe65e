/*
 * Plays one audio file at a time through a single static MediaPlayer, so all callers share the
 * same playback. play creates the player on first use and resets it on later calls before loading
 * the new path. release frees it and clears the field, so the next play builds a new one.
 */
package com.syvofen.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer {

    private static MediaPlayer player;

    public static boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public static void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public static void play(String path, MediaPlayer.OnCompletionListener listener) {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // On error the player is reset to idle, so the next play can load a new
                    // source.
                    player.reset();
                    return false;
                }
            });
        } else {
            // A reused player must be reset first, because MediaPlayer accepts setDataSource only
            // in the idle state.
            player.reset();
        }
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(listener);
            player.setDataSource(path);
            // prepare loads the file synchronously; if any step fails, the exception is printed
            // and play returns without starting playback.
            player.prepare();
            player.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
