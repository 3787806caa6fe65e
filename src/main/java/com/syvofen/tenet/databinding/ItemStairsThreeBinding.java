/*
 * Produces a binding for the item_stairs_three layout, verifying that TextViews with ids
 * item_floor, item_stairs_name and item_unit_name exist under a RelativeLayout root. Each inflate
 * overload delegates to bind, where the three lookups run in order and the first one that returns
 * null ends the search with an exception. Only the root survives in the binding, for getRoot.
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

public final class ItemStairsThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemStairsThreeBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemFloor,
      @NonNull TextView itemStairsName, @NonNull TextView itemUnitName) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStairsThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStairsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this call cannot attach the view itself; parent is still read for
    // layout params, and the optional addView follows.
    View root = inflater.inflate(R.layout.item_stairs_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStairsThreeBinding bind(@NonNull View rootView) {
    int id;
    // Setting id just before each findViewById keeps it in step with the lookup, so the thrown
    // message always names the view that was actually missing.
    missingId: {
      id = R.id.item_floor;
      TextView itemFloor = rootView.findViewById(id);
      if (itemFloor == null) {
        break missingId;
      }

      id = R.id.item_stairs_name;
      TextView itemStairsName = rootView.findViewById(id);
      if (itemStairsName == null) {
        break missingId;
      }

      id = R.id.item_unit_name;
      TextView itemUnitName = rootView.findViewById(id);
      if (itemUnitName == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemStairsThreeBinding((RelativeLayout) rootView, itemFloor, itemStairsName,
          itemUnitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
