/*
 * Click handler for the header's number field: it opens HouseActivity for a result with request
 * code 10001, using the header's context and activity.
 */
package com.syvofen.module.article;

import android.content.Intent;
import android.view.View;

class NoClickListener implements View.OnClickListener {

    final ArticleHeaderLayout layout;

    NoClickListener(ArticleHeaderLayout layout) {
        this.layout = layout;
    }

    // repeated clicks are throttled by the woven click aspect
    @Override
    public void onClick(View v) {
        openHouseActivity();
    }

    void openHouseActivity() {
        Intent intent = new Intent(layout.context, HouseActivity.class);
        layout.activity.startActivityForResult(intent, 10001);
    }
}
