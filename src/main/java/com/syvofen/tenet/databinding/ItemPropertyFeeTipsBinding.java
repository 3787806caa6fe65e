/*
 * Binds the item_property_fee_tips layout, a RelativeLayout root that must contain four TextViews:
 * item_auth_house, item_auth_house_hint, item_go_pay and item_pay_money. Inflation goes through
 * the three-argument inflate and then bind, which checks the four ids in that order. It returns a
 * binding whose getRoot gives back the RelativeLayout, or throws a NullPointerException naming the
 * first id it could not find.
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

public final class ItemPropertyFeeTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Reachable only from bind, so every instance was built from a view tree that passed all four
   * lookups.
   */
  private ItemPropertyFeeTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authHouse, @NonNull TextView authHouseHint, @NonNull TextView goPay,
      @NonNull TextView payMoney) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyFeeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyFeeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. It is added by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_property_fee_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyFeeTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps straight past the return to the throw below, so later ids are never checked
    // once one is missing. If item_go_pay is absent, the message names item_go_pay even when
    // item_pay_money is missing too.
    missingId: {
      id = R.id.item_auth_house;
      TextView authHouse = rootView.findViewById(id);
      if (authHouse == null) {
        break missingId;
      }

      id = R.id.item_auth_house_hint;
      TextView authHouseHint = rootView.findViewById(id);
      if (authHouseHint == null) {
        break missingId;
      }

      id = R.id.item_go_pay;
      // findViewById is generic, so the assignment casts: a view with this id that is not a
      // TextView throws ClassCastException rather than the missing-view error.
      TextView goPay = rootView.findViewById(id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.item_pay_money;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      return new ItemPropertyFeeTipsBinding((RelativeLayout) rootView, authHouse, authHouseHint,
          goPay, payMoney);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
