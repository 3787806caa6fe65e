/*
 * Verifies that the view_car_no_edit layout, rooted at a LinearLayout, contains a button, eight
 * edit texts and an inner linear layout, then wraps the root. inflate builds the tree and passes
 * its root to bind. bind walks ten required ids in a fixed order and throws, naming the first one
 * not found. Only after all ten are present does it cast the root. getRoot is how callers reach
 * the tree.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ViewCarNoEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Called only from bind, after all ten lookups have succeeded.
     */
    private ViewCarNoEditBinding(@NonNull LinearLayout rootView, @NonNull Button addCarButton,
            @NonNull EditText edit1, @NonNull EditText edit2, @NonNull EditText edit3,
            @NonNull EditText edit4, @NonNull EditText edit5, @NonNull EditText edit6,
            @NonNull EditText edit7, @NonNull EditText editProvince,
            @NonNull LinearLayout llCarPlate, @NonNull LinearLayout root) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewCarNoEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order is addCarButton, edit_1 through edit_7, edit_province, then ll_carPlate.
            // If edit_3 and ll_carPlate are both missing, id is left at edit_3 and that name is
            // reported.
            id = R.id.addCarButton;
            Button addCarButton = rootView.findViewById(R.id.addCarButton);
            if (addCarButton == null) {
                break missingId;
            }

            id = R.id.edit_1;
            EditText edit1 = rootView.findViewById(R.id.edit_1);
            if (edit1 == null) {
                break missingId;
            }

            id = R.id.edit_2;
            EditText edit2 = rootView.findViewById(R.id.edit_2);
            if (edit2 == null) {
                break missingId;
            }

            id = R.id.edit_3;
            EditText edit3 = rootView.findViewById(R.id.edit_3);
            if (edit3 == null) {
                break missingId;
            }

            id = R.id.edit_4;
            EditText edit4 = rootView.findViewById(R.id.edit_4);
            if (edit4 == null) {
                break missingId;
            }

            id = R.id.edit_5;
            EditText edit5 = rootView.findViewById(R.id.edit_5);
            if (edit5 == null) {
                break missingId;
            }

            id = R.id.edit_6;
            EditText edit6 = rootView.findViewById(R.id.edit_6);
            if (edit6 == null) {
                break missingId;
            }

            id = R.id.edit_7;
            EditText edit7 = rootView.findViewById(R.id.edit_7);
            if (edit7 == null) {
                break missingId;
            }

            id = R.id.edit_province;
            EditText editProvince = rootView.findViewById(R.id.edit_province);
            if (editProvince == null) {
                break missingId;
            }

            id = R.id.ll_carPlate;
            LinearLayout llCarPlate = rootView.findViewById(R.id.ll_carPlate);
            if (llCarPlate == null) {
                break missingId;
            }

            // The cast comes after every lookup, so missing children are reported before a wrong
            // root type produces ClassCastException.
            LinearLayout root = (LinearLayout) rootView;

            return new ViewCarNoEditBinding((LinearLayout) rootView, addCarButton, edit1, edit2,
                    edit3, edit4, edit5, edit6, edit7, editProvince, llCarPlate, root);
        }
        // The numeric id is turned into a name of the form package:id/entry so the message
        // identifies the layout element.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewCarNoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCarNoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the LinearLayout root rather than parent,
        // which bind requires. The manual addView then attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_car_no_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
