/*
 * Turns the activity_modify_mobile_confirm layout into typed view references. The inflate methods
 * build the view tree from the layout resource and pass its root to bind. bind looks up the
 * captcha EditText and the commit and mobile TextViews by id and wraps them, together with the
 * root, in a new instance. Because bind either returns a complete instance or throws, each public
 * field is set once an instance exists.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * A view binding class for the resource {@code com.syvofen.tenet.R.layout.activity_modify_mobile_confirm} root
 * view {@link RelativeLayout}.
 */
public final class ActivityModifyMobileConfirmBinding implements ViewBinding {
    /**
     * The top of the inflated tree, returned by getRoot; the public fields point at views inside
     * it.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final EditText captcha;

    @NonNull
    public final TextView commit;

    @NonNull
    public final TextView mobile;

    private ActivityModifyMobileConfirmBinding(@NonNull RelativeLayout root,
            @NonNull EditText captcha, @NonNull TextView commit, @NonNull TextView mobile) {
        this.root = root;
        this.captcha = captcha;
        this.commit = commit;
        this.mobile = mobile;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityModifyMobileConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyMobileConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params for that container. The
        // false flag matters because with true, inflate would return parent instead of the
        // layout's root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_modify_mobile_confirm, parent, false);
        // A true flag needs a non-null parent; with null, addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModifyMobileConfirmBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run captcha, commit, mobile in that order and stop at the first null. If
            // captcha is found but commit is not, id stays R.id.commit and mobile is never
            // searched.
            id = R.id.captcha;
            EditText captcha = rootView.findViewById(id);
            if (captcha == null) {
                break missingId;
            }

            id = R.id.commit;
            TextView commit = rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.mobile;
            TextView mobile = rootView.findViewById(id);
            if (mobile == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ActivityModifyMobileConfirmBinding((RelativeLayout) rootView, captcha, commit,
                    mobile);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
