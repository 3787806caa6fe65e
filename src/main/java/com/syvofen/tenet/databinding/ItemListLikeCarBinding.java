/*
 * Wraps the item_list_like_car layout: a RelativeLayout root with TextViews car_number and
 * delete_car. The inflate methods create the view and hand it to bind. bind looks up both children
 * in that order and builds the object only when both exist; otherwise it throws naming the first
 * one absent.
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

public final class ItemListLikeCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private ItemListLikeCarBinding(@NonNull RelativeLayout root, @NonNull TextView carNumber,
      @NonNull TextView deleteCar) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListLikeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLikeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects; addView below
    // attaches it on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_like_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLikeCarBinding bind(@NonNull View rootView) {
      // id is set just before each lookup, so the lookup that fails leaves its own id here for the
      // error message after the block.
      int id;
      missingId: {
          id = R.id.car_number;
          TextView carNumber = rootView.findViewById(R.id.car_number);
          if (carNumber != null) {
              id = R.id.delete_car;
              TextView deleteCar = rootView.findViewById(R.id.delete_car);
              if (deleteCar != null) {
                  // Reached only when both children were found.
                  return new ItemListLikeCarBinding((RelativeLayout) rootView, carNumber, deleteCar);
              }
          } else {
              // With car_number absent, id is still car_number. With delete_car absent, control
              // runs off the end of the block with id equal to delete_car. Both paths reach the
              // same throw.
              break missingId;
          }
      }
      String missingId1 = rootView.getResources().getResourceName(id);
      // Resolves the numeric id to its resource name before throwing.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
