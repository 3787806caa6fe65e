/*
 * Image helpers that read a drawable's pixel size without decoding its pixels, size an ImageView
 * to a chosen width while keeping the image's aspect ratio, write a Bitmap to a PNG file and ask
 * the media scanner to index a file. The {width, height} pair from getImageSize fits the last two
 * arguments of setViewSize.
 */
package com.syvofen.util2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片尺寸、保存与媒体库扫描
 */
public class MediaScanUtils {

    /**
     * 图片资源的原始宽高 {宽, 高}
     */
    public static int[] getImageSize(Context context, @DrawableRes int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only outWidth and outHeight are filled, so no bitmap memory is
        // allocated and decodeResource's null return is ignored.
        options.inJustDecodeBounds = true;
        // Turning off inScaled keeps the file's own size instead of scaling it for the screen
        // density.
        options.inScaled = false;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * 按给定宽度等比设置视图宽高
     */
    public static void setViewSize(ImageView view, int showWidth, int imageWidth, int imageHeight) {
        // A zero or negative image size would divide by zero below, so the view is left unchanged.
        if (imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = showWidth;
        // Multiplying before dividing keeps integer precision. For example, showWidth 300 with a
        // 1080x720 image gives 300*720/1080 = 200.
        params.height = showWidth * imageHeight / imageWidth;
        view.setLayoutParams(params);
    }

    public static void resizeImage(ImageView view, int showWidth, int imageWidth, int imageHeight) {
        setViewSize(view, showWidth, imageWidth, imageHeight);
    }

    /**
     * 通知媒体库扫描该文件，相册里才看得到
     */
    public static void scanFile(String path) {
        Context context = com.meltevel.community.common.util.Utils.getContext();
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    /**
     * PNG 存到 filePath，成功返回文件，失败返回 null
     */
    public static File saveBitmap(Context context, Bitmap bitmap, String filePath) {
        File file = new File(filePath);
        File parent = file.getParentFile();
        // Missing parent folders are created first. If mkdirs fails, that shows up as the
        // IOException from opening the stream.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // try-with-resources closes the stream on every path. The method returns null when
        // compress returns false or an IOException is caught. Quality 100 has no effect on
        // lossless PNG.
        try (FileOutputStream os = new FileOutputStream(file)) {
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
