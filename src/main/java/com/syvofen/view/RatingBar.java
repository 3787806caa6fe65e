/*
 * A CustomRatingBar with a getter for the selected star count, 1 to 5, which starts at 5.
 */
package com.syvofen.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 评分条（物业服务评价）：取已选星数
 */
public class RatingBar extends CustomRatingBar {

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCount() {
        return rating;
    }
}
