/*
 * Inflates or binds item_dialog_choice_car, whose RelativeLayout root must contain a TextView
 * car_number_tv and a CheckBox choice_cb. The inflate overloads build the view and pass it to
 * bind, which checks both children and wraps the root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemDialogChoiceCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Keeps only the root, which getRoot returns typed as RelativeLayout.
   */
  private ItemDialogChoiceCarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carNumberTv, @NonNull CheckBox choiceCb) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogChoiceCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogChoiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_choice_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChoiceCarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    // Example: if choice_cb is absent, id still holds R.id.choice_cb when the break runs, so the
    // message names that id.
    missingId: {
      id = R.id.car_number_tv;
      TextView carNumberTv = rootView.findViewById(id);
      if (carNumberTv == null) {
        break missingId;
      }

      id = R.id.choice_cb;
      CheckBox choiceCb = rootView.findViewById(id);
      if (choiceCb == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; otherwise this throws
      // ClassCastException instead of the missing-view error.
      return new ItemDialogChoiceCarBinding((RelativeLayout) rootView, carNumberTv, choiceCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
