/*
 * Binds the activity_prop_fee layout, a LinearLayout root that must hold four ImageViews:
 * batchPay, history, prepay and temporary. The inflate overloads create the views and pass them to
 * bind. bind looks up the four image views one by one and builds the binding only when all four
 * are present. Otherwise the first ID that returned null is reported in a NullPointerException.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityPropFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPropFeeBinding(@NonNull LinearLayout rootView, @NonNull ImageView batchPay,
      @NonNull ImageView history, @NonNull ImageView prepay, @NonNull ImageView temporary) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached gives back the layout root itself; parent, when present, only informs its
    // layout parameters until the optional addView.
    View root = inflater.inflate(R.layout.activity_prop_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropFeeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the error below.
    int id;
    // The order of the checks below decides which ID the error names when several are missing:
    // batchPay, then history, prepay and temporary.
    missingId: {
      id = R.id.batchPay;
      ImageView batchPay = rootView.findViewById(id);
      if (batchPay == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.prepay;
      ImageView prepay = rootView.findViewById(id);
      if (prepay == null) {
        break missingId;
      }

      id = R.id.temporary;
      ImageView temporary = rootView.findViewById(id);
      if (temporary == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPropFeeBinding((LinearLayout) rootView, batchPay, history, prepay,
          temporary);
    }
    // Example: with batchPay and history present but prepay absent, id stays at prepay, and the
    // message names it in package:id/prepay form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
