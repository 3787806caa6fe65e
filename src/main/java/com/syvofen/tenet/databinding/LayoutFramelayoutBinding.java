/*
 * Binds layout_framelayout, whose root is itself the only bound FrameLayout, so bind does no child
 * lookups. inflate builds the tree, attaches it when asked, and hands it to bind.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class LayoutFramelayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutFramelayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_framelayout, parent, false);
    // When attaching, parent must be non-null. The view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFramelayoutBinding bind(@NonNull View rootView) {
    // With no children to find, an explicit null check stands in for the id lookups of the other
    // bindings. A root that is not a FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the layout argument, so both constructor arguments are the same object.
    FrameLayout view = (FrameLayout) rootView;
    return new LayoutFramelayoutBinding((FrameLayout) rootView, view);
  }
}
