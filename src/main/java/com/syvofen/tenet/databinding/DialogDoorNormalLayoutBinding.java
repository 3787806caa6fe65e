/*
 * Turns the door list dialog layout, rooted at a LinearLayout, into a ViewBinding. bind looks up
 * close, rv_doorlist and title in that order and throws on the first one that is absent. The
 * inflate overloads inflate the layout detached and then defer to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class DialogDoorNormalLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private DialogDoorNormalLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView close, @NonNull RecyclerView doorList, @NonNull TextView title) {

        this.rootView = rootView;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDoorNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching, so the root keeps no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDoorNormalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_door_normal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDoorNormalLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            // The id here is rv_doorlist, not a name matching the local variable, so the error
            // message for this view names rv_doorlist.
            id = R.id.rv_doorlist;
            RecyclerView doorList = rootView.findViewById(id);
            if (doorList == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all three views are present. The root must be a LinearLayout for
            // this cast to succeed.
            return new DialogDoorNormalLayoutBinding((LinearLayout) rootView, close, doorList, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers of bind and
        // inflate never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
