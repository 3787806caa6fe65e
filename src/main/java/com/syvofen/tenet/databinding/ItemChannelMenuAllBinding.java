/*
 * Inflates or wraps the item_channel_menu_all layout and requires three child views: the
 * ImageViews add and image, a TextView name and a LinearLayout nameLayout. The root RelativeLayout
 * itself also serves as rootLayout, so it is cast rather than looked up. Both inflate overloads
 * lead to bind, which checks views in order and builds the binding only when all are present. Only
 * the root is stored and returned by getRoot.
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

public final class ItemChannelMenuAllBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * rootView and rootLayout refer to the same object, because bind passes the cast root for
     * both.
     */
    private ItemChannelMenuAllBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add, @NonNull RelativeLayout rootLayout, @NonNull ImageView image, @NonNull TextView name, @NonNull LinearLayout nameLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChannelMenuAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelMenuAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the RelativeLayout root that bind expects to cast.
        View root = inflater.inflate(R.layout.item_channel_menu_all, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attaching.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChannelMenuAllBinding bind(@NonNull View rootView) {
        // Records the id being looked up, so the exception can name the one that returned null.
        int id;
        missingId: {
            id = R.id.add;
            ImageView add = rootView.findViewById(id);
            if (add == null) {
                break missingId;
            }

            // rootLayout involves no lookup and cannot be missing. If the root is not a
            // RelativeLayout, this cast throws ClassCastException after add has already been
            // found.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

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

            // The id here is nameLayout in camel case, unlike the snake-case ids of other item
            // layouts, so a layout renaming it must keep that exact form.
            id = R.id.nameLayout;
            LinearLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }

            // The root is cast a second time, which cannot fail here because the earlier cast to
            // rootLayout already succeeded.
            return new ItemChannelMenuAllBinding((RelativeLayout) rootView, add,
                    rootLayout, image, name, nameLayout);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
