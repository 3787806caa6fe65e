/*
 * Wraps the view tree of the activity_propertyfee_pushum layout, a LinearLayout root holding a
 * RecyclerView with ID my_propertyfee. Callers either inflate through one of the inflate overloads
 * or pass an existing tree to bind; both paths end in bind, which verifies the RecyclerView is
 * present before constructing the binding.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityPropertyfeePushumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPropertyfeePushumBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myPropertyfee) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyfeePushumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyfeePushumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only informs layout parameters here; the view is added to it afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_propertyfee_pushum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyfeePushumBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.my_propertyfee;
      RecyclerView myPropertyfee = rootView.findViewById(id);
      if (myPropertyfee == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails with
      // ClassCastException rather than the missing-view exception.
      return new ActivityPropertyfeePushumBinding((LinearLayout) rootView, myPropertyfee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
