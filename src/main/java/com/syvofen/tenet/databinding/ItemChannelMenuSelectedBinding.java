/*
 * Inflates or wraps the item_channel_menu_selected layout and requires the ImageViews edit and
 * image, a TextView name and a LinearLayout nameLayout. Its root is a RelativeLayout, which
 * doubles as rootLayout. Both inflate overloads end in bind. bind casts the root first, then looks
 * up the four ids in order, and throws naming the first one not found. The binding keeps only the
 * root for getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemChannelMenuSelectedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind passes the same RelativeLayout as both rootView and rootLayout, so they never differ.
     */
    private ItemChannelMenuSelectedBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout, @NonNull ImageView edit, @NonNull ImageView image, @NonNull TextView name, @NonNull LinearLayout nameLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChannelMenuSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelMenuSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false ensures the returned view is the item root, not the
        // parent.
        View root = inflater.inflate(R.layout.item_channel_menu_selected, parent, false);
        if (attachToParent) {
            // This branch dereferences parent, so it must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChannelMenuSelectedBinding bind(@NonNull View rootView) {
        // Assigned before each findViewById so the exception reports the lookup that failed.
        int id;
        missingId: {
            // The cast runs before any id is assigned. A non-RelativeLayout root therefore fails
            // with ClassCastException before any lookup, never with the missing-view exception.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // Checked in the order edit, image, name, nameLayout. If edit and name were both
            // absent, edit would be the one reported.
            id = R.id.edit;
            ImageView edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.nameLayout;
            LinearLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }

            // Repeating the cast is safe once the first cast succeeded, because it is the same
            // object.
            return new ItemChannelMenuSelectedBinding((RelativeLayout) rootView, rootLayout,
                    edit, image, name, nameLayout);
        }
        // Resolves the numeric id to its readable name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
