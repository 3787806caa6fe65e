/*
 * Turns the house call info dialog layout, rooted at a LinearLayout, into a ViewBinding. bind
 * requires four children, burCode, close, publicCode and title, looked up in that order. It
 * constructs the binding only when all of them are present. The inflate overloads inflate the
 * layout detached and then call bind.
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

public final class DialogHouseCallInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private DialogHouseCallInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView burCode, @NonNull ImageView close, @NonNull TextView publicCode,
            @NonNull TextView title) {

        this.rootView = rootView;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHouseCallInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHouseCallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout's root, which bind
        // then expects to be a LinearLayout.
        View root = inflater.inflate(R.layout.dialog_house_call_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHouseCallInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // The first null lookup exits this block with id left at that view's id, so at most one
        // missing view is reported per call. For example, with both close and title absent, the
        // message names close.
        missingId: {
            id = R.id.burCode;
            TextView burCode = rootView.findViewById(id);
            if (burCode == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.publicCode;
            TextView publicCode = rootView.findViewById(id);
            if (publicCode == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Only reached after all four lookups returned non-null views.
            return new DialogHouseCallInfoBinding((LinearLayout) rootView, burCode, close,
                    publicCode, title);
        }
        // getResourceName gives the package:type/name form of the id, so the message shows a
        // readable name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
