/*
 * Wraps the activity_online_car layout, whose root is a LinearLayout. inflate builds the tree and
 * bind checks that the fragment_content FrameLayout exists inside it. If it does, bind returns an
 * instance holding the root; if not, it throws naming fragment_content.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * A view binding class for the resource {@code com.syvofen.tenet.R.layout.activity_online_car} root
 * view {@link LinearLayout}.
 */
public final class ActivityOnlineCarBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot.
     */
    @NonNull
    private final LinearLayout root;

    private ActivityOnlineCarBinding(@NonNull LinearLayout root,
            @NonNull FrameLayout fragmentContent) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityOnlineCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnlineCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout root, not parent, so bind always gets the view it
        // must cast; parent still shapes its layout params.
        View root = inflater.inflate(R.layout.activity_online_car, parent, false);
        // When true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnlineCarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The single required view; a missing one leaves id as R.id.fragment_content.
            id = R.id.fragment_content;
            FrameLayout fragmentContent = rootView.findViewById(id);
            if (fragmentContent == null) {
                break missingId;
            }

            // ClassCastException if the root is not a LinearLayout.
            return new ActivityOnlineCarBinding((LinearLayout) rootView, fragmentContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
