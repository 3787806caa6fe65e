/*
 * Wraps an inflated item_property_fee_bill layout with a LinearLayout root and checks that it
 * holds the five child views fee_type, money_detail, pay_house, time and total_money. Both inflate
 * overloads end in bind, which looks the children up in a fixed order and then either builds the
 * binding or throws, naming the first id it could not find. getRoot then returns the root view to
 * the caller.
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

public final class ItemPropertyFeeBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so an instance can only come from bind, after every required child has been found.
   */
  private ItemPropertyFeeBillBinding(@NonNull LinearLayout rootView, @NonNull TextView feeType,
      @NonNull Button moneyDetail, @NonNull TextView payHouse, @NonNull TextView time,
      @NonNull TextView totalMoney) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyFeeBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyFeeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to build the root's layout params while the next
    // step decides whether to add it; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_property_fee_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyFeeBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives every failed lookup one exit: a break skips the return and lands on
    // the throw with id still set to the view that was not found. For example, if time is absent,
    // the first three lookups succeed and the message names time.
    missingId: {
      id = R.id.fee_type;
      TextView feeType = rootView.findViewById(id);
      if (feeType == null) {
        break missingId;
      }

      id = R.id.money_detail;
      Button moneyDetail = rootView.findViewById(id);
      if (moneyDetail == null) {
        break missingId;
      }

      id = R.id.pay_house;
      TextView payHouse = rootView.findViewById(id);
      if (payHouse == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here even when every child is present.
      return new ItemPropertyFeeBillBinding((LinearLayout) rootView, feeType, moneyDetail,
          payHouse, time, totalMoney);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
