/*
 * Wraps the view_dot_progress layout, whose root is a DotProgressBar with no child lookups:
 * inflate builds it, bind type-checks it by casting, and getRoot returns it typed as
 * DotProgressBar.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.view.progress.DotProgressBar;

public final class ViewDotProgressBinding implements ViewBinding {
    @NonNull
    private final DotProgressBar rootView;

    private ViewDotProgressBinding(@NonNull DotProgressBar rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewDotProgressBinding bind(@NonNull View rootView) {
        // A null argument fails immediately with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new ViewDotProgressBinding((DotProgressBar) rootView);
    }

    @NonNull
    public static ViewDotProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDotProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_dot_progress, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public DotProgressBar getRoot() {
        return rootView;
    }
}
