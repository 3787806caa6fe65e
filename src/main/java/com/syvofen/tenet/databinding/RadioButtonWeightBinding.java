/*
 * Wraps a layout whose root is itself a RadioButton, so there are no child views to look up:
 * inflate builds the view from radio_button_weight, bind casts it, and getRoot hands it back typed
 * as RadioButton.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class RadioButtonWeightBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    private RadioButtonWeightBinding(@NonNull RadioButton rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static RadioButtonWeightBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message "rootView" rather than at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a RadioButton throws ClassCastException at this cast.
        return new RadioButtonWeightBinding((RadioButton) rootView);
    }

    @NonNull
    public static RadioButtonWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioButtonWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.radio_button_weight, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RadioButton getRoot() {
        return rootView;
    }
}
