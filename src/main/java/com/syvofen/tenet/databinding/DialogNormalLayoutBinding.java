/*
 * Builds a ViewBinding for the plain dialog layout, rooted at a FrameLayout. bind requires six
 * children, content, h_line, message, negativeButton, positiveButton and title, in that order. It
 * builds the binding only when all of them are found. The inflate overloads inflate the layout
 * detached and then defer to bind.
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
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class DialogNormalLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private DialogNormalLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
            @NonNull View hLine, @NonNull TextView message, @NonNull Button negativeButton,
            @NonNull Button positiveButton, @NonNull TextView title) {

        this.rootView = rootView;

    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while the
        // returned view stays the layout root that bind needs.
        View root = inflater.inflate(R.layout.dialog_normal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNormalLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Each null result breaks out with id left at the failing view's id, so the message below
        // names only the first missing view. For example, if message is absent, content and h_line
        // were found, and the buttons and title are never checked.
        missingId: {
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

            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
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

            // Reached only when all six views are non-null. The root must be a FrameLayout for
            // this cast.
            return new DialogNormalLayoutBinding((FrameLayout) rootView, content, hLine, message,
                    negativeButton, positiveButton, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
