/*
 * Builds a ViewBinding for the door loading dialog layout, rooted at a LinearLayout. The layout is
 * inflated detached and passed to bind. bind requires an ImageView close and a DoorLoadingView
 * loading_view, checked in that order, before a binding is built.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.meltevel.door.view.DoorLoadingView;

public final class DialogDoorLoadingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private DialogDoorLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView close, @NonNull DoorLoadingView loadingView) {

        this.rootView = rootView;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDoorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDoorLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent, if given, only shapes the root's layout params. Attaching is done below
        // by addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_door_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDoorLoadingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            // Assigning the generic findViewById result to DoorLoadingView casts it, so a view of
            // another class under this id throws ClassCastException here instead of breaking out.
            id = R.id.loading_view;
            DoorLoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            return new DialogDoorLoadingBinding((LinearLayout) rootView, close, loadingView);
        }
        // Reached only through a break. id then holds close or loading_view, whichever was missing
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
