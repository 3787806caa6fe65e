/*
 * Binds the activity_job_comment layout: a RelativeLayout root with TextViews bt_home_commit and
 * cancel_tv, a CustomRatingBar rc_rating and an EditText repair_edit. inflate creates the tree and
 * passes it to bind. bind checks the four ids in order and throws on the first missing one, so
 * getRoot only ever returns a root that was fully checked.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.view.CustomRatingBar;

public final class ActivityJobCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityJobCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btHomeCommit, @NonNull TextView cancelTv,
      @NonNull CustomRatingBar rcRating, @NonNull EditText repairEdit) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching follows separately through
    // addView.
    View root = inflater.inflate(R.layout.activity_job_comment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids in the layout use underscores, such as bt_home_commit, while the local variables use
    // camel case, such as btHomeCommit.
    missingId: {
      id = R.id.bt_home_commit;
      TextView btHomeCommit = rootView.findViewById(id);
      if (btHomeCommit == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      // The custom rating bar is found by id like the stock views; a wrong view type under this id
      // would fail on assignment with ClassCastException.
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

      // All four lookups have succeeded here; the root must be a RelativeLayout or the cast
      // throws.
      return new ActivityJobCommentBinding((RelativeLayout) rootView, btHomeCommit, cancelTv,
          rcRating, repairEdit);
    }
    // For example, with a layout that lacks repair_edit, the three earlier checks pass, id holds
    // R.id.repair_edit and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
