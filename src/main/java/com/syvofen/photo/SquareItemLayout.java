/*
 * A RelativeLayout that measures itself and its children with the width spec on both axes.
 */
package com.syvofen.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 正方形的照片格：高度取宽度
 */
public class SquareItemLayout extends RelativeLayout {

    public SquareItemLayout(Context context) {
        super(context);
    }

    public SquareItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the width spec passed twice, a grid cell given exactly 270 px of width is also
        // measured 270 px high.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
