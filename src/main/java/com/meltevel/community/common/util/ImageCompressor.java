package com.meltevel.community.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shrinks photos before upload: the longer side is brought down to at most {@link #MAX_SIDE}
 * pixels and the image is written as JPEG at quality {@link #QUALITY}. Also the file helpers the
 * image caches use.
 */
public final class ImageCompressor {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ImageCompressor() {
    }

    /**
     * Writes a compressed copy of srcPath to dstPath; false if the source cannot be decoded or the
     * copy cannot be written.
     */
    public static boolean compress(String srcPath, String dstPath) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Only the bounds are read; for an undecodable file outWidth and outHeight stay at 0 or
        // below.
        BitmapFactory.decodeFile(srcPath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return false;
        }
        int sampleSize = 1;
        // Doubles the sample size only while the longer side would still be at least MAX_SIDE. A
        // 4000 px side gives 2, decoding about 2000 px.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return false;
        }
        // Exact scaling after sampling: a 2000×1500 decode gets scale 0.64 and becomes 1280×960.
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longer;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            // createScaledBitmap may return the same bitmap, which must then stay unrecycled until
            // written.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dst = new File(dstPath);
        if (dst.getParentFile() != null) {
            // The mkdirs result is ignored; a missing directory shows up as an IOException below,
            // returning false.
            dst.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(dst)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The bitmap is recycled on every path, including success; it is never handed back.
            bitmap.recycle();
        }
    }

    public static void compress(Context context, File file, CompressCallback callback) {
        compress(context, Collections.singletonList(file), callback);
    }

    /**
     * Compresses the files on a background thread into the cache directory "images", and hands
     * the results, in the same order, to callback on the main thread. A file that cannot be
     * compressed is handed back as it was.
     */
    public static void compress(Context context, final List<File> files, final CompressCallback callback) {
        // getCacheDir runs on the caller's thread; the rest runs on a new thread per call.
        final File dir = new File(context.getCacheDir(), "images");
        new Thread(new Runnable() {
            @Override
            public void run() {
                dir.mkdirs();
                final List<File> results = new ArrayList<>();
                // One timestamp per batch; the index keeps names apart within it.
                long stamp = System.currentTimeMillis();
                for (int i = 0; i < files.size(); i++) {
                    File src = files.get(i);
                    File dst = new File(dir, "compress_" + stamp + "_" + i + ".jpg");
                    // A failed file falls back to its source, so results stay one to one with
                    // files.
                    results.add(compress(src.getAbsolutePath(), dst.getAbsolutePath()) ? dst : src);
                }
                // Runs even for an empty list, with no files.
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCompressed(results.toArray(new File[0]));
                    }
                });
            }
        }).start();
    }

    /**
     * Creates the file, empty, if it does not exist yet.
     */
    public static void touch(File file) throws IOException {
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        if (!file.exists()) {
            // createNewFile returns false when the file already exists; that result is ignored.
            file.createNewFile();
        }
    }

    /**
     * Deletes everything inside dir and keeps dir itself.
     */
    public static void clearDir(File dir) {
        // listFiles gives null for a plain file or an unreadable directory; nothing is deleted
        // then.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteDir(child);
        }
    }

    /**
     * Deletes dir (or a plain file) with everything inside it.
     */
    public static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        // Empties directories first, since delete removes only an empty directory; for a plain
        // file clearDir does nothing.
        clearDir(dir);
        dir.delete();
    }

    public interface CompressCallback {
        void onCompressed(File... files);
    }
}
