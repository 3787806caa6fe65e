/*
 * Binds the identity_type_list layout, whose root is a RelativeLayout. bind looks up a
 * LinearLayout, a RecyclerView and a cancel TextView by ID and uses the root itself as rootLayout.
 * It builds the binding only when every lookup succeeds. The inflate overloads end in bind.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class IdentityTypeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IdentityTypeListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llOp,
      @NonNull RecyclerView opRv, @NonNull RelativeLayout rootLayout,
      @NonNull TextView textCancel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied without attaching so the root gets layout parameters for it. addView
    // then runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.identity_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityTypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_op;
      LinearLayout llOp = rootView.findViewById(id);
      if (llOp == null) {
        break missingId;
      }

      id = R.id.op_rv;
      RecyclerView opRv = rootView.findViewById(id);
      if (opRv == null) {
        break missingId;
      }

      // rootLayout is the root view cast rather than found by ID, so it needs no null check and
      // leaves id unchanged. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The cancel TextView is checked after the casted rootLayout. A failure here leaves id as
      // R.id.text_cancel.
      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      return new IdentityTypeListBinding((RelativeLayout) rootView, llOp, opRv, rootLayout,
          textCancel);
    }
    // For example, if op_rv is missing, ll_op succeeds, the break leaves id as R.id.op_rv, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
