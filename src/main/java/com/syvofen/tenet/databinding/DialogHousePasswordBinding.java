/*
 * Wraps the house password dialog layout, rooted at a LinearLayout, in a ViewBinding. bind checks
 * six children in a fixed order, from close through setPassword, and builds the binding only when
 * none is missing. The inflate overloads inflate the layout detached, optionally attach it to the
 * parent, and then call bind.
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

public final class DialogHousePasswordBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private DialogHousePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
            @NonNull TextView label1, @NonNull TextView label2,
            @NonNull LinearLayout noPasswordLayout, @NonNull TextView password,
            @NonNull TextView setPassword) {

        this.rootView = rootView;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHousePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the null parent is never
        // passed to addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHousePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_house_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHousePasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.label1;
            TextView label1 = rootView.findViewById(id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.label2;
            TextView label2 = rootView.findViewById(id);
            if (label2 == null) {
                break missingId;
            }

            // noPasswordLayout is required like every other child, so a layout variant without it
            // fails at bind time rather than later.
            id = R.id.noPasswordLayout;
            LinearLayout noPasswordLayout = rootView.findViewById(id);
            if (noPasswordLayout == null) {
                break missingId;
            }

            id = R.id.password;
            TextView password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }

            id = R.id.setPassword;
            TextView setPassword = rootView.findViewById(id);
            if (setPassword == null) {
                break missingId;
            }

            // Every argument here has passed its null check, so the binding is built only from a
            // complete set of views. The root must also be a LinearLayout.
            return new DialogHousePasswordBinding((LinearLayout) rootView, close, label1, label2,
                    noPasswordLayout, password, setPassword);
        }
        // Reached only via a break. The resource name turns the stored numeric id into text for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
