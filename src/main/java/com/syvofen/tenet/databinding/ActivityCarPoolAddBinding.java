/*
 * Inflates or binds the activity_car_pool_add layout, whose root is a LinearLayout, after
 * confirming that eight child views exist: six EditTexts, a LinearLayout and a TextView. inflate
 * delegates to bind, which checks the children in a fixed order and throws on the first absent id.
 * The constructor receives every checked child but stores only the root, so getRoot() is the one
 * view the holder exposes.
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

public final class ActivityCarPoolAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only rootView is assigned; the eight child arguments are accepted and not kept, so callers
   * reach those views through getRoot().
   */
  private ActivityCarPoolAddBinding(@NonNull LinearLayout rootView, @NonNull EditText carBrand,
      @NonNull EditText carColor, @NonNull EditText carFrame, @NonNull EditText carMoney,
      @NonNull EditText carNo, @NonNull EditText carSeries,
      @NonNull LinearLayout contentLayout, @NonNull TextView save) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarPoolAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPoolAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here; the flag is handled on the next lines so that addView is
    // called only on request.
    View root = inflater.inflate(R.layout.activity_car_pool_add, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPoolAddBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // carBrand is checked first, so a layout lacking both carBrand and save reports carBrand.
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

      id = R.id.carMoney;
      EditText carMoney = rootView.findViewById(id);
      if (carMoney == null) {
        break missingId;
      }

      id = R.id.carNo;
      EditText carNo = rootView.findViewById(id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.carSeries;
      EditText carSeries = rootView.findViewById(id);
      if (carSeries == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Reached only after all eight children were found; the root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityCarPoolAddBinding((LinearLayout) rootView, carBrand, carColor, carFrame,
          carMoney, carNo, carSeries, contentLayout, save);
    }
    // The id still holds the value of the failed lookup, and it is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
