/*
 * Inflates or wraps the item_car_pool layout and confirms it has four TextViews: car_number,
 * park_count, park_place and pool_id. Each inflate overload hands its inflated root to bind. bind
 * performs the lookups in that order, and the binding it returns keeps only the root LinearLayout.
 * A missing view stops the sequence and raises an exception carrying that view's resource name.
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

public final class ItemCarPoolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind invokes this private constructor, and only after every required TextView has been
     * found.
     */
    private ItemCarPoolBinding(@NonNull LinearLayout rootView, @NonNull TextView carNumber, @NonNull TextView parkCount, @NonNull TextView parkPlace, @NonNull TextView poolId) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind validated.
        return rootView;
    }

    @NonNull
    public static ItemCarPoolBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarPoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the item root while still
        // applying layout params from the parent when one is given.
        View root = inflater.inflate(R.layout.item_car_pool, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarPoolBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id that came back null.
        int id;
        // Falling out of this block is the only route to the exception. A complete set of views
        // returns from within it.
        missingId: {
            // Lookups cover rootView and every descendant. Order matters only for which missing id
            // is reported first.
            id = R.id.car_number;
            TextView carNumber = rootView.findViewById(id);
            if (carNumber == null) {
                break missingId;
            }

            id = R.id.park_count;
            TextView parkCount = rootView.findViewById(id);
            if (parkCount == null) {
                break missingId;
            }

            id = R.id.park_place;
            TextView parkPlace = rootView.findViewById(id);
            if (parkPlace == null) {
                break missingId;
            }

            id = R.id.pool_id;
            TextView poolId = rootView.findViewById(id);
            if (poolId == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemCarPoolBinding((LinearLayout) rootView, carNumber, parkCount, parkPlace,
                    poolId);
        }
        // Resolves the missing id to its package:type/entry name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
