/*
 * Wraps a layout whose root is a LinearLayout holding five LoopView wheels for day, hour, minute,
 * month and year. Either inflate overload inflates the layout and passes it to bind. bind looks
 * each wheel up by ID and throws if one is absent, so a binding only exists for a tree with all
 * five wheels present. getRoot returns the root passed to bind.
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
import com.weigan.loopview.LoopView;

/**
 * {@link ViewBinding} implementation for {@code R.layout.layout_wheel_date}.
 */
public final class LayoutWheelDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWheelDateBinding(@NonNull LinearLayout rootView, @NonNull LoopView dayWheel,
      @NonNull LoopView hourWheel, @NonNull LoopView minuteWheel, @NonNull LoopView monthWheel,
      @NonNull LoopView yearWheel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWheelDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWheelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the view by hand, lets the root take layout
    // params from parent while bind still gets the layout's own root rather than parent. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_wheel_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWheelDateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found, so the exception names the first absent wheel in lookup order. For example, if
    // daywheel is found and hourwheel is not, the hourwheel ID is reported.
    missingId: {
      id = R.id.daywheel;
      LoopView dayWheel = rootView.findViewById(id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.hourwheel;
      LoopView hourWheel = rootView.findViewById(id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.minutewheel;
      LoopView minuteWheel = rootView.findViewById(id);
      if (minuteWheel == null) {
        break missingId;
      }

      id = R.id.monthwheel;
      LoopView monthWheel = rootView.findViewById(id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.yearwheel;
      LoopView yearWheel = rootView.findViewById(id);
      if (yearWheel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and it runs only after all five wheels
      // are found.
      return new LayoutWheelDateBinding((LinearLayout) rootView, dayWheel, hourWheel, minuteWheel,
          monthWheel, yearWheel);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
