/*
 * Once playback finishes, returns the speaker animation to its first frame and stops it; the click
 * listener argument is accepted but not stored.
 */
package com.syvofen.module.worklist;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    final AnimationDrawable anim;

    VoiceCompletionListener(VoicePlayClickListener voicePlayClickListener, AnimationDrawable anim) {
        this.anim = anim;
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        anim.selectDrawable(0);
        anim.stop();

    }
}
