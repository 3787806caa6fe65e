/*
 * Implements a press-and-hold voice recorder. A host forwards a trigger view's touch events to
 * handleTouch, which starts a VoiceRecorder on press. It swaps between the recording hint and the
 * cancel hint as the finger crosses the trigger's top edge. On release it either discards the
 * take, or finishes it and reports the file path and seconds. A screen-dim wake lock is held from
 * start until finish or discard. The view shows itself while recording and hides afterwards, and
 * hint texts come from styled attributes with string resources as fallback.
 */
package com.syvofen.view.voiceRecord;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvofen.util2.StringTimeUtils;
import com.syvofen.tenet.R;

/**
 * 短时间录音
 */
public class ShortVoiceRecorderView extends RelativeLayout {
    private ImageView moveUpIcon;
    private ImageView recordingIcon;
    private TextView tipText;

    /**
     * Built without a handler, so no amplitude polling thread is started.
     */
    private VoiceRecorder recorder;
    private PowerManager.WakeLock wakeLock;
    private String releaseHint;
    private String moveUpHint;

    public interface RecordListener {
        void onRecordFinished(String filePath, int seconds);

        void onRecordingChanged(boolean isRecording);
    }

    public ShortVoiceRecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVoiceRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(getContext()).inflate(
                R.layout.layout_short_voice_record, this);

        moveUpIcon = findViewById(R.id.moveUp);
        recordingIcon = findViewById(R.id.recording);
        // The recording icon's drawable must be an AnimationDrawable or the cast throws. It
        // animates from construction until the view is detached.
        AnimationDrawable recordAnimation = (AnimationDrawable) recordingIcon
                .getDrawable();
        recordAnimation.start();
        tipText = findViewById(R.id.text);

        recorder = new VoiceRecorder(null);
        wakeLock = ((PowerManager) getContext().getSystemService(
                Context.POWER_SERVICE)).newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "voice");

        // Attribute index 2 gives the release hint and index 1 the move-up hint. A blank value
        // falls back to the matching string resource.
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.ShortVoiceRecorderView, defStyle, 0);
        a.getInteger(0, 60);
        String releaseString = a.getString(2);
        if (StringTimeUtils.isBlank(releaseString)) {
            releaseString = getContext().getString(
                    R.string.short_voice_record_release_to_cancel);
        }
        releaseHint = releaseString;

        String moveupString = a.getString(1);
        if (StringTimeUtils.isBlank(moveupString)) {
            moveupString = getContext().getString(
                    R.string.short_voice_record_move_up_cancel);
        }
        moveUpHint = moveupString;
    }

    public void setVoiceFileDir(String voiceFileDir) {
        recorder.setFileDir(voiceFileDir);
    }

    public void setVoiceFileName(String voiceFileName) {
        recorder.setFileName(voiceFileName);
    }

    public void setMaxTime(int seconds) {
    }

    /**
     * Returns true for down, move and up so later events of the gesture keep arriving. Any other
     * action value, such as a cancel, discards the recording and returns false.
     */
    public boolean handleTouch(View child, MotionEvent event,
                               RecordListener listener) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                if (listener != null) {
                    listener.onRecordingChanged(true);
                }
                // If this setup throws, the trigger's pressed state is undone. Failures inside the
                // recorder are handled by startRecording itself.
                try {
                    tipText.setText(releaseHint);
                    moveUpIcon.setVisibility(View.GONE);
                    recordingIcon.setVisibility(View.VISIBLE);
                    child.setPressed(true);
                    startRecording();
                } catch (Exception e) {
                    child.setPressed(false);
                }
            }
            return true;
            case MotionEvent.ACTION_MOVE: {
                // Y is relative to the trigger view, so a negative value means the finger is above
                // its top edge, which marks the gesture for cancelling.
                if (event.getY() < 0) {
                    tipText.setText(moveUpHint);
                    moveUpIcon.setVisibility(View.VISIBLE);
                    recordingIcon.setVisibility(View.GONE);
                } else {
                    tipText.setText(releaseHint);
                    moveUpIcon.setVisibility(View.GONE);
                    recordingIcon.setVisibility(View.VISIBLE);
                }
            }
            return true;
            case MotionEvent.ACTION_UP: {
                child.setPressed(false);
                if (listener != null) {
                    listener.onRecordingChanged(false);
                }

                // Releasing above the top edge discards the take. Otherwise the take is reported
                // only when finishRecording returns at least 1, since it truncates to whole
                // seconds and returns 0 on failure.
                if (event.getY() < 0) {
                    stopRecording();
                } else {
                    try {
                        int seconds = finishRecording();
                        if (seconds > 0 && listener != null) {
                            listener.onRecordFinished(recorder.getFile()
                                    .getAbsolutePath(), seconds);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
            default: {
                stopRecording();
                return false;
            }
        }
    }

    /**
     * Any exception here releases the wake lock, discards a partial file and hides the view again,
     * so callers never see it.
     */
    public void startRecording() {
        try {
            wakeLock.acquire();
            this.setVisibility(View.VISIBLE);
            tipText.setText(moveUpHint);
            recorder.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            if (recorder != null) {
                recorder.discardRecording();
            }
            this.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the view and releases the wake lock before stopping, so both happen even if
     * stopAndGetSeconds throws. handleTouch catches that exception.
     */
    public int finishRecording() {
        this.setVisibility(View.INVISIBLE);
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        return recorder.stopAndGetSeconds();
    }

    /**
     * The wake lock is released in every case. The recorder is discarded and the view hidden only
     * while a recording is running, and errors from discarding are swallowed.
     */
    public void stopRecording() {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        try {
            if (recorder.isRecording()) {
                recorder.discardRecording();
                this.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops the recording animation that was started in the constructor.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recordingIcon != null) {
            ((AnimationDrawable) recordingIcon.getDrawable()).stop();
        }
    }
}
