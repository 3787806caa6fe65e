/*
 * Binds the activity_repair_comment layout, whose RelativeLayout root holds a Button, a TextView,
 * a LinearLayout, a CustomRatingBar and an EditText. Both inflate overloads route into bind, which
 * verifies these five views in turn and builds the binding only if every one is present, otherwise
 * throwing with the first missing ID; getRoot returns the stored RelativeLayout.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.view.CustomRatingBar;

/**
 * 维修评论界面
 */
public final class ActivityRepairCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityRepairCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btHomeCommit, @NonNull TextView evaluateHint,
      @NonNull LinearLayout evaluateLinear, @NonNull CustomRatingBar rcRating,
      @NonNull EditText repairEdit) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only shapes the inflated root's layout parameters at this step;
    // adding the view to the parent is a separate, optional step.
    View root = inflater.inflate(R.layout.activity_repair_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_home_commit;
      Button btHomeCommit = rootView.findViewById(id);
      if (btHomeCommit == null) {
        break missingId;
      }

      id = R.id.evaluate_hint;
      TextView evaluateHint = rootView.findViewById(id);
      if (evaluateHint == null) {
        break missingId;
      }

      id = R.id.evaluate_linear;
      LinearLayout evaluateLinear = rootView.findViewById(id);
      if (evaluateLinear == null) {
        break missingId;
      }

      // rc_rating must resolve to a CustomRatingBar; a view of another type under that ID fails on
      // assignment with ClassCastException instead of the missing-view exception.
      id = R.id.rc_rating;
      CustomRatingBar rcRating = rootView.findViewById(id);
      if (rcRating == null) {
        break missingId;
      }

      id = R.id.repair_edit;
      EditText repairEdit = rootView.findViewById(id);
      if (repairEdit == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a RelativeLayout, matching
      // the return type of getRoot.
      return new ActivityRepairCommentBinding((RelativeLayout) rootView, btHomeCommit, evaluateHint,
          evaluateLinear, rcRating, repairEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
