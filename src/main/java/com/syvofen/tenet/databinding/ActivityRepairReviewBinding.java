/*
 * Inflates activity_repair_review and checks that its five looked-up views exist, returning a
 * binding over a LinearLayout root. bind walks the ids in order and throws a NullPointerException
 * naming the first absent one. The root layout itself is taken straight from the passed view
 * instead of being looked up. getRoot() returns that same LinearLayout.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.view.CustomRatingBar;

public final class ActivityRepairReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRepairReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView evaluateHint, @NonNull LinearLayout rootLayout,
      @NonNull CustomRatingBar rcRating, @NonNull TextView repairCancel,
      @NonNull TextView repairConfirm, @NonNull EditText repairEdit) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, not the parent. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_repair_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.evaluate_hint;
      TextView evaluateHint = rootView.findViewById(id);
      if (evaluateHint == null) {
        break missingId;
      }

      // The root view itself is also one of the bound views.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The root is cast without a null check, so rc_rating is the second id that can trigger the
      // throw. A root that is not a LinearLayout fails with ClassCastException before this lookup
      // runs.
      id = R.id.rc_rating;
      CustomRatingBar rcRating = rootView.findViewById(id);
      if (rcRating == null) {
        break missingId;
      }

      id = R.id.repair_cancel;
      TextView repairCancel = rootView.findViewById(id);
      if (repairCancel == null) {
        break missingId;
      }

      id = R.id.repair_confirm;
      TextView repairConfirm = rootView.findViewById(id);
      if (repairConfirm == null) {
        break missingId;
      }

      id = R.id.repair_edit;
      EditText repairEdit = rootView.findViewById(id);
      if (repairEdit == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as rootLayout.
      return new ActivityRepairReviewBinding((LinearLayout) rootView, evaluateHint, rootLayout,
          rcRating, repairCancel, repairConfirm, repairEdit);
    }
    // If the other four lookups succeed and repair_edit is missing, id still equals
    // R.id.repair_edit, and the message ends in id/repair_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
