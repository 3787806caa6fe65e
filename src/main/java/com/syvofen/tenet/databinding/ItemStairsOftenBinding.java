/*
 * Builds the item_stairs_often layout, or wraps an existing view, and requires three TextViews
 * with ids item_floor, item_stairs_name and item_unit_name. The inflate overloads always end in
 * bind, which looks the views up in that order and stops at the first missing one. The object
 * returned keeps only the RelativeLayout root for getRoot.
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

public final class ItemStairsOftenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemStairsOftenBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemFloor,
      @NonNull TextView itemStairsName, @NonNull TextView itemUnitName) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStairsOftenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStairsOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps parent's layout params without
    // attaching early, so attachToParent decides alone whether the view joins parent.
    View root = inflater.inflate(R.layout.item_stairs_often, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStairsOftenBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, break skips the return and lands on the throw with id still set to the
    // absent view.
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

      return new ItemStairsOftenBinding((RelativeLayout) rootView, itemFloor, itemStairsName,
          itemUnitName);
    }
    // getResourceName turns the int id into its full resource name, so the message shows which
    // view the layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
