package com.syvofen.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that can be zoomed and dragged; see {@link PhotoViewAttacher}.
 */
public class PhotoView extends AppCompatImageView {

    private final PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attacher sets the MATRIX scale type and installs itself as touch and layout
        // listener. A later setOnTouchListener on this view would replace it.
        attacher = new PhotoViewAttacher(this);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        attacher.setOnViewTapListener(listener);
    }

    /**
     * The attacher handles the touches, so it reports the long press.
     */
    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        // Not passed to super, so View's own long-click handling never fires. Only the attacher's
        // onLongPress calls this listener.
        attacher.setOnLongClickListener(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Called from the super constructor too, before the attacher exists.
        if (attacher != null) {
            attacher.update();
        }
    }
}
