/*
 * Wraps the add-pool-car layout: inflate creates the view tree, optionally attaches it to a parent
 * and passes it to bind. bind confirms that eight required child ids exist, in a fixed order, and
 * keeps only the root, throwing on the first id it cannot find.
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

public final class ActivityAddPoolcarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight child views are checked by bind but not stored; only the root remains reachable,
   * through getRoot.
   */
  private ActivityAddPoolcarBinding(@NonNull LinearLayout rootView, @NonNull TextView commitButton,
      @NonNull EditText carBrand, @NonNull EditText carColor, @NonNull EditText carFrame,
      @NonNull EditText carNo, @NonNull EditText carPrice, @NonNull EditText carSeries,
      @NonNull TextView frameTextLength) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPoolcarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPoolcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; a null parent with it set to true throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_poolcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPoolcarBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this labelled block early, so id then holds the first missing view's
    // id for the error below.
    missingId: {
      id = R.id.bt_commit;
      // bt_commit is read as a TextView, so a Button (a TextView subclass) under this id still
      // binds.
      TextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.carBrand;
      EditText carBrand = rootView.findViewById(id);
      if (carBrand == null) {
        break missingId;
      }

      id = R.id.carColor;
      EditText carColor = rootView.findViewById(id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.carFrame;
      EditText carFrame = rootView.findViewById(id);
      if (carFrame == null) {
        break missingId;
      }

      id = R.id.carNo;
      EditText carNo = rootView.findViewById(id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.carPrice;
      EditText carPrice = rootView.findViewById(id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.carSeries;
      EditText carSeries = rootView.findViewById(id);
      if (carSeries == null) {
        break missingId;
      }

      id = R.id.frameTextLength;
      TextView frameTextLength = rootView.findViewById(id);
      if (frameTextLength == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a LinearLayout.
      return new ActivityAddPoolcarBinding((LinearLayout) rootView, commitButton, carBrand,
          carColor, carFrame, carNo, carPrice, carSeries, frameTextLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing carPrice view gives "Missing required view with ID:
    // com.syvofen.tenet:id/carPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
