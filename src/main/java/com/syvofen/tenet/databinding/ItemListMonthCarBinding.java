/*
 * Wraps the item_list_month_car layout: a LinearLayout root with TextViews car_number, is_in and
 * lock_view. Both inflate paths end in bind. bind searches the children in that order and throws
 * NullPointerException for the first one absent. A binding is returned only when all three exist.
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

public final class ItemListMonthCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ItemListMonthCarBinding(@NonNull LinearLayout root, @NonNull TextView carNumber,
      @NonNull TextView isIn, @NonNull TextView lockView) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListMonthCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMonthCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and returned as is; attaching, when requested, is done below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_month_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMonthCarBinding bind(@NonNull View rootView) {
      // Updated before each lookup, so it names the view that was absent when the labeled block is
      // left.
      int id;
      missingId: {
          id = R.id.car_number;
          TextView carNumber = rootView.findViewById(R.id.car_number);
          if (carNumber != null) {
              id = R.id.is_in;
              TextView isIn = rootView.findViewById(R.id.is_in);
              if (isIn != null) {
                  id = R.id.lock_view;
                  // Here lock_view is typed as a TextView; a Button also passes, since Button
                  // extends TextView.
                  TextView lockView = rootView.findViewById(R.id.lock_view);
                  if (lockView != null) {
                      return new ItemListMonthCarBinding((LinearLayout) rootView, carNumber, isIn, lockView);
                  }
              } else {
                  // Leaving with id equal to is_in. A missing lock_view instead falls out of the
                  // block with id equal to lock_view.
                  break missingId;
              }
          } else {
              // car_number absent: id is still car_number.
              break missingId;
          }
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Reports the view's resource name, not its numeric id.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
