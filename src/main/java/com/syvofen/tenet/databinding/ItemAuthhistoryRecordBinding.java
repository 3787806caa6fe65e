/*
 * Inflates or wraps the item_authhistory_record layout and checks that it contains thirteen
 * required child views. Both inflate overloads pass the new root to bind. bind looks up each id in
 * a fixed order and builds the binding only when every view is present. On the first missing id it
 * throws a NullPointerException naming that id. Only the root LinearLayout is kept and returned by
 * getRoot.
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

public final class ItemAuthhistoryRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Reached only from bind once every lookup has succeeded, so all views passed in here are
     * non-null. but_phone arrives as an ImageView in this layout.
     */
    private ItemAuthhistoryRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView butPhone, @NonNull TextView itemAuthCar,
            @NonNull TextView itemAuthCarHint, @NonNull LinearLayout itemAuthCarL,
            @NonNull TextView itemAuthHint1, @NonNull TextView itemAuthHint2,
            @NonNull TextView itemAuthHouse, @NonNull TextView itemAuthHouseHint,
            @NonNull ImageView itemAuthImg, @NonNull TextView itemAuthName,
            @NonNull TextView itemAuthTime,
            @NonNull LinearLayout ll01,
            @NonNull TextView txtShare) {
        // The root is the single stored reference. getRoot depends on it being the same view that
        // bind searched.
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthhistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthhistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the item root itself. The parent
        // is used only to derive layout params.
        View root = inflater.inflate(R.layout.item_authhistory_record, parent, false);
        if (attachToParent) {
            // Attaching happens by hand, after inflation, when requested. A null parent with
            // attachToParent true fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthhistoryRecordBinding bind(@NonNull View rootView) {
        int id;
        // A null result from any lookup jumps past the constructor call to the throw below. The id
        // variable at that moment is the one that failed.
        missingId: {
            // Because but_phone is declared as an ImageView here, a layout that gives this id a
            // non-ImageView would fail with ClassCastException at the assignment, not with the
            // missing-view error.
            id = R.id.but_phone;
            ImageView butPhone = rootView.findViewById(id);
            if (butPhone == null) {
                break missingId;
            }

            id = R.id.item_auth_car;
            TextView itemAuthCar = rootView.findViewById(id);
            if (itemAuthCar == null) {
                break missingId;
            }

            id = R.id.item_auth_car_hint;
            TextView itemAuthCarHint = rootView.findViewById(id);
            if (itemAuthCarHint == null) {
                break missingId;
            }

            id = R.id.item_auth_car_l;
            LinearLayout itemAuthCarL = rootView.findViewById(id);
            if (itemAuthCarL == null) {
                break missingId;
            }

            id = R.id.item_auth_hint1;
            TextView itemAuthHint1 = rootView.findViewById(id);
            if (itemAuthHint1 == null) {
                break missingId;
            }

            id = R.id.item_auth_hint2;
            TextView itemAuthHint2 = rootView.findViewById(id);
            if (itemAuthHint2 == null) {
                break missingId;
            }

            id = R.id.item_auth_house;
            TextView itemAuthHouse = rootView.findViewById(id);
            if (itemAuthHouse == null) {
                break missingId;
            }

            id = R.id.item_auth_house_hint;
            TextView itemAuthHouseHint = rootView.findViewById(id);
            if (itemAuthHouseHint == null) {
                break missingId;
            }

            id = R.id.item_auth_img;
            ImageView itemAuthImg = rootView.findViewById(id);
            if (itemAuthImg == null) {
                break missingId;
            }

            id = R.id.item_auth_name;
            TextView itemAuthName = rootView.findViewById(id);
            if (itemAuthName == null) {
                break missingId;
            }

            id = R.id.item_auth_time;
            TextView itemAuthTime = rootView.findViewById(id);
            if (itemAuthTime == null) {
                break missingId;
            }

            // ll_01 and txt_share are the last two checks, so they are reported only when every
            // earlier view is present.
            id = R.id.ll_01;
            LinearLayout ll01 = rootView.findViewById(id);
            if (ll01 == null) {
                break missingId;
            }

            id = R.id.txt_share;
            TextView txtShare = rootView.findViewById(id);
            if (txtShare == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type raises
            // ClassCastException here.
            return new ItemAuthhistoryRecordBinding((LinearLayout) rootView, butPhone, itemAuthCar,
                    itemAuthCarHint, itemAuthCarL, itemAuthHint1, itemAuthHint2, itemAuthHouse,
                    itemAuthHouseHint, itemAuthImg, itemAuthName, itemAuthTime, ll01,
                    txtShare);
        }
        // Converts the failed id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
