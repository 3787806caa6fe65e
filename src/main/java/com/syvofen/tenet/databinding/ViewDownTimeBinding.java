/*
 * Checks that the view_down_time layout, rooted at a LinearLayout, contains two text views, and
 * wraps the root for callers. inflate creates the tree and passes its root to bind. bind looks up
 * time_count_down, then time_tip, and throws, naming the first that is missing.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ViewDownTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewDownTimeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView timeCountDown, @NonNull TextView timeTip) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewDownTimeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // If both are absent, the message names time_count_down, since id is set before each
            // lookup and the first failure breaks out.
            id = R.id.time_count_down;
            TextView timeCountDown = rootView.findViewById(R.id.time_count_down);
            if (timeCountDown == null) {
                break missingId;
            }

            id = R.id.time_tip;
            TextView timeTip = rootView.findViewById(R.id.time_tip);
            if (timeTip == null) {
                break missingId;
            }

            // The root cast happens after both lookups, so a non-LinearLayout root throws
            // ClassCastException only when both children exist.
            return new ViewDownTimeBinding((LinearLayout) rootView, timeCountDown, timeTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDownTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets this layout's root; with attachToParent true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.view_down_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
