/*
 * Inflates or wraps the layout_dialog_date_pick_content layout, a LinearLayout root that must
 * contain a DatePicker with id datePicker. inflate passes the view to bind, which throws
 * NullPointerException naming datePicker if it is absent; the binding otherwise keeps only the
 * root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class LayoutDialogDatePickContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDialogDatePickContentBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker picker) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDatePickContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDatePickContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does so when attachToParent is true,
    // which also requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_date_pick_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDatePickContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      DatePicker picker = rootView.findViewById(R.id.datePicker);
      if (picker == null) {
        // id is written only here, on the failure path, which is the only route to the throw
        // below.
        id = R.id.datePicker;
        break missingId;
      }
      // The DatePicker was found; a root that is not a LinearLayout throws ClassCastException at
      // this cast.
      return new LayoutDialogDatePickContentBinding((LinearLayout) rootView, picker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
