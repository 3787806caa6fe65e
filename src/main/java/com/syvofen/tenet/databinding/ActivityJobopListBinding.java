/*
 * Inflates or wraps the job-operation list layout, which needs only one lookup, op_rv, beneath a
 * RelativeLayout root. The binding keeps only that root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityJobopListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * rootLayout and root are the same object when called from bind. Neither opRv nor rootLayout is
   * stored.
   */
  private ActivityJobopListBinding(@NonNull RelativeLayout root, @NonNull RecyclerView opRv,
      @NonNull RelativeLayout rootLayout) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityJobopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jobop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobopListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only findViewById call, so it is the only way to reach the exception.
      id = R.id.op_rv;
      RecyclerView opRv = rootView.findViewById(id);
      if (opRv == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast rather than looked up, so it can never trigger the
      // missing-id path. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ActivityJobopListBinding((RelativeLayout) rootView, opRv, rootLayout);
    }
    // Only op_rv can be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
