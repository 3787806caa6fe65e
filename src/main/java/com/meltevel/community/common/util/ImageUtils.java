/*
 * Converts drawable resources to Bitmaps, decodes image files at a reduced power-of-two sample
 * size, and writes Bitmaps to files. getBitmap uses the Application context from Utils, so
 * Utils.init must have run first.
 */
package com.meltevel.community.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片：资源转 Bitmap、按尺寸采样解码、保存到文件
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static Bitmap getBitmap(@DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(Utils.getContext(), resId);
        if (drawable instanceof BitmapDrawable) {
            // Returns the Bitmap the drawable already holds rather than drawing a new one.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Other drawables, such as vectors or shapes, are drawn onto a new ARGB_8888 bitmap; a
        // ColorDrawable reports -1 as its intrinsic size, so each side is clamped to at least 1.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap toBitmap(@DrawableRes int resId) {
        return getBitmap(resId);
    }

    /**
     * 采样解码，宽高不超过 maxWidth × maxHeight 的量级
     */
    public static Bitmap decodeFile(File file, int maxWidth, int maxHeight) {
        if (file == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sampleSize = 1;
        // Doubles the sample size while one more halving would still leave either side at or above
        // its limit. For example, 4000×3000 with a 1000×1000 limit: 4000/2=2000 gives 2,
        // 4000/4=1000 gives 4, then 500 and 375 stop the loop, so the decode is 1000×750. An
        // unreadable file leaves outWidth at -1, and the decode returns null.
        while (options.outWidth / (sampleSize * 2) >= maxWidth || options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        // Must be reset, or the second decode would again fill in only the bounds and return null.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    public static boolean save(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        return save(bitmap, filePath, format, false);
    }

    /**
     * 存到文件，父目录不存在时先建好；recycle 为 true 时保存后回收 bitmap
     */
    public static boolean save(Bitmap bitmap, String filePath, Bitmap.CompressFormat format, boolean recycle) {
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean saved = false;
        try (OutputStream os = new FileOutputStream(file)) {
            // Quality is fixed at 100; PNG ignores the quality value.
            saved = bitmap.compress(format, 100, os);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The bitmap is recycled even when saving failed, if recycle is true.
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return saved;
    }
}
