/*
 * Creates a ViewBinding for the dot progress dialog layout, rooted at a LinearLayout. Its single
 * required child, progress, is itself bound with ViewDotProgressBinding, so building this binding
 * also builds the nested one for that subtree.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class DialogDotProgressBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private DialogDotProgressBinding(@NonNull LinearLayout rootView,
            @NonNull ViewDotProgressBinding progress) {

        this.rootView = rootView;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDotProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDotProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_dot_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDotProgressBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.progress;
            // Typed as a plain View because progress is handed to another binding class rather
            // than used as a widget here.
            View progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }
            // The nested bind runs on the found subtree only after the null check, so a missing
            // progress view is reported by this class's message.
            ViewDotProgressBinding binding_progress = ViewDotProgressBinding.bind(progress);

            // The constructor receives the nested binding, not the raw progress view.
            return new DialogDotProgressBinding((LinearLayout) rootView, binding_progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
