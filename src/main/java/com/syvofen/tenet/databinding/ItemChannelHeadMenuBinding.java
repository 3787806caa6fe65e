/*
 * Inflates or wraps the item_channel_head_menu layout and requires one ImageView with id image.
 * Both inflate overloads call bind. bind returns a binding holding the root LinearLayout, or
 * throws if the image view is absent.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemChannelHeadMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Reached only after bind has found the image view.
     */
    private ItemChannelHeadMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The returned root is the view that bind was given, cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static ItemChannelHeadMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelHeadMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the item root. Attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.item_channel_head_menu, parent, false);
        if (attachToParent) {
            // parent must be non-null in this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChannelHeadMenuBinding bind(@NonNull View rootView) {
        // With a single lookup, id can only hold R.id.image when the exception is built.
        int id;
        missingId: {
            // findViewById also matches the root itself if it carries this id, not only its
            // descendants.
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout triggers ClassCastException here.
            return new ItemChannelHeadMenuBinding((LinearLayout) rootView, image);
        }
        // Names the missing view by its resource name in the thrown exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
