/*
 * Turns the manager dialog layout, rooted at a RelativeLayout, into a ViewBinding. bind looks up
 * two RelativeLayouts and two TextViews in a fixed order and throws on the first one that is
 * absent. The inflate overloads inflate the layout detached and pass it to bind.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class DialogManagerBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private DialogManagerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dmRlBg,
            @NonNull RelativeLayout dmRlBg2, @NonNull TextView dmTvTxt,
            @NonNull TextView dmTvTxt2) {

        this.rootView = rootView;

    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false. With attachToParent
        // true, the root is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.dialog_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogManagerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Lookups run in the order listed, and a break leaves id set to the failing one. For
        // example, if dm_rl_bg is present but dm_rl_bg2 is not, the exception names dm_rl_bg2 and
        // the two text views are never looked up.
        missingId: {
            id = R.id.dm_rl_bg;
            RelativeLayout dmRlBg = rootView.findViewById(id);
            if (dmRlBg == null) {
                break missingId;
            }

            id = R.id.dm_rl_bg2;
            RelativeLayout dmRlBg2 = rootView.findViewById(id);
            if (dmRlBg2 == null) {
                break missingId;
            }

            id = R.id.dm_tv_txt;
            TextView dmTvTxt = rootView.findViewById(id);
            if (dmTvTxt == null) {
                break missingId;
            }

            id = R.id.dm_tv_txt2;
            TextView dmTvTxt2 = rootView.findViewById(id);
            if (dmTvTxt2 == null) {
                break missingId;
            }

            // The cast requires the layout's root itself to be a RelativeLayout. A different root
            // type throws ClassCastException.
            return new DialogManagerBinding((RelativeLayout) rootView, dmRlBg, dmRlBg2, dmTvTxt,
                    dmTvTxt2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
