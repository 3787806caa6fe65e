/*
 * Inflates or wraps the item_auth_record layout and checks that it holds fifteen required child
 * views, from but_phone through text. Both inflate overloads end in bind, so every construction
 * path runs the same lookups. bind resolves each id under the given root in a fixed order. It
 * builds the binding only when all fifteen are present, and otherwise throws naming the first id
 * it could not find. The resulting object holds only the root LinearLayout, which getRoot returns.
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

public final class ItemAuthRecordBinding implements ViewBinding {
    /**
     * Never null once constructed, because bind only reaches the constructor with the non-null
     * view it was given, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The private constructor is called only from bind, after all fifteen lookups have succeeded,
     * so each view argument here is non-null.
     */
    private ItemAuthRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView butPhone, @NonNull TextView itemAuthBut, @NonNull TextView itemAuthCar, @NonNull TextView itemAuthCarHint, @NonNull LinearLayout itemAuthCarL, @NonNull TextView itemAuthHint1, @NonNull TextView itemAuthHint2, @NonNull TextView itemAuthHouse, @NonNull TextView itemAuthHouseHint, @NonNull ImageView itemAuthImg, @NonNull TextView itemAuthName, @NonNull TextView itemAuthPlate, @NonNull RelativeLayout itemAuthRelative, @NonNull TextView itemAuthTime, @NonNull TextView text) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater create layout params
        // that suit the parent's type. Passing true instead would make inflate return the parent
        // rather than the item root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_auth_record, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthRecordBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up, so after a break it identifies exactly the view
        // that was missing.
        int id;
        // Every failed lookup breaks out of this labeled block, and success returns from inside
        // it, so code after the block runs only when a required view is absent.
        missingId: {
            // Lookups search rootView and all its descendants in this order. If both item_auth_car
            // and text were absent, the exception would name item_auth_car, because it is checked
            // first and the block stops there.
            id = R.id.but_phone;
            TextView butPhone = rootView.findViewById(id);
            if (butPhone == null) {
                break missingId;
            }

            id = R.id.item_auth_but;
            TextView itemAuthBut = rootView.findViewById(id);
            if (itemAuthBut == null) {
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

            id = R.id.item_auth_plate;
            TextView itemAuthPlate = rootView.findViewById(id);
            if (itemAuthPlate == null) {
                break missingId;
            }

            id = R.id.item_auth_relative;
            RelativeLayout itemAuthRelative = rootView.findViewById(id);
            if (itemAuthRelative == null) {
                break missingId;
            }

            id = R.id.item_auth_time;
            TextView itemAuthTime = rootView.findViewById(id);
            if (itemAuthTime == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout, even
            // when every id was found.
            return new ItemAuthRecordBinding((LinearLayout) rootView, butPhone, itemAuthBut,
                    itemAuthCar, itemAuthCarHint, itemAuthCarL, itemAuthHint1, itemAuthHint2,
                    itemAuthHouse, itemAuthHouseHint, itemAuthImg, itemAuthName, itemAuthPlate,
                    itemAuthRelative, itemAuthTime, text);
        }
        // getResourceName turns the numeric id into its readable package:type/entry form, so the
        // message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
