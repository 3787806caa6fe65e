/*
 * Adds nothing to PhotoView. Both constructors pass straight through, so pinch zoom, drag and
 * double tap all come from its PhotoViewAttacher.
 */
package com.syvofen.photo;

import android.content.Context;
import android.util.AttributeSet;

import com.syvofen.photoview.PhotoView;

/**
 * 照片大图：可双指缩放、拖动（即 PhotoView）
 */
public class TouchImageView extends PhotoView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
