/*
 * Wraps the progress wire dialog layout in a ViewBinding whose root is itself the ProgressBar.
 * bind here does no child lookups. It casts the given view and uses it as both the root and
 * progressBar1.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class DialogProgressWireBinding implements ViewBinding {

    @NonNull
    private final ProgressBar rootView;

    private DialogProgressWireBinding(@NonNull ProgressBar rootView,
            @NonNull ProgressBar progressBar1) {

        this.rootView = rootView;

    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressWireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressWireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_progress_wire, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressWireBinding bind(@NonNull View rootView) {
        // This explicit check is needed despite the NonNull annotation, because casting null
        // succeeds in Java. Without it, bind would return a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a ProgressBar, or this cast throws ClassCastException. The same object
        // is then passed twice, as the root and as progressBar1.
        ProgressBar progressBar1 = (ProgressBar) rootView;

        return new DialogProgressWireBinding((ProgressBar) rootView, progressBar1);
    }
}
