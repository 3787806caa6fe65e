/*
 * Wraps the item_list_lock_car layout: a LinearLayout root with TextViews car_number and is_in and
 * a Button lock_view. inflate creates the detached root and passes it to bind. bind checks the
 * three children in order and either returns a binding or throws NullPointerException naming the
 * first absent id.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemListLockCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ItemListLockCarBinding(@NonNull LinearLayout root, @NonNull TextView carNumber,
      @NonNull TextView isIn, @NonNull Button lockView) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListLockCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLockCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_lock_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLockCarBinding bind(@NonNull View rootView) {
      // Holds the id of the lookup in progress, so the throw below reports the view that was not
      // found.
      int id;
      missingId: {
          id = R.id.car_number;
          TextView carNumber = rootView.findViewById(R.id.car_number);
          if (carNumber != null) {
              id = R.id.is_in;
              TextView isIn = rootView.findViewById(R.id.is_in);
              if (isIn != null) {
                  id = R.id.lock_view;
                  // Assigning to a Button adds a cast, so a lock_view of another view type throws
                  // ClassCastException rather than returning null.
                  Button lockView = rootView.findViewById(R.id.lock_view);
                  if (lockView != null) {
                      return new ItemListLockCarBinding((LinearLayout) rootView, carNumber, isIn, lockView);
                  }
              } else {
                  // Here id is is_in. If lock_view is absent instead, the block ends normally with
                  // id equal to lock_view and reaches the same throw.
                  break missingId;
              }
          } else {
              // Here id is still car_number, the first lookup.
              break missingId;
          }
      }
      String missingId = rootView.getResources().getResourceName(id);
      // For example, a layout lacking is_in produces a message ending in id/is_in.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
