/*
 * Binds the item_advancepaytype layout, whose root is a single TextView with no children to look
 * up. inflate creates the view and bind wraps it, and getRoot returns that TextView.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemAdvancepaytypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAdvancepaytypeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvancepaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancepaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching so the TextView gets that parent's layout parameters.
    // It is added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_advancepaytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancepaytypeBinding bind(@NonNull View rootView) {
    // This explicit null check is the only validation, because the layout has no child IDs to
    // verify.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView, or this cast throws ClassCastException.
    return new ItemAdvancepaytypeBinding((TextView) rootView);
  }
}
