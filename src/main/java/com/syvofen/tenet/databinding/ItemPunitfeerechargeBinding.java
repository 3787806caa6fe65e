/*
 * Binds the item_punitfeerecharge layout: a RelativeLayout root containing the LinearLayout
 * ll_punitFeeRecharge and the TextViews payMoney_tv and reChargeMoney_tv. bind looks up the three
 * children in that order and passes the root twice: once as the root and once as rootLayout. A
 * missing child ends in a NullPointerException whose text holds the child's resource name.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemPunitfeerechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private; instances come only from bind, once the three lookups have passed.
   */
  private ItemPunitfeerechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPunitFeeRecharge, @NonNull TextView payMoneyTv,
      @NonNull TextView reChargeMoneyTv, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunitfeerechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunitfeerechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built; adding happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_punitfeerecharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunitfeerechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming it, so the error reports the earliest
    // missing child in lookup order.
    missingId: {
      id = R.id.ll_punitFeeRecharge;
      // Typed as a LinearLayout, so a view with this id of another type throws ClassCastException
      // instead of being reported as missing.
      LinearLayout llPunitFeeRecharge = rootView.findViewById(id);
      if (llPunitFeeRecharge == null) {
        break missingId;
      }

      id = R.id.payMoney_tv;
      TextView payMoneyTv = rootView.findViewById(id);
      if (payMoneyTv == null) {
        break missingId;
      }

      id = R.id.reChargeMoney_tv;
      TextView reChargeMoneyTv = rootView.findViewById(id);
      if (reChargeMoneyTv == null) {
        break missingId;
      }

      // rootLayout is the root view itself, not a lookup, so it can never be missing and needs no
      // id check. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemPunitfeerechargeBinding((RelativeLayout) rootView, llPunitFeeRecharge,
          payMoneyTv, reChargeMoneyTv, rootLayout);
    }
    // Only reached through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
