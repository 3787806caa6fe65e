/*
 * Opens the photo preview at the first picture when the activity's main image is tapped, and does
 * nothing while photoList is null or empty.
 */
package com.syvofen.module.worklist;

import android.view.View;

class PhotoClickListener implements View.OnClickListener {
    final WorkDetailActivity activity;

    PhotoClickListener(WorkDetailActivity workDetailActivity) {
        this.activity = workDetailActivity;
    }

    @Override
    public void onClick(View v) {

        if (activity.photoList != null && activity.photoList.size() > 0)
            activity.openPhotoPreview(0, activity.photoList);

    }
}
