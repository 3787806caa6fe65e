/*
 * Turns the car dialog layout into a ViewBinding whose root is a FrameLayout. The inflate
 * overloads inflate the layout resource and pass the new tree to bind. bind can also be called on
 * a tree inflated elsewhere. It checks six required child views in a fixed order and builds the
 * binding only when every one is present, so a returned instance always has a complete tree behind
 * getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class DialogCarNormalLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private DialogCarNormalLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView carlistRv, @NonNull LinearLayout content, @NonNull View hLine,
            @NonNull Button negativeButton, @NonNull Button positiveButton,
            @NonNull TextView title) {

        this.rootView = rootView;

    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCarNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCarNormalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. A non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.dialog_car_normal_layout, parent, false);
        // Attaching happens here instead. parent must be non-null when attachToParent is true, or
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCarNormalLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Any null lookup breaks out of this block with id still set to that view's id, so the
        // throw below names the first missing view. For example, if h_line is absent, the message
        // names h_line, and the later views are never looked up.
        missingId: {
            id = R.id.carlist_Rv;
            RecyclerView carlistRv = rootView.findViewById(id);
            if (carlistRv == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.h_line;
            View hLine = rootView.findViewById(id);
            if (hLine == null) {
                break missingId;
            }

            id = R.id.negativeButton;
            Button negativeButton = rootView.findViewById(id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positiveButton;
            Button positiveButton = rootView.findViewById(id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The layout root must be a FrameLayout,
            // or this cast throws ClassCastException.
            return new DialogCarNormalLayoutBinding((FrameLayout) rootView, carlistRv, content, hLine,
                    negativeButton, positiveButton, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
