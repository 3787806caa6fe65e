/*
 * Toggles voice playback for one recording when the voice line is tapped, using the record's
 * playing flag to choose between stopping and starting. The speaker animation is started on every
 * tap, and the stop branch then halts it on frame 0.
 */
package com.syvofen.module.worklist;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.syvofen.audio.AudioPlayer;
import com.syvofen.audio.VoiceRecord;

class VoicePlayClickListener implements View.OnClickListener {
    final WorkDetailActivity activity;
    final VoiceRecord voiceRecord;
    final LinearLayout singerLayout;
    final String url;


    VoicePlayClickListener(WorkDetailActivity workDetailActivity, VoiceRecord voiceRecord, LinearLayout singerLayout, String url) {
        this.activity = workDetailActivity;
        this.voiceRecord = voiceRecord;
        this.singerLayout = singerLayout;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Marked as played on every tap, before the play or stop branch runs.
        voiceRecord.setPlayed(true);
        AnimationDrawable anim = (AnimationDrawable) singerLayout.getBackground();
        // stopAnim halts every animation the activity knows about, so after the next line only
        // this one runs.
        activity.stopAnim(anim);
        anim.start();     //开始播放动画
        if (voiceRecord.isPlaying()) {
//					停止显示正在播放
            voiceRecord.setPlaying(false);
//					停止播放
            AudioPlayer.release();

            anim.stop();    //停止播放动画  并且选择第一帧
            anim.selectDrawable(0);    //停在第一帧

        } else {
            voiceRecord.setPlaying(true);
            // Any earlier playback is released before the new url is played; the completion
            // listener resets this animation when the clip ends.
            AudioPlayer.release();
            AudioPlayer.play(url, new VoiceCompletionListener(this, anim));
        }
    }

}
