/*
 * Binds layout_search_car_pool, a RelativeLayout root holding EditTexts carBrand, carColor,
 * carFrame, carNo and carSeries, TextViews confirm, frameTextLength and reset, and LinearLayouts
 * contentLayout and optLayout. inflate builds the tree, optionally attaches it and calls bind.
 * bind performs ten lookups in a fixed order and throws on the first child absent, so a complete
 * binding exists only when all ten are present.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class LayoutSearchCarPoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each argument has passed a lookup in bind before this runs; the instance stores just the root.
   */
  private LayoutSearchCarPoolBinding(@NonNull RelativeLayout rootView, @NonNull EditText carBrand,
      @NonNull EditText carColor, @NonNull EditText carFrame, @NonNull EditText carNo,
      @NonNull EditText carSeries, @NonNull TextView confirm, @NonNull LinearLayout contentLayout,
      @NonNull TextView frameTextLength, @NonNull LinearLayout optLayout,
      @NonNull TextView reset) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCarPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCarPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_car_pool, parent, false);
    // A null parent with attachToParent true makes addView throw. The view is attached before
    // bind, so a bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCarPoolBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    // The lookup order runs carBrand, carColor, carFrame, carNo, carSeries, confirm,
    // contentLayout, frameTextLength, optLayout, reset. Only the first missing id in that order is
    // reported.
    missingId: {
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

      id = R.id.carSeries;
      EditText carSeries = rootView.findViewById(id);
      if (carSeries == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // findViewById is cast to the declared type, so a contentLayout view that is not a
      // LinearLayout throws ClassCastException here instead of being reported as missing.
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frameTextLength;
      TextView frameTextLength = rootView.findViewById(id);
      if (frameTextLength == null) {
        break missingId;
      }

      id = R.id.optLayout;
      LinearLayout optLayout = rootView.findViewById(id);
      if (optLayout == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups pass.
      return new LayoutSearchCarPoolBinding((RelativeLayout) rootView, carBrand, carColor, carFrame,
          carNo, carSeries, confirm, contentLayout, frameTextLength, optLayout, reset);
    }
    // id still holds the failed lookup. For example, a layout lacking both confirm and reset
    // reports :id/confirm, since the block exits before reset is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
