/*
 * Wraps the activity_no_network_hint layout, whose root is a RelativeLayout. inflate creates the
 * tree and hands it to bind. bind requires the layout_net_err LinearLayout and the no_data_view
 * and tv_reload TextViews before it builds an instance holding the root. Only the root is
 * reachable from the result, through getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * A view binding class for the resource {@code com.syvofen.tenet.R.layout.activity_no_network_hint} root
 * view {@link RelativeLayout}.
 */
public final class ActivityNoNetworkHintBinding implements ViewBinding {
    /**
     * The inflated tree's top view, the one value the instance hands back.
     */
    @NonNull
    private final RelativeLayout root;

    private ActivityNoNetworkHintBinding(@NonNull RelativeLayout root,
            @NonNull LinearLayout layoutNetErr, @NonNull TextView noDataView,
            @NonNull TextView tvReload) {
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityNoNetworkHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, giving an unattached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoNetworkHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false makes inflate return the layout root and use parent only to
        // size it; attachment follows separately.
        View root = inflater.inflate(R.layout.activity_no_network_hint, parent, false);
        // A null parent with true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoNetworkHintBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checks layout_net_err, then no_data_view, then tv_reload. If no_data_view is absent,
            // id stays R.id.no_data_view and tv_reload is not searched.
            id = R.id.layout_net_err;
            LinearLayout layoutNetErr = rootView.findViewById(id);
            if (layoutNetErr == null) {
                break missingId;
            }

            id = R.id.no_data_view;
            TextView noDataView = rootView.findViewById(id);
            if (noDataView == null) {
                break missingId;
            }

            id = R.id.tv_reload;
            TextView tvReload = rootView.findViewById(id);
            if (tvReload == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new ActivityNoNetworkHintBinding((RelativeLayout) rootView, layoutNetErr,
                    noDataView, tvReload);
        }
        // Builds the error text from the resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
