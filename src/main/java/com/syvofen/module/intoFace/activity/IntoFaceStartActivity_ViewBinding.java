/*
 * Binds the IntoFaceStartActivity screen's camera and choose-photo views, found in the given root,
 * to the activity. Both clicks go to the same onViewClicked(View), which receives the clicked view
 * so one handler can serve both buttons. unbind later detaches both listeners.
 */
package com.syvofen.module.intoFace.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class IntoFaceStartActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this field, and a null value marks the bindings as already released.
     */
    private IntoFaceStartActivity target;

    private View cameraView;
    private View choosePhotoView;

    @UiThread
    public IntoFaceStartActivity_ViewBinding(final IntoFaceStartActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks R.id.camera, and the description string names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.camera, "method 'onViewClicked'");
        cameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choosePhoto, "method 'onViewClicked'");
        choosePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntoFaceStartActivity target = this.target;
        // A second unbind call fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        cameraView.setOnClickListener(null);
        cameraView = null;
        choosePhotoView.setOnClickListener(null);
        choosePhotoView = null;
    }
}
