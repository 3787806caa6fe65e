/*
 * Turns the activity_modify_psw layout into typed references to one Button and three EditTexts.
 * inflate creates the view tree from the layout resource and passes its root to bind. bind finds
 * each view by id and builds the instance only when all four are present. Otherwise it throws with
 * the name of the first view it could not find. The fields are final and set once in the private
 * constructor, so an instance always refers to the same views it was bound with.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * A view binding class for the resource {@code com.syvofen.tenet.R.layout.activity_modify_psw} root
 * view {@link RelativeLayout}.
 */
public final class ActivityModifyPswBinding implements ViewBinding {
    /**
     * The inflated layout's top view; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Button btModifyP;

    @NonNull
    public final EditText modifyNewPsw;

    @NonNull
    public final EditText modifyNewPswAgain;

    @NonNull
    public final EditText modifyOldPsw;

    private ActivityModifyPswBinding(@NonNull RelativeLayout root, @NonNull Button btModifyP,
            @NonNull EditText modifyNewPsw, @NonNull EditText modifyNewPswAgain,
            @NonNull EditText modifyOldPsw) {
        this.root = root;
        this.btModifyP = btModifyP;
        this.modifyNewPsw = modifyNewPsw;
        this.modifyNewPswAgain = modifyNewPswAgain;
        this.modifyOldPsw = modifyOldPsw;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: no container layout params, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params; attaching is done separately so inflate returns
        // the layout root, not parent, and bind works on the right view.
        View root = inflater.inflate(R.layout.activity_modify_psw, parent, false);
        // Requires a non-null parent; a null parent with true throws NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModifyPswBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Searches bt_modify_p, modify_new_psw, modify_new_psw_again, modify_old_psw in that
            // order. If the first two are found and modify_new_psw_again is not, the exception
            // names modify_new_psw_again and modify_old_psw is never looked up.
            id = R.id.bt_modify_p;
            Button btModifyP = rootView.findViewById(id);
            if (btModifyP == null) {
                break missingId;
            }

            id = R.id.modify_new_psw;
            EditText modifyNewPsw = rootView.findViewById(id);
            if (modifyNewPsw == null) {
                break missingId;
            }

            id = R.id.modify_new_psw_again;
            EditText modifyNewPswAgain = rootView.findViewById(id);
            if (modifyNewPswAgain == null) {
                break missingId;
            }

            id = R.id.modify_old_psw;
            EditText modifyOldPsw = rootView.findViewById(id);
            if (modifyOldPsw == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; another type throws ClassCastException.
            return new ActivityModifyPswBinding((RelativeLayout) rootView, btModifyP, modifyNewPsw,
                    modifyNewPswAgain, modifyOldPsw);
        }
        // Converts the int id held in id into a resource name so the error says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
