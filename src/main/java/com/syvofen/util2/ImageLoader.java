/*
 * Loads an image URL into an ImageView through Glide and shows the same drawable both while
 * loading and when loading fails. loadImage also has Glide fit the image to a fixed size.
 */
package com.syvofen.util2;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

/**
 * 网络图片加载（Glide），加载中与失败时显示占位图
 */
public class ImageLoader {

    public static void display(Context context, ImageView imageView, String url, @DrawableRes int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url, @DrawableRes int placeholder, int width, int height) {
        // override makes Glide size the image to width by height pixels instead of the view's
        // measured size.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).override(width, height).into(imageView);
    }
}
