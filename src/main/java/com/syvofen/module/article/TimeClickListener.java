package com.syvofen.module.article;

import android.view.View;

/**
 * Opens the date picker on the header's time row.
 */
class TimeClickListener implements View.OnClickListener {

    final ArticleHeaderLayout layout;

    TimeClickListener(ArticleHeaderLayout layout) {
        this.layout = layout;
    }

    // repeated clicks are throttled by the woven click aspect
    @Override
    public void onClick(View v) {
        openDatePicker(v);
    }

    /**
     * 时间选择器
     */
    void openDatePicker(View view) {
        layout.showDatePicker(view);
    }

}
