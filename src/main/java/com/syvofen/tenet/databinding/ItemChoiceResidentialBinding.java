/*
 * Inflates or wraps the item_choice_residential layout and requires two TextViews,
 * id_residential_tv and residential_address_tv, under a LinearLayout root. The inflate overloads
 * both delegate to bind. bind checks the two ids in that order and returns a binding that keeps
 * only the root. If either view is absent, bind throws a NullPointerException naming the first one
 * missing.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemChoiceResidentialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Invoked only by bind, after both TextViews have been found.
     */
    private ItemChoiceResidentialBinding(@NonNull LinearLayout rootView, @NonNull TextView idResidentialTv, @NonNull TextView residentialAddressTv) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Gives back the same LinearLayout that bind validated.
        return rootView;
    }

    @NonNull
    public static ItemChoiceResidentialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoiceResidentialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false means the returned view is the item's own root, with layout
        // params taken from parent when one is given.
        View root = inflater.inflate(R.layout.item_choice_residential, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChoiceResidentialBinding bind(@NonNull View rootView) {
        // Holds whichever id was tried last, so after a break it identifies the missing view.
        int id;
        missingId: {
            // If both views were absent, the error would name id_residential_tv, since it is
            // checked first.
            id = R.id.id_residential_tv;
            TextView idResidentialTv = rootView.findViewById(id);
            if (idResidentialTv == null) {
                break missingId;
            }

            id = R.id.residential_address_tv;
            TextView residentialAddressTv = rootView.findViewById(id);
            if (residentialAddressTv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout causes ClassCastException at this cast.
            return new ItemChoiceResidentialBinding((LinearLayout) rootView, idResidentialTv,
                    residentialAddressTv);
        }
        // Converts the failing id into its resource name to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
