/*
 * Binds the item_stairs_floor layout: a RelativeLayout root that must contain the TextView
 * item_gride_name. bind checks that one view and then builds the binding, or throws, naming
 * item_gride_name.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemStairsFloorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private; reachable only through bind once item_gride_name has been found.
   */
  private ItemStairsFloorBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemGrideName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStairsFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStairsFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent below only on request; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_stairs_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStairsFloorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the throw below can only name item_gride_name.
    missingId: {
      id = R.id.item_gride_name;
      TextView itemGrideName = rootView.findViewById(id);
      if (itemGrideName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemStairsFloorBinding((RelativeLayout) rootView, itemGrideName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
