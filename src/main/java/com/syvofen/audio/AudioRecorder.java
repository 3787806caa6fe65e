/*
 * Records microphone audio to a file in a save directory through one process-wide instance. start
 * builds a new MediaRecorder and sets outputPath, stop finishes and releases that recorder, and
 * discard also deletes the file. A registered Listener is told when recording has begun.
 * outputPath stays set after stop so the caller can read the finished file; only discard clears
 * it.
 */
package com.syvofen.audio;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {

    private static AudioRecorder instance;
    private String saveDir;
    private String outputPath;
    private MediaRecorder recorder;

    public Listener listener;

    private AudioRecorder(String saveDir) {
        this.saveDir = saveDir;
    }

    /**
     * Only the first call's saveDir is used; later calls return the existing instance whatever
     * directory they pass.
     */
    public static AudioRecorder getInstance(String saveDir) {
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder(saveDir);
                }
            }
        }
        return instance;
    }

    public void discard() {
        // The recorder is stopped and released before the file is deleted; clearing outputPath
        // makes getOutputPath return null until the next start.
        stop();
        if (outputPath != null) {
            File file = new File(outputPath);
            file.delete();
            outputPath = null;
        }
    }

    public String getOutputPath() {
        return outputPath;
    }

    /**
     * MediaRecorder requires the source, format and encoder to be set before prepare and start.
     * The listener fires only if start succeeds; a failure is printed and discarded, so the
     * recorder is released and outputPath is null.
     */
    public void start() {
        try {
            File dir = new File(saveDir);
            if (!dir.exists()) dir.mkdirs();
            // The file name is fixed, so every start writes to the same path in saveDir.
            File file = new File(dir, getFileName());
            outputPath = file.getAbsolutePath();
            recorder = new MediaRecorder();
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.prepare();
            recorder.start();
            if (listener != null) listener.onStarted();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            discard();
        } catch (IOException e) {
            e.printStackTrace();
            discard();
        }
    }

    public void stop() {
        // With no recorder this does nothing, so repeated stops, or a stop after a failed start,
        // have no effect.
        if (recorder == null) return;
        try {
            recorder.setOnErrorListener(null);
            recorder.setOnInfoListener(null);
            recorder.setPreviewDisplay(null);
            recorder.stop();
        } catch (IllegalStateException e) {
            String s = Log.getStackTraceString(e) + "123";
        } catch (RuntimeException e) {
            String s = Log.getStackTraceString(e) + "123";
        } catch (Exception e) {
            String s = Log.getStackTraceString(e) + "123";
        }
        // Any exception from stop is swallowed here, and the recorder is still released and
        // cleared.
        recorder.release();
        recorder = null;
    }

    private String getFileName() {
        return "workSound" + ".wav";
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onStarted();
    }
}
