/*
 * Binds the activity_phonepickerbase layout. Both inflate overloads build the view tree and pass
 * it to bind. bind checks seven child IDs in a fixed order and returns a binding only when every
 * one is found; otherwise it throws NullPointerException naming the first absent one. The root
 * itself serves as baseLinearLayout, so it is never searched for.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityPhonepickerbaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPhonepickerbaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseCenterLl, @NonNull LinearLayout baseLinearLayout,
      @NonNull RelativeLayout baseRelative, @NonNull TextView titleCenterTv,
      @NonNull ImageView titleLeftIv, @NonNull ImageView titleRightIv,
      @NonNull TextView titleRightTv, @NonNull ImageView titleRightTwoIv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhonepickerbaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonepickerbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields the layout's own root with layout parameters
    // suited to parent; the optional attach happens separately so the returned view is always this
    // root.
    View root = inflater.inflate(R.layout.activity_phonepickerbase, parent, false);
    if (attachToParent) {
      // attachToParent only works with a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonepickerbaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the error below.
    int id;
    // The label marks the exit taken on the first failed lookup, leaving id set to that view's ID
    // for the error message after the block.
    missingId: {
      id = R.id.base_center_ll;
      LinearLayout baseCenterLl = rootView.findViewById(id);
      if (baseCenterLl == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself; the cast means a root that is
      // not a LinearLayout throws ClassCastException here, after base_center_ll has been found but
      // before the title views are checked.
      LinearLayout baseLinearLayout = (LinearLayout) rootView;

      id = R.id.base_relative;
      RelativeLayout baseRelative = rootView.findViewById(id);
      if (baseRelative == null) {
        break missingId;
      }

      id = R.id.title_center_tv;
      TextView titleCenterTv = rootView.findViewById(id);
      if (titleCenterTv == null) {
        break missingId;
      }

      id = R.id.title_left_iv;
      ImageView titleLeftIv = rootView.findViewById(id);
      if (titleLeftIv == null) {
        break missingId;
      }

      id = R.id.title_right_iv;
      ImageView titleRightIv = rootView.findViewById(id);
      if (titleRightIv == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      id = R.id.title_right_two_iv;
      ImageView titleRightTwoIv = rootView.findViewById(id);
      if (titleRightTwoIv == null) {
        break missingId;
      }

      return new ActivityPhonepickerbaseBinding((LinearLayout) rootView, baseCenterLl,
          baseLinearLayout, baseRelative, titleCenterTv, titleLeftIv, titleRightIv, titleRightTv,
          titleRightTwoIv);
    }
    // Example: if base_center_ll and base_relative are present but title_center_tv is not, the
    // block exits with id still set to title_center_tv, so the message ends in its full resource
    // name in package:id/title_center_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
