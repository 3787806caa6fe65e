/*
 * handleFiles stamps the current time once and optionally compresses the sources. Then, on one
 * worker thread, watermarkFilesAsync decodes, stamps and saves each image as a PNG in the cache
 * directory, and notifySuccess compresses those PNGs again before onSuccess. watermarkText is
 * shared state set by handleFiles and read by drawWatermark, so drawWatermark relies on
 * handleFiles having run first. The callback is invoked from the worker thread or from inside an
 * ImageCompressor callback, not from the caller's thread.
 */
package com.meltevel.community.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.DrawableRes;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stamps the current time text and a logo into the bottom-right corner of each image. It
 * optionally compresses the sources first, passes the stamped files through ImageCompressor, and
 * then reports through WatermarkCallback.
 */
public class WatermarkProcessor {
    /**
     * The logo is decoded once in the constructor and drawn on every image this instance
     * processes.
     */
    private Bitmap watermarkBitmap;
    private String watermarkText;
    private int textColor;
    private int backgroundColor;
    /**
     * Kept for the life of the instance and cleared, then refilled, before each onSuccess, so
     * every success hands the callback this same list object.
     */
    private ArrayList<File> resultFiles;
    private WatermarkCallback callback;
    /**
     * Ends with "/", so file names are appended to it directly.
     */
    private String cacheDirectory;// 缓存文件夹路径
    private boolean compress;
    private Context context;

    public WatermarkProcessor(Context context, @DrawableRes int resId, WatermarkCallback callback) {
        this(context, resId, false, callback);
    }

    /**
     * Creates the cache directory under the external cache dir if it is missing; stamped PNGs are
     * later written there.
     */
    public WatermarkProcessor(Context context, @DrawableRes int resId, boolean compress, WatermarkCallback callback) {
        this.context = context;
        this.callback = callback;
        this.compress = compress;
        watermarkBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        resultFiles = new ArrayList<File>();
        File f = new File(context.getExternalCacheDir(), "images/waterMark");
        if (!f.exists()) {
            f.mkdirs();
        }
        cacheDirectory = f.getAbsolutePath() + "/";
        // 字体颜色
        textColor = Color.parseColor("#d59043");
        // 背景颜色
        backgroundColor = Color.parseColor("#60000000");
    }

    private Bitmap drawWatermark(Bitmap originBitmap) {
        if (originBitmap == null) {
            return null;
        }
        Bitmap newBitmap = originBitmap;
        try {
            int w = originBitmap.getWidth();
            int h = originBitmap.getHeight();
            int textSize;
            // Portrait images use width/30 and all others use height/25. For example, 1080x1920
            // gives 36, and 1920x1080 gives 1080/25 = 43 after integer division.
            if (h > w) {
                textSize = w / 30;
            } else {
                textSize = h / 25;
            }

            // Canvas needs a mutable bitmap, so immutable ones are copied first; copyBitmap
            // recycles the source.
            if (!originBitmap.isMutable()) {
                newBitmap = copyBitmap(originBitmap);
            }

            Canvas canvas = new Canvas(newBitmap);
            // 抗锯齿
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(Typeface.DEFAULT);
            textPaint.setColor(textColor);
            Rect mRect = new Rect();
            textPaint.getTextBounds(watermarkText, 0, watermarkText.length(), mRect);
            // 保留间隔
            int interval = (int) (mRect.height() * 2f);
            canvas.save();
            // interval is twice the measured text height and also serves as the logo width. The
            // layout wraps the text to w - 3*textSize - interval, so with textSize 36 and a text
            // height of 26 that is 1080 - 108 - 52 = 920.
            StaticLayout staticLayout = new StaticLayout(watermarkText, textPaint, w - textSize * 3 - interval, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
            // 保留logo位置
            int logoW = interval;
            // Integer math scaled by 1000 keeps the logo's aspect ratio to three decimals. A
            // 200x100 logo gives 500, so a 52-wide logo is 52*500/1000 = 26 high.
            int logoH = logoW * (watermarkBitmap.getHeight() * 1000 / watermarkBitmap.getWidth()) / 1000;
            // Because logoW equals interval, the logo's right edge sits textSize/1.5 to the left
            // of the background's left edge. The logo is centred vertically on the middle of the
            // text block.
            RectF dstF = new RectF((float) (w - mRect.width() - interval - textSize - textSize / 1.5), h - textSize - staticLayout.getHeight() / 2 - logoH / 2, (float) (w - mRect.width() - interval - textSize - textSize / 1.5 + logoW), h - textSize - staticLayout.getHeight() / 2 + logoH / 2);
            canvas.drawBitmap(watermarkBitmap, null, dstF, null);
            Paint textBackground = new Paint();
            textBackground.setColor(backgroundColor);
            // The background is as wide as the text's single-line bounds and as tall as the
            // layout, inset by textSize from the right and bottom edges.
            canvas.drawRect(new RectF(w - (mRect.width() + textSize), h - staticLayout.getHeight() - textSize, w - textSize, h - textSize), textBackground);
            // Moves the origin to the background's top-left corner so the layout draws inside it;
            // the following restore undoes the move.
            canvas.translate(w - (mRect.width() + textSize), h - staticLayout.getHeight() - textSize);
            staticLayout.draw(canvas);
            canvas.restore();
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newBitmap;
    }

    /**
     * Deletes the whole stamp cache directory; the constructor of a new instance recreates it.
     */
    public static void clearWatermarkCache(Context context) {
        File dirFile = new File(context.getExternalCacheDir(), "images/waterMark");
        ImageCompressor.deleteDir(dirFile);
    }

    private void notifySuccess(ArrayList<File> images) {
        final ArrayList<File> compResult = new ArrayList<>();
        // Results may arrive over several onCompressed calls, so onSuccess fires only when their
        // total reaches the input count.
        ImageCompressor.compress(context, images, new ImageCompressor.CompressCallback() {
            @Override
            public void onCompressed(File... results) {
                for (File image : results) {
                    compResult.add(image);
                    if (compResult.size() == images.size()) {
                        if (resultFiles == null) {
                            resultFiles = new ArrayList<>();
                        }
                        resultFiles.clear();
                        resultFiles.addAll(compResult);
                        callback.onSuccess(resultFiles);
                    }
                }
            }
        });
    }

    /**
     * Copies pixels through a memory-mapped temp file of width*height*4 bytes, one ARGB_8888 pixel
     * per 4 bytes, so 1080x1920 needs 8,294,400 bytes. The source is recycled before the copy is
     * allocated, and src is returned on an exception.
     */
    private Bitmap copyBitmap(Bitmap src) {
        Bitmap newBitmap = null;
        try {
            File tmpFile = new File(cacheDirectory + "tmp.txt");
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
            tmpFile.getParentFile().mkdirs();
            RandomAccessFile tmp = new RandomAccessFile(tmpFile, "rw");
            int width = src.getWidth();
            int height = src.getHeight();
            FileChannel channel = tmp.getChannel();
            MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_WRITE, 0, width * height * 4);
            src.copyPixelsToBuffer(map);
            src.recycle();
            newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            ((Buffer) map).position(0);
            newBitmap.copyPixelsFromBuffer(map);
            channel.close();
            tmp.close();
            tmpFile.delete();
        } catch (Exception e) {
            e.printStackTrace();
            newBitmap = src;
        }
        return newBitmap;
    }

    /**
     * Stamps the files one by one on a single new thread. Once every source is processed, success
     * goes out if each one was saved, and failure otherwise.
     */
    private void watermarkFilesAsync(final ArrayList<File> sourceFiles) {
        // Holds each stamped bitmap until the batch ends.
        final List<Bitmap> bitmapRecycles = new ArrayList<>();

        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<File> batchFiles = new ArrayList<>();
                int processed = 0;
                for (File file : sourceFiles) {
                    Bitmap originBitmap = ImageUtils.decodeFile(file, 1080, 1920);
                    final Bitmap dstBitmap = drawWatermark(originBitmap);
                    bitmapRecycles.add(dstBitmap);
                    if (originBitmap != null && originBitmap.isRecycled()) {
                        originBitmap.recycle();
                    }
                    String dst = cacheDirectory + System.currentTimeMillis() + ".png";
                    ImageUtils.save(dstBitmap, dst, Bitmap.CompressFormat.PNG);
                    final File dstFile = new File(dst);
                    // Only files present after saving count toward success.
                    if (dstFile.exists()) {
                        batchFiles.add(dstFile);
                    }
                    processed++;
                    // The end of the batch is detected inside the loop on its last pass. Success
                    // needs every source to have been saved; otherwise onFailure is called and no
                    // partial list is delivered.
                    if (processed == sourceFiles.size()) {
                        if (batchFiles.size() == sourceFiles.size()) {
                            notifySuccess(batchFiles);
                        } else {
                            callback.onFailure();
                        }
                        if (watermarkBitmap != null && watermarkBitmap.isRecycled()) {
                            watermarkBitmap.recycle();
                        }
                        for (Bitmap bm : bitmapRecycles) {
                            if (bm != null && bm.isRecycled()) {
                                bm.recycle();
                            }
                        }
                    }
                }
            }
        }).start();
    }

    public interface WatermarkCallback {
        void onSuccess(ArrayList<File> resultImages);

        void onFailure();
    }

    /**
     * A null or empty list reports success with an empty list right away. onFailure is reached
     * for exceptions thrown before the async work starts, or when an image cannot be saved.
     */
    public void handleFiles(final ArrayList<File> sourceFiles) {
        if (sourceFiles == null || sourceFiles.isEmpty()) {
            // 无需处理直接返回
            callback.onSuccess(new ArrayList<File>());
            return;
        }
        // Taken once per call, so every image in the batch carries the same time; drawWatermark
        // reads this field.
        watermarkText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        try {
            if (compress) {
                // Compressed results are gathered across onCompressed calls, and watermarking
                // starts once their count equals the source count.
                final ArrayList<File> compResult = new ArrayList<>();
                ImageCompressor.compress(context, sourceFiles, new ImageCompressor.CompressCallback() {
                    @Override
                    public void onCompressed(File... results) {
                        for (File image : results) {
                            compResult.add(image);
                            if (compResult.size() == sourceFiles.size()) {
                                watermarkFilesAsync(compResult);
                            }
                        }
                    }
                });
            } else {
                watermarkFilesAsync(sourceFiles);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure();
        }
    }
}
