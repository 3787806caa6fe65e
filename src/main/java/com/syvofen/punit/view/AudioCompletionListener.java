/*
 * Refreshes the evaluation dialog's play controls through the listener's outer view each time
 * MediaPlayer playback reaches its end.
 */
package com.syvofen.punit.view;

import android.media.MediaPlayer;

class AudioCompletionListener implements
        MediaPlayer.OnCompletionListener {
    final PunitServiceEvaluateView.PunitFeedbackClickListener listener;

    AudioCompletionListener(PunitServiceEvaluateView.PunitFeedbackClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        listener.getOuter().updatePlayButtons();
    }
}
