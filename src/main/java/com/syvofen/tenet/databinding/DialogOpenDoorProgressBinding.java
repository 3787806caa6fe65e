/*
 * Turns the open door progress dialog layout, rooted at a LinearLayout, into a ViewBinding. bind
 * requires a RoundProgressBar, a LinearLayout and a TextView, looked up in that order, and builds
 * the binding only once all three are found. The inflate overloads inflate detached and then call
 * bind.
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
import com.syvofen.view.RoundProgressBar;

public final class DialogOpenDoorProgressBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private DialogOpenDoorProgressBinding(@NonNull LinearLayout rootView,
            @NonNull RoundProgressBar openDoorProgress, @NonNull LinearLayout pressBarLl,
            @NonNull TextView textviewMessage) {

        this.rootView = rootView;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOpenDoorProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenDoorProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root. Attachment, if
        // requested, is a separate addView on a non-null parent.
        View root = inflater.inflate(R.layout.dialog_open_door_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpenDoorProgressBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.open_door_progress;
            // Assigning to RoundProgressBar casts the found view, so a view of another class under
            // this id throws ClassCastException rather than breaking out.
            RoundProgressBar openDoorProgress = rootView.findViewById(id);
            if (openDoorProgress == null) {
                break missingId;
            }

            id = R.id.press_bar_ll;
            LinearLayout pressBarLl = rootView.findViewById(id);
            if (pressBarLl == null) {
                break missingId;
            }

            id = R.id.textview_message;
            TextView textviewMessage = rootView.findViewById(id);
            if (textviewMessage == null) {
                break missingId;
            }

            // Reached only after all three views were found. The root itself must be a
            // LinearLayout.
            return new DialogOpenDoorProgressBinding((LinearLayout) rootView, openDoorProgress,
                    pressBarLl, textviewMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
