/*
 * Creates the binding for the layout_dialog_province layout, a LinearLayout root that must contain
 * a GridView with id dialog_plate_choice. Both inflate overloads delegate to bind, which throws
 * NullPointerException naming dialog_plate_choice if it is missing. Otherwise the binding keeps
 * only the root for getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class LayoutDialogProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDialogProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull GridView plateChoice) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is read for layout params only; attaching waits for the addView below, which fails
    // with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogProvinceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      GridView plateChoice = rootView.findViewById(R.id.dialog_plate_choice);
      if (plateChoice == null) {
        // Only this failure branch sets id, and the throw is reached only through this break.
        id = R.id.dialog_plate_choice;
        break missingId;
      }
      return new LayoutDialogProvinceBinding((LinearLayout) rootView, plateChoice);
    }
    // getResourceName maps the int id back to its full resource name, so the message names the
    // missing view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
