/*
 * Binds the item_stairs_five layout: a LinearLayout root holding two TextViews, floor_name and
 * stairs_floor_bt. bind looks up floor_name first and then stairs_floor_bt. It then builds the
 * binding or throws, naming whichever of the two it reached first without finding. The floor_name
 * id is also used by the stairs-four item, since R.id values are shared across the whole app.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemStairsFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; only bind creates instances.
   */
  private ItemStairsFiveBinding(@NonNull LinearLayout rootView, @NonNull TextView floorName,
      @NonNull TextView stairsFloorBt) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStairsFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStairsFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent afterwards only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_stairs_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStairsFiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If floor_name is missing, the break fires before stairs_floor_bt is looked up, and the
    // message names floor_name.
    missingId: {
      id = R.id.floor_name;
      TextView floorName = rootView.findViewById(id);
      if (floorName == null) {
        break missingId;
      }

      id = R.id.stairs_floor_bt;
      // Typed as TextView, so a view with this id of another type throws ClassCastException here.
      TextView stairsFloorBt = rootView.findViewById(id);
      if (stairsFloorBt == null) {
        break missingId;
      }

      return new ItemStairsFiveBinding((LinearLayout) rootView, floorName, stairsFloorBt);
    }
    // Reached only via a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
