/*
 * Wraps the remote_open_door_menu_item layout, whose root is a SwipeLayout, after confirming it
 * holds a container, an image, two text views, a swipe menu and two action layouts. inflate builds
 * the tree and hands its root to bind. bind looks up each required id in turn and throws, naming
 * the first missing one. getRoot returns the SwipeLayout.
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
import com.meltevel.widget.swipe.SwipeLayout;

public final class RemoteOpenDoorMenuItemBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    private RemoteOpenDoorMenuItemBinding(@NonNull SwipeLayout rootView,
            @NonNull LinearLayout addCommonUseLayout, @NonNull LinearLayout containerLayout,
            @NonNull ImageView image, @NonNull TextView labelText, @NonNull TextView nameText,
            @NonNull LinearLayout removeCommonUseLayout, @NonNull SwipeLayout root,
            @NonNull LinearLayout swipeMenuLayout) {
        this.rootView = rootView;
    }

    @NonNull
    public static RemoteOpenDoorMenuItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The seven lookups run in this order, add_common_use_layout first and
            // swipe_menu_layout last, so when several views are absent the message names the
            // earliest in the sequence.
            id = R.id.add_common_use_layout;
            LinearLayout addCommonUseLayout = rootView.findViewById(R.id.add_common_use_layout);
            if (addCommonUseLayout == null) {
                break missingId;
            }

            id = R.id.container_layout;
            LinearLayout containerLayout = rootView.findViewById(R.id.container_layout);
            if (containerLayout == null) {
                break missingId;
            }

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

            id = R.id.remove_common_use_layout;
            LinearLayout removeCommonUseLayout = rootView.findViewById(R.id.remove_common_use_layout);
            if (removeCommonUseLayout == null) {
                break missingId;
            }

            // The root is cast to SwipeLayout only after six lookups. A missing earlier child is
            // therefore reported before a wrong root type, but a root of the wrong type throws
            // ClassCastException before swipe_menu_layout is checked.
            SwipeLayout root = (SwipeLayout) rootView;

            id = R.id.swipe_menu_layout;
            LinearLayout swipeMenuLayout = rootView.findViewById(R.id.swipe_menu_layout);
            if (swipeMenuLayout == null) {
                break missingId;
            }

            return new RemoteOpenDoorMenuItemBinding((SwipeLayout) rootView, addCommonUseLayout,
                    containerLayout, image, labelText, nameText, removeCommonUseLayout, root,
                    swipeMenuLayout);
        }
        // The id left by the break becomes a name such as package:id/swipe_menu_layout for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RemoteOpenDoorMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoteOpenDoorMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the SwipeLayout itself; with attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.remote_open_door_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public SwipeLayout getRoot() {
        return rootView;
    }
}
