/*
 * Wraps the city choice dialog layout, rooted at a RelativeLayout, in a ViewBinding. inflate hands
 * the inflated tree to bind, which requires one child, the RecyclerView city_dialog_recyclerView,
 * before constructing the binding.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class DialogCityChoiceBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private DialogCityChoiceBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView cityDialogRecyclerView) {

        this.rootView = rootView;

    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so nothing is attached and the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCityChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_city_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCityChoiceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // There is only one lookup, so a break here always leaves id as
        // R.id.city_dialog_recyclerView, and that is the only name the message below can report.
        missingId: {
            id = R.id.city_dialog_recyclerView;
            RecyclerView cityDialogRecyclerView = rootView.findViewById(id);
            if (cityDialogRecyclerView == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a RelativeLayout. Any other root type
            // throws ClassCastException.
            return new DialogCityChoiceBinding((RelativeLayout) rootView, cityDialogRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
