/*
 * Wraps the activity_parking layout, whose root is a LinearLayout. inflate creates the tree and
 * hands it to bind, which looks up six views by id. These are the area_tv, city, province_tv and
 * searche_parking TextViews, the parking_name EditText and the parking_recyclerView RecyclerView.
 * bind builds an instance holding the root only when all six are present, and otherwise throws
 * naming the first one missing.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * A view binding class for the resource {@code com.syvofen.tenet.R.layout.activity_parking} root
 * view {@link LinearLayout}.
 */
public final class ActivityParkingBinding implements ViewBinding {
    /**
     * The inflated root, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout root;

    private ActivityParkingBinding(@NonNull LinearLayout root, @NonNull TextView areaTv,
            @NonNull TextView city, @NonNull EditText parkingName,
            @NonNull RecyclerView parkingRecyclerView, @NonNull TextView provinceTv,
            @NonNull TextView searcheParking) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate's result as the layout root, the view bind casts and searches;
        // parent only determines its layout params.
        View root = inflater.inflate(R.layout.activity_parking, parent, false);
        // With true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParkingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The six lookups run in the order written. If area_tv and city exist but parking_name
            // does not, id ends as R.id.parking_name and the remaining three ids are never
            // searched.
            id = R.id.area_tv;
            TextView areaTv = rootView.findViewById(id);
            if (areaTv == null) {
                break missingId;
            }

            id = R.id.city;
            TextView city = rootView.findViewById(id);
            if (city == null) {
                break missingId;
            }

            id = R.id.parking_name;
            EditText parkingName = rootView.findViewById(id);
            if (parkingName == null) {
                break missingId;
            }

            id = R.id.parking_recyclerView;
            RecyclerView parkingRecyclerView = rootView.findViewById(id);
            if (parkingRecyclerView == null) {
                break missingId;
            }

            id = R.id.province_tv;
            TextView provinceTv = rootView.findViewById(id);
            if (provinceTv == null) {
                break missingId;
            }

            id = R.id.searche_parking;
            TextView searcheParking = rootView.findViewById(id);
            if (searcheParking == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityParkingBinding((LinearLayout) rootView, areaTv, city, parkingName,
                    parkingRecyclerView, provinceTv, searcheParking);
        }
        // Converts the last stored id into its resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
