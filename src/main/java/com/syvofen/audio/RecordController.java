/*
 * Runs one timed voice recording. requestPermissionAndStart asks for microphone and storage
 * permissions, then starts the shared AudioRecorder; its onStarted callback resets the counter and
 * starts a countdown. Recording ends when finishRecording runs or the countdown expires, handing
 * the file and elapsed seconds to RecordCallback, or when cancelRecording discards the file. The
 * recording flag makes only the first of these endings act.
 */
package com.syvofen.audio;

import android.Manifest;
import android.content.Context;
import android.os.CountDownTimer;

import com.syvofen.api.CacheManager;
import com.syvofen.util2.PermissionHelper;

import java.io.File;

public class RecordController implements AudioRecorder.Listener {

    private Context context;
    private long durationSeconds;
    private long elapsedSeconds;
    private RecordCallback callback;
    private PermissionHelper permissionHelper;
    private AudioRecorder recorder;
    private boolean recording;
    private CountDownTimer timer;

    public RecordController(Context context, long durationSeconds, RecordCallback callback) {
        this.context = context;
        this.durationSeconds = durationSeconds;
        this.callback = callback;
        permissionHelper = new PermissionHelper(context);
        recorder = AudioRecorder.getInstance(CacheManager.getVoiceDir(context).toString());
        // The recorder is a singleton, so this replaces any listener an earlier controller set,
        // and onStarted reaches the most recently built controller.
        recorder.setListener(this);
        // Counts down in one-second steps; for 60 seconds it runs 60000 ms, and onTick2 gets whole
        // seconds left, e.g. 59500 ms becomes 59.
        timer = new CountDownTimer(durationSeconds * 1000, 1000) {
            public void onFinish() {
                finishRecording();
            }

            public void onTick(long millisUntilFinished) {
                // elapsedSeconds counts ticks rather than measuring time, and onFinish2 reports
                // this count as the length.
                elapsedSeconds++;
                callback.onTick2(millisUntilFinished / 1000);
            }
        };
    }

    @Override
    public void onStarted() {
        callback.onStart();
        elapsedSeconds = 0;
        timer.start();
    }

    public interface RecordCallback {
        void onFinish2(File file, long elapsedTime);

        void onCancel();

        void onStart();

        void onTick2(long second);
    }

    public void cancelRecording() {
        if (!recording) return;
        recording = false;
        recorder.discard();
        timer.cancel();
        callback.onCancel();
    }

    public boolean isRecording() {
        return recording;
    }

    public void finishRecording() {
        // The timer's onFinish also lands here, so the guard stops a manual finish and the
        // countdown from both reporting the file.
        if (!recording) return;
        recording = false;
        // The recording is stopped and released before its File is passed on.
        recorder.stop();
        callback.onFinish2(new File(recorder.getOutputPath()), elapsedSeconds);
        timer.cancel();
    }

    public void requestPermissionAndStart() {
        permissionHelper.requestPermissions("请授予[录音]，[读写]权限，否则无法录音",
                new PermissionHelper.OnGrantedListener() {
                    @Override
                    public void onGranted(String... permission) {
                        // The flag is set before start and cleared if start fails, which leaves
                        // no output path.
                        recording = true;
                        recorder.start();
                        recording = recorder.getOutputPath() != null;
                    }
                }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
