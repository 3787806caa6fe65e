/*
 * Binds the activity_find_car layout to code: inflate creates the tree, and bind finds the
 * find_car_but Button, find_car_rv RecyclerView, linear_hint ImageView, linear_hint1 TextView and
 * plate_num EditText in that order. The private constructor keeps them in public final fields
 * alongside the LinearLayout root. A missing view ends bind with a NullPointerException naming it.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityFindCarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the layout root itself, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button findCarBut;

  @NonNull
  public final RecyclerView findCarRv;

  @NonNull
  public final ImageView linearHint;

  @NonNull
  public final TextView linearHint1;

  @NonNull
  public final EditText plateNum;

  private ActivityFindCarBinding(@NonNull LinearLayout rootView, @NonNull Button findCarBut,
      @NonNull RecyclerView findCarRv, @NonNull ImageView linearHint,
      @NonNull TextView linearHint1, @NonNull EditText plateNum) {
    this.rootView = rootView;
    this.findCarBut = findCarBut;
    this.findCarRv = findCarRv;
    this.linearHint = linearHint;
    this.linearHint1 = linearHint1;
    this.plateNum = plateNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not parent. When
    // attachToParent is true, the root is added to parent by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_find_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindCarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id, so a break reports the first missing view; for
    // instance, a layout without linear_hint1 and plate_num reports linear_hint1.
    missingId: {
      id = R.id.find_car_but;
      Button findCarBut = rootView.findViewById(id);
      if (findCarBut == null) {
        break missingId;
      }

      id = R.id.find_car_rv;
      RecyclerView findCarRv = rootView.findViewById(id);
      if (findCarRv == null) {
        break missingId;
      }

      id = R.id.linear_hint;
      ImageView linearHint = rootView.findViewById(id);
      if (linearHint == null) {
        break missingId;
      }

      // The view with ID linear_hint1 must be a TextView, while linear_hint is an ImageView; a
      // view of another class under either ID makes the assignment throw ClassCastException.
      id = R.id.linear_hint1;
      TextView linearHint1 = rootView.findViewById(id);
      if (linearHint1 == null) {
        break missingId;
      }

      id = R.id.plate_num;
      EditText plateNum = rootView.findViewById(id);
      if (plateNum == null) {
        break missingId;
      }

      return new ActivityFindCarBinding((LinearLayout) rootView, findCarBut, findCarRv, linearHint,
          linearHint1, plateNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
