/*
 * Inflates or wraps the layout_car_no_keyboard layout, a LinearLayout root that must contain a
 * KeyboardView with id keyboardView. inflate delegates to bind, which throws NullPointerException
 * naming that id if the view is absent and otherwise keeps only the root for getRoot.
 */
package com.syvofen.tenet.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class LayoutCarNoKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCarNoKeyboardBinding(@NonNull LinearLayout rootView, @NonNull KeyboardView keyboard) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarNoKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarNoKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; the optional addView below attaches the view and fails
    // if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_car_no_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarNoKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The KeyboardView class here comes from android.inputmethodservice, so the layout must
      // declare that class under this id for the assignment to succeed.
      KeyboardView keyboard = rootView.findViewById(R.id.keyboardView);
      if (keyboard == null) {
        // id is set only on this failure path; the throw below is reached only through the break,
        // so id is always assigned when read.
        id = R.id.keyboardView;
        break missingId;
      }
      return new LayoutCarNoKeyboardBinding((LinearLayout) rootView, keyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
