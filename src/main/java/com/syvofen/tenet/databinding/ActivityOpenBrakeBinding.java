/*
 * Wraps the activity_open_brake layout, whose root is a LinearLayout. inflate creates the tree and
 * passes it to bind. bind requires the no_data_view TextView and the recycle_view RecyclerView and
 * returns an instance holding the root. If either view is missing, it throws naming the first one
 * not found.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * A view binding class for the resource {@code com.syvofen.tenet.R.layout.activity_open_brake} root
 * view {@link LinearLayout}.
 */
public final class ActivityOpenBrakeBinding implements ViewBinding {
    /**
     * The inflated root, handed out by getRoot.
     */
    @NonNull
    private final LinearLayout root;

    private ActivityOpenBrakeBinding(@NonNull LinearLayout root, @NonNull TextView noDataView,
            @NonNull RecyclerView recycleView) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityOpenBrakeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is built without container layout params and not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenBrakeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the false flag keeps the return value the layout
        // root for bind.
        View root = inflater.inflate(R.layout.activity_open_brake, parent, false);
        // Needs a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOpenBrakeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // no_data_view is searched before recycle_view; if both are absent, only no_data_view
            // is reported.
            id = R.id.no_data_view;
            TextView noDataView = rootView.findViewById(id);
            if (noDataView == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a LinearLayout.
            return new ActivityOpenBrakeBinding((LinearLayout) rootView, noDataView, recycleView);
        }
        // The int id is turned into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
