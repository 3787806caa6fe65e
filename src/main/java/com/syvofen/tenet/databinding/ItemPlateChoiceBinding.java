/*
 * Inflates or wraps the item_plate_choice layout, whose root is a FrameLayout, and checks that it
 * contains the TextView item_plate_choice_plate. getRoot returns that FrameLayout, which is the
 * only view an instance stores.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemPlateChoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemPlateChoiceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemPlateChoicePlate) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plate_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_plate_choice_plate;
      TextView itemPlateChoicePlate = rootView.findViewById(id);
      if (itemPlateChoicePlate == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds, and any other root type
      // throws ClassCastException.
      return new ItemPlateChoiceBinding((FrameLayout) rootView, itemPlateChoicePlate);
    }
    // With a single lookup, a failure here always reports R.id.item_plate_choice_plate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
