/*
 * Inflates or wraps the item_brake layout, whose root is a RelativeLayout, and requires three
 * TextViews: brake_open_tv, device_name_tv and mac_tv. Both inflate overloads funnel into bind.
 * bind checks the ids in that order and returns a binding that keeps only the root. If any view is
 * absent, it throws naming the first missing id.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemBrakeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Called only from bind after all three lookups succeed, so none of the TextViews is null at
     * this point.
     */
    private ItemBrakeBinding(@NonNull RelativeLayout rootView, @NonNull TextView brakeOpenTv, @NonNull TextView deviceNameTv, @NonNull TextView macTv) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrakeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, leaving the root detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrakeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attachment is deferred, so the returned view is
        // the RelativeLayout root.
        View root = inflater.inflate(R.layout.item_brake, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrakeBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the error after the labeled block can name the missing
        // view.
        int id;
        missingId: {
            // Checked first, so if brake_open_tv and mac_tv were both absent the error would name
            // brake_open_tv.
            id = R.id.brake_open_tv;
            TextView brakeOpenTv = rootView.findViewById(id);
            if (brakeOpenTv == null) {
                break missingId;
            }

            id = R.id.device_name_tv;
            TextView deviceNameTv = rootView.findViewById(id);
            if (deviceNameTv == null) {
                break missingId;
            }

            id = R.id.mac_tv;
            TextView macTv = rootView.findViewById(id);
            if (macTv == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw ClassCastException.
            return new ItemBrakeBinding((RelativeLayout) rootView, brakeOpenTv, deviceNameTv,
                    macTv);
        }
        // Builds the message from the resource name of the last id tried, which is the one that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
