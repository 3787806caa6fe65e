/*
 * Inflates the property_service_evaluate_view layout and wraps its root, which must be a
 * LinearLayout, without looking up any child views. bind is the only step that checks anything: it
 * rejects a null view and casts the root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class PropertyServiceEvaluateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PropertyServiceEvaluateViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyServiceEvaluateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyServiceEvaluateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_service_evaluate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyServiceEvaluateViewBinding bind(@NonNull View rootView) {
    // With no findViewById calls there is no missing-id path, so a null root is the one failure
    // caught explicitly, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayout root = (LinearLayout) rootView;

    return new PropertyServiceEvaluateViewBinding((LinearLayout) rootView, root);
  }
}
