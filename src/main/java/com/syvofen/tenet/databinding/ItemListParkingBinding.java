/*
 * Wraps the item_list_parking layout: a LinearLayout root with TextViews address and parking_name.
 * The inflate methods feed the detached root to bind. bind looks up address, then parking_name,
 * and throws NullPointerException naming the first one absent. A binding is built only when both
 * exist.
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

public final class ItemListParkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ItemListParkingBinding(@NonNull LinearLayout root, @NonNull TextView address,
      @NonNull TextView parkingName) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is what gets bound; attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_list_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListParkingBinding bind(@NonNull View rootView) {
      // Set before every lookup, so the throw after the block names the view that was not found.
      int id;
      missingId: {
          id = R.id.address;
          TextView address = rootView.findViewById(R.id.address);
          if (address != null) {
              id = R.id.parking_name;
              TextView parkingName = rootView.findViewById(R.id.parking_name);
              if (parkingName != null) {
                  // Throws ClassCastException if the root is not a LinearLayout.
                  return new ItemListParkingBinding((LinearLayout) rootView, address, parkingName);
              }
          } else {
              // Here id is address. If parking_name is absent instead, the block ends normally
              // with id equal to parking_name, reaching the same throw.
              break missingId;
          }
      }
      String missingId = rootView.getResources().getResourceName(id);
      // getResourceName turns the numeric id into a readable name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
