/*
 * Wraps the item_list_online_car_mon layout: a RelativeLayout root with TextViews car_number,
 * park_payMoney, park_place and pay_view. Both inflate methods send the detached root to bind.
 * bind checks each child in order and reuses the root as itemCar. It returns a binding only when
 * all four children exist; otherwise it throws NullPointerException for the first absent id.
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

public final class ItemListOnlineCarMonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private ItemListOnlineCarMonBinding(@NonNull RelativeLayout root, @NonNull TextView carNumber,
      @NonNull RelativeLayout itemCar, @NonNull TextView parkPaymoney, @NonNull TextView parkPlace,
      @NonNull TextView payView) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListOnlineCarMonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOnlineCarMonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent because attachToRoot is false; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_list_online_car_mon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOnlineCarMonBinding bind(@NonNull View rootView) {
      // The id is recorded just before each lookup, so it names the view whose lookup failed.
      int id;
      missingId: {
          id = R.id.car_number;
          TextView carNumber = rootView.findViewById(R.id.car_number);
          if (carNumber != null) {
              // The root doubles as item_car, so no lookup can fail for it.
              RelativeLayout itemCar = (RelativeLayout) rootView;
              id = R.id.park_payMoney;
              TextView parkPaymoney = rootView.findViewById(R.id.park_payMoney);
              if (parkPaymoney != null) {
                  id = R.id.park_place;
                  TextView parkPlace = rootView.findViewById(R.id.park_place);
                  if (parkPlace != null) {
                      id = R.id.pay_view;
                      // Here pay_view only needs to be a TextView; a Button would also pass, since
                      // Button extends TextView.
                      TextView payView = rootView.findViewById(R.id.pay_view);
                      if (payView != null) {
                          return new ItemListOnlineCarMonBinding((RelativeLayout) rootView, carNumber, itemCar, parkPaymoney, parkPlace, payView);
                      }
                  }
              }
          } else {
              // car_number absent leaves id at car_number. A miss further down exits the nested
              // ifs with id at that view.
              break missingId;
          }
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The resource name in the message pinpoints which view the layout lacks.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
