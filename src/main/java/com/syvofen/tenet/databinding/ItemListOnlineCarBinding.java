/*
 * Wraps the item_list_online_car layout, whose RelativeLayout root contains TextViews car_number,
 * park_payMoney and park_place and a Button pay_view. The inflate methods pass the detached root
 * to bind. bind checks the children in that order. The root itself also serves as the item_car
 * view. A binding exists only when all four children were found; otherwise bind throws
 * NullPointerException naming the first one absent.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemListOnlineCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private ItemListOnlineCarBinding(@NonNull RelativeLayout root, @NonNull TextView carNumber,
      @NonNull RelativeLayout itemCar, @NonNull TextView parkPaymoney, @NonNull TextView parkPlace,
      @NonNull Button payView) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListOnlineCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOnlineCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; the flag below controls attaching and
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_list_online_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOnlineCarBinding bind(@NonNull View rootView) {
      // Holds the id of the view being looked up, so falling out of the labeled block leaves the
      // failed view's id for the message.
      int id;
      missingId: {
          id = R.id.car_number;
          TextView carNumber = rootView.findViewById(R.id.car_number);
          if (carNumber != null) {
              // No lookup is made for item_car: the root view is reused as that view, so itemCar
              // and the first constructor argument are the same object.
              RelativeLayout itemCar = (RelativeLayout) rootView;
              id = R.id.park_payMoney;
              TextView parkPaymoney = rootView.findViewById(R.id.park_payMoney);
              if (parkPaymoney != null) {
                  id = R.id.park_place;
                  TextView parkPlace = rootView.findViewById(R.id.park_place);
                  if (parkPlace != null) {
                      id = R.id.pay_view;
                      // Typed as Button, so a pay_view of another type throws ClassCastException
                      // at this assignment.
                      Button payView = rootView.findViewById(R.id.pay_view);
                      if (payView != null) {
                          return new ItemListOnlineCarBinding((RelativeLayout) rootView, carNumber, itemCar, parkPaymoney, parkPlace, payView);
                      }
                  }
              }
          } else {
              // Only a missing car_number breaks out explicitly. A later miss, say park_place,
              // ends the nested ifs and leaves id at park_place.
              break missingId;
          }
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Message ends with the resource name, for example id/pay_view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
