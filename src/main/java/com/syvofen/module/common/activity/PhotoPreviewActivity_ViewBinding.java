/*
 * Looks up the photo view pager and the circle indicator inside the given view and stores them in
 * the activity's fields, then sets those fields back to null on unbind. The constructor must run
 * first. Unbind works once, because it also drops its own activity reference.
 */
package com.syvofen.module.common.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.circleindicator.CircleIndicator;

public class PhotoPreviewActivity_ViewBinding implements Unbinder {
    private PhotoPreviewActivity activity;

    @UiThread
    public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity activity, View view) {
        this.activity = activity;
        activity.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        activity.mIndicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoPreviewActivity activity = this.activity;
        // A second call finds the reference already null and throws instead of silently doing
        // nothing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mViewPager = null;
        activity.mIndicator = null;
    }
}
