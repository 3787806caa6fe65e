/*
 * Wraps the activity_park_fee layout, whose root is a LinearLayout. inflate builds the view tree
 * and hands it to bind. bind looks up five views, the enter_car_plate EditText, pay_confirm and
 * to_pay Buttons, the pay_content LinearLayout and the select_province TextView. It returns an
 * instance holding the root only when all five are found. Callers reach the tree through getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * A view binding class for the resource {@code com.syvofen.tenet.R.layout.activity_park_fee} root
 * view {@link LinearLayout}.
 */
public final class ActivityParkFeeBinding implements ViewBinding {
    /**
     * Top of the inflated tree and the value getRoot returns.
     */
    @NonNull
    private final LinearLayout root;

    private ActivityParkFeeBinding(@NonNull LinearLayout root, @NonNull EditText enterCarPlate,
            @NonNull Button payConfirm, @NonNull LinearLayout payContent,
            @NonNull TextView selectProvince, @NonNull Button toPay) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityParkFeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParkFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root the parent's layout params while inflate still
        // returns the layout root, which bind casts.
        View root = inflater.inflate(R.layout.activity_park_fee, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParkFeeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Order is enter_car_plate, pay_confirm, pay_content, select_province, to_pay. If
            // pay_content is the first missing view, id stays R.id.pay_content and the last two
            // views are not searched.
            id = R.id.enter_car_plate;
            EditText enterCarPlate = rootView.findViewById(id);
            if (enterCarPlate == null) {
                break missingId;
            }

            id = R.id.pay_confirm;
            Button payConfirm = rootView.findViewById(id);
            if (payConfirm == null) {
                break missingId;
            }

            id = R.id.pay_content;
            LinearLayout payContent = rootView.findViewById(id);
            if (payContent == null) {
                break missingId;
            }

            id = R.id.select_province;
            TextView selectProvince = rootView.findViewById(id);
            if (selectProvince == null) {
                break missingId;
            }

            id = R.id.to_pay;
            Button toPay = rootView.findViewById(id);
            if (toPay == null) {
                break missingId;
            }

            // ClassCastException unless the root is a LinearLayout.
            return new ActivityParkFeeBinding((LinearLayout) rootView, enterCarPlate, payConfirm,
                    payContent, selectProvince, toPay);
        }
        // The exception message names the first missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
