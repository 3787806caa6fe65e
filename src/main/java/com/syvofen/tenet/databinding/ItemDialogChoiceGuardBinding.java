/*
 * Inflates or binds item_dialog_choice_guard, a RelativeLayout root holding a CheckBox choice_cb
 * and TextViews tv_buname, tv_dcn and tv_dname. bind checks the four children in that order, stops
 * at the first one absent, and otherwise returns a binding that keeps the root.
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

public final class ItemDialogChoiceGuardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemDialogChoiceGuardBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox choiceCb, @NonNull TextView tvBuname, @NonNull TextView tvDcn,
      @NonNull TextView tvDname) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogChoiceGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogChoiceGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type, while false keeps
    // the view detached; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_dialog_choice_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChoiceGuardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    // Each lookup writes its id before searching, so after a break id is exactly the first missing
    // view's id, and views later in the order are never searched.
    missingId: {
      id = R.id.choice_cb;
      CheckBox choiceCb = rootView.findViewById(id);
      if (choiceCb == null) {
        break missingId;
      }

      id = R.id.tv_buname;
      TextView tvBuname = rootView.findViewById(id);
      if (tvBuname == null) {
        break missingId;
      }

      id = R.id.tv_dcn;
      TextView tvDcn = rootView.findViewById(id);
      if (tvDcn == null) {
        break missingId;
      }

      id = R.id.tv_dname;
      TextView tvDname = rootView.findViewById(id);
      if (tvDname == null) {
        break missingId;
      }

      return new ItemDialogChoiceGuardBinding((RelativeLayout) rootView, choiceCb, tvBuname, tvDcn,
          tvDname);
    }
    // The error is a NullPointerException carrying the id's resource name, so a layout edit that
    // drops or renames one of these ids shows up as a crash at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
