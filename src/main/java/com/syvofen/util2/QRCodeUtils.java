/*
 * Encodes text as a QR code with ZXing and turns the resulting module matrix into a
 * black-and-white ARGB bitmap. createQrBitmap uses high error correction and a one-module margin,
 * then trims the matrix to its dark area, so the bitmap can be smaller than requested.
 * createQrBitmapSized keeps the requested size and ZXing's default margin. Both return null on
 * failure.
 */
package com.syvofen.util2;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 二维码工具类
 * 支持生成二维码，并可去除空白边距
 */
public class QRCodeUtils {

    /**
     * 生成去除空白边距的二维码位图
     * @param content 二维码内容
     * @param targetWidth 二维码宽度
     * @param targetHeight 二维码高度
     * @return 生成的二维码Bitmap，失败返回null
     */
    public static Bitmap createQrBitmap(String content, int targetWidth, int targetHeight) {
        try {
            // 配置参数
            Hashtable<EncodeHintType, Object> hints = new Hashtable();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 设置错误纠正度
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 设置二维码四周白色区域的大小
            hints.put(EncodeHintType.MARGIN, 1);

            // 生成二维码
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, targetWidth, targetHeight, hints);

            // After trimming, the width and height below come from the trimmed matrix, not from
            // the arguments.
            bitMatrix = trimQrMatrix(bitMatrix);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];

            // 生成二维码图片的格式
            for (int y = 0; y < height; ++y) {
                for (int x = 0; x < width; ++x) {
                    if (bitMatrix.get(x, y)) {
                        // -16777216 is opaque black (0xFF000000) and -1 is opaque white in ARGB.
                        // Pixels are stored row by row, so with width 200 the point (3, 2) is at
                        // index 403.
                        pixels[y * width + x] = -16777216;
                    } else {
                        pixels[y * width + x] = -1;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            // Any exception, whether from encoding or trimming, makes the method return null.
            return null;
        }
    }

    /**
     * 生成指定尺寸的二维码位图
     * @param text 二维码内容
     * @param width 宽度
     * @param height 高度
     * @return 生成的二维码Bitmap，失败返回null
     */
    public static Bitmap createQrBitmapSized(String text, int width, int height) {
        try {
            // Null or empty text returns null before encoding. Only WriterException is caught
            // here, so any other exception reaches the caller.
            if (text == null || "".equals(text) || text.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, Object> hints = new Hashtable();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            // No trimming is done, so the bitmap is exactly width by height with the quiet zone
            // kept.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; ++y) {
                for (int x = 0; x < width; ++x) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = -16777216;
                    } else {
                        pixels[y * width + x] = -1;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 裁剪二维码矩阵，去掉空白边距
     * @param source 原始二维码矩阵
     * @return 裁剪后的二维码矩阵
     */
    private static BitMatrix trimQrMatrix(BitMatrix source) {
        // getEnclosingRectangle gives left, top, width and height of the dark area. The copy spans
        // rec[2] + 1 by rec[3] + 1 modules from its top-left corner, so left 10 with width 180
        // copies columns 10 to 190.
        int[] rec = source.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;

        // The new matrix starts all white; only dark modules are set, each shifted by the
        // rectangle's offset to the new origin.
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; ++i) {
            for (int j = 0; j < resHeight; ++j) {
                if (source.get(rec[0] + i, rec[1] + j)) {
                    resMatrix.set(i, j);
                }
            }
        }
        return resMatrix;
    }
}
