/*
 * Wraps the activity_myworklist layout, whose root is a LinearLayout. inflate builds the tree and
 * passes it to bind, which requires the myWorkRec RecyclerView to be present. On success it
 * returns an instance holding the root; on failure it throws with the missing view's name.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * A view binding class for the resource {@code com.syvofen.tenet.R.layout.activity_myworklist} root
 * view {@link LinearLayout}.
 */
public final class ActivityMyworklistBinding implements ViewBinding {
    /**
     * The root of the inflated layout, returned by getRoot.
     */
    @NonNull
    private final LinearLayout root;

    private ActivityMyworklistBinding(@NonNull LinearLayout root,
            @NonNull RecyclerView myWorkRec) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMyworklistBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is left unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyworklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate gets parent only for layout params; with attachment deferred it returns the
        // layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_myworklist, parent, false);
        // Needs a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyworklistBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The only required view; if it is absent, id stays R.id.myWorkRec for the message.
            id = R.id.myWorkRec;
            RecyclerView myWorkRec = rootView.findViewById(id);
            if (myWorkRec == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayout.
            return new ActivityMyworklistBinding((LinearLayout) rootView, myWorkRec);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
