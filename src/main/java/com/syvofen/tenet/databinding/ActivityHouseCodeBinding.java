/*
 * Binds the activity_house_code layout, a LinearLayout root holding one PasswordInputEdt with id
 * edt. inflate creates the tree and hands it to bind, which confirms edt exists before building
 * the object.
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
import com.syvofen.view.PasswordInputEdt;

public final class ActivityHouseCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityHouseCodeBinding(@NonNull LinearLayout rootView, @NonNull PasswordInputEdt edt) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching to it is done by the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_house_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.edt;
      PasswordInputEdt edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      // Reached only when edt was found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityHouseCodeBinding((LinearLayout) rootView, edt);
    }
    // id can only be R.id.edt here, the single lookup in the block, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
