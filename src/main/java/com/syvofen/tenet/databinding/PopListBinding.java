/*
 * Inflates or wraps the pop_list layout and confirms that its required child views exist before a
 * binding is built. Both inflate overloads end in bind. bind looks up each id in a fixed order and
 * throws on the first one it cannot find. On success the binding keeps the root RelativeLayout,
 * and getRoot returns it.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class PopListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Private, so an instance exists only after bind has found every listed view non-null.
   */
  private PopListBinding(@NonNull RelativeLayout root, @NonNull EditText etInput,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llOp, @NonNull RecyclerView opRv,
      @NonNull RelativeLayout rootLayout, @NonNull TextView textCancel, @NonNull TextView tvOk) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater build layout params from parent
    // without adding the view. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.pop_list, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names the view that was not found.
      // For example, if ll_input is absent, id holds R.id.ll_input and the message names that
      // resource.
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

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

      // The root itself serves as rootLayout. This cast throws ClassCastException if the inflated
      // root is not a RelativeLayout, and it runs only after the four earlier lookups succeed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new PopListBinding((RelativeLayout) rootView, etInput, llInput, llOp, opRv, rootLayout,
          textCancel, tvOk);
    }
    // This line is reached only through a break, so id is always assigned. getResourceName turns
    // the id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
