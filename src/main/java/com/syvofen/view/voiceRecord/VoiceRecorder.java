/*
 * Wraps MediaRecorder to capture microphone audio into a file in a configured directory,
 * optionally polling amplitude to a Handler. setFileDir must be called before startRecording
 * because the path is built from it. setFileName is optional, and without it each take gets a
 * generated timestamped name. A take ends either through stopAndGetSeconds, which keeps the file
 * and returns elapsed whole seconds, or through discardRecording, which deletes it. Both release
 * the MediaRecorder and clear the recording flag that ends the polling thread.
 */
package com.syvofen.view.voiceRecord;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.format.Time;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class VoiceRecorder {

    private final static String TAG = "com.syvofen.view.voiceRecord.a";

    private MediaRecorder recorder;
    private boolean        recording = false;
    private File           savedFile; // 原文件
    private String         fileDir   = null;
    private String         fileName  = null;
    private Handler        handler;

    private boolean fileNameSet;

    private long startTime;

    public VoiceRecorder(Handler handler) {
        this.handler = handler;
    }

    /**
     * Appends the first 15 characters of Time.toString, its compact date and time part, to the
     * given prefix.
     */
    private String buildFileName(String userId) {
        Time now = new Time();
        now.setToNow();
        return userId + now.toString().substring(0, 15) + ".wav";
    }

    /**
     * 取消录音并删除录音文件
     */
    public void discardRecording() {
        // The recorder is released and the file deleted even when stop throws.
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
            }
            recorder.release();
            recorder = null;
            if (savedFile != null && savedFile.exists() && !savedFile.isDirectory()) {
                savedFile.delete();
            }
            recording = false;
        }
    }

    /**
     * Rebuilds the path from the current directory and name rather than returning savedFile. It
     * matches the recorded file only after startRecording has settled on a name.
     */
    public File getFile() {
        return new File(fileDir, fileName);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (recorder != null) {
            recorder.release();
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public void setFileDir(String fileDir) {
        this.fileDir = fileDir;
    }

    /**
     * Marks the name as explicit, so each later take reuses it instead of generating one. The .wav
     * suffix is added here.
     */
    public void setFileName(String fileName) {
        this.fileNameSet = true;
        this.fileName = fileName + ".wav";
    }

    /**
     * 开始录音
     */
    public String startRecording() {
        savedFile = null;
        try {
            // A recorder left from an earlier take is released before a fresh one is configured.
            if (null != recorder) {
                recorder.release();
                recorder = null;
            }
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioChannels(1); // MONO
            recorder.setAudioSamplingRate(8000); // 8000Hz
            recorder.setAudioEncodingBitRate(64);
            // Missing directories along fileDir are created before the output file is set.
            File dir = new File(fileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (!fileNameSet) {
                fileName = buildFileName(System.currentTimeMillis() + "");
            }
            savedFile = new File(fileDir, fileName);
            recorder.setOutputFile(savedFile.getAbsolutePath());
            recorder.prepare();
            recording = true;
            recorder.start();
        } catch (IOException e) {
            Log.e(TAG, "prepare() failed");
        }
        // Runs only when a handler was given. A background thread posts the amplitude scaled to
        // 0..13 every 100 ms until recording turns false. Example: amplitude 16384 gives
        // 16384*13/32767 = 6 after integer division. Any exception ends the thread and is logged.
        if (handler != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        while (recording) {
                            Message msg = new Message();
                            msg.what = recorder.getMaxAmplitude() * 13 / 32767;
                            handler.sendMessage(msg);
                            SystemClock.sleep(100);
                        }
                    } catch (Exception e) {
                        Log.e("voice", e.toString());
                    }
                }
            }).start();
        }
        // Start timestamp read by stopAndGetSeconds. It is taken after setup, so setup time is not
        // counted.
        startTime = new Date().getTime();

        return savedFile != null ? savedFile.getAbsolutePath() : null;
    }

    /**
     * 结束录音，返回录音秒数
     */
    public int stopAndGetSeconds() {
        // Returns 0 when no recorder is active, when the file is missing, or when it is empty. An
        // empty file is deleted.
        if (recorder != null) {
            recording = false;
            recorder.stop();
            recorder.release();
            recorder = null;
            if (savedFile == null || !savedFile.exists() || !savedFile.isFile()) {
                Log.e(TAG, "voice recording failure, file not exists");
                return 0;
            }
            if (savedFile.length() == 0) {
                Log.e(TAG, "voice recording failure, file empty");
                savedFile.delete();
                return 0;
            }
            // The cast applies to the difference before the integer division, so 2999 ms gives 2.
            int seconds = (int) (new Date().getTime() - startTime) / 1000;
            return seconds;
        }
        return 0;
    }
}
