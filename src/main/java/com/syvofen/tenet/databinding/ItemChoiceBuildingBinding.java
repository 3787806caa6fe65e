/*
 * Inflates or wraps the item_choice_building layout and requires one TextView with id id_name_tv
 * under a RelativeLayout root. Both inflate overloads pass the inflated root to bind. bind returns
 * a binding holding only that root, or throws naming id_name_tv if it is absent.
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

public final class ItemChoiceBuildingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Called only from bind once id_name_tv has been found.
     */
    private ItemChoiceBuildingBinding(@NonNull RelativeLayout rootView, @NonNull TextView idNameTv) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind checked.
        return rootView;
    }

    @NonNull
    public static ItemChoiceBuildingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the item is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoiceBuildingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate hands back the item root for bind to search.
        View root = inflater.inflate(R.layout.item_choice_building, parent, false);
        if (attachToParent) {
            // A null parent here would throw when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChoiceBuildingBinding bind(@NonNull View rootView) {
        // Only one id is ever tried, so a failure always reports id_name_tv.
        int id;
        missingId: {
            id = R.id.id_name_tv;
            TextView idNameTv = rootView.findViewById(id);
            if (idNameTv == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a RelativeLayout.
            return new ItemChoiceBuildingBinding((RelativeLayout) rootView, idNameTv);
        }
        // Uses the resource name of the missing id in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
