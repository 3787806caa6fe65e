/*
 * Turns the activity_modify_mobile_edit layout into typed view references. inflate builds the tree
 * from the layout resource and hands its root to bind. bind requires three views, commit, label
 * and mobile, and the instance it returns exposes commit and mobile alongside the root. bind
 * throws if any of the three is absent, so no instance is built from an incomplete layout.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * A view binding class for the resource {@code com.syvofen.tenet.R.layout.activity_modify_mobile_edit} root
 * view {@link RelativeLayout}.
 */
public final class ActivityModifyMobileEditBinding implements ViewBinding {
    /**
     * The root of the inflated tree, handed out by getRoot.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView commit;

    @NonNull
    public final EditText mobile;

    private ActivityModifyMobileEditBinding(@NonNull RelativeLayout root, @NonNull TextView commit,
            @NonNull TextView label, @NonNull EditText mobile) {
        this.root = root;
        this.commit = commit;
        this.mobile = mobile;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityModifyMobileEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created without container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyMobileEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate returning the layout's own root rather than parent, which
        // is what bind casts and searches; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_modify_mobile_edit, parent, false);
        // When this is true, parent must not be null, or addView on it throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModifyMobileEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Order is commit, label, mobile; a missing label, for example, leaves id at
            // R.id.label and skips the mobile lookup.
            id = R.id.commit;
            TextView commit = rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.mobile;
            EditText mobile = rootView.findViewById(id);
            if (mobile == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is some other view type than
            // RelativeLayout.
            return new ActivityModifyMobileEditBinding((RelativeLayout) rootView, commit, label,
                    mobile);
        }
        // The message carries the readable resource name rather than the raw int id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
