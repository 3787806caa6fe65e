/*
 * Wraps the activity_pay_park layout, whose root is a LinearLayout. inflate builds the tree and
 * bind checks that the my_web_view WebView is inside it. If it is, bind returns an instance
 * holding the root; if not, it throws with that view's resource name.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * A view binding class for the resource {@code com.syvofen.tenet.R.layout.activity_pay_park} root
 * view {@link LinearLayout}.
 */
public final class ActivityPayParkBinding implements ViewBinding {
    /**
     * The inflated layout's top view, returned by getRoot.
     */
    @NonNull
    private final LinearLayout root;

    private ActivityPayParkBinding(@NonNull LinearLayout root, @NonNull WebView myWebView) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPayParkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayParkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; with false, inflate returns the layout root that
        // bind needs.
        View root = inflater.inflate(R.layout.activity_pay_park, parent, false);
        // A null parent with true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayParkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The only required view; if it is missing, id stays R.id.my_web_view.
            id = R.id.my_web_view;
            WebView myWebView = rootView.findViewById(id);
            if (myWebView == null) {
                break missingId;
            }

            // ClassCastException if the root is not a LinearLayout.
            return new ActivityPayParkBinding((LinearLayout) rootView, myWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
