/*
 * Checks that the remote_open_door_item layout, rooted at a LinearLayout, contains an image view
 * and two text views, and wraps its root. inflate creates the tree and passes it to bind, which
 * verifies each child by id in order and throws, naming the first one absent. Callers reach the
 * tree through getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class RemoteOpenDoorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RemoteOpenDoorItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
            @NonNull ImageView image, @NonNull TextView labelText, @NonNull TextView nameText) {
        this.rootView = rootView;
    }

    @NonNull
    public static RemoteOpenDoorItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type fails with
            // ClassCastException even when child views are also missing.
            LinearLayout root = (LinearLayout) rootView;

            // The lookup order, image then label_text then name_text, decides which id the
            // exception reports when several are absent.
            id = R.id.image;
            ImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = rootView.findViewById(R.id.label_text);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = rootView.findViewById(R.id.name_text);
            if (nameText == null) {
                break missingId;
            }

            return new RemoteOpenDoorItemBinding((LinearLayout) rootView, root, image, labelText,
                    nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RemoteOpenDoorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoteOpenDoorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root, which bind needs; when
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.remote_open_door_item, parent, false);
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
