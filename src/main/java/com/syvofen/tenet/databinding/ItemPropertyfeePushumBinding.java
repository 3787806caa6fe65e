/*
 * Binds the item_propertyfee_pushum layout, a RelativeLayout root holding four TextViews that use
 * the same ids as the fee-tips item: item_auth_house, item_auth_house_hint, item_go_pay and
 * item_pay_money. Because R.id values are shared across the whole app, those constants work here
 * as well; each lookup only searches this layout's own view tree. inflate leads into bind, which
 * checks the ids in order and either builds the binding or throws, naming the first one it could
 * not find.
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

public final class ItemPropertyfeePushumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ItemPropertyfeePushumBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPropertyfeePushumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyfeePushumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so attachToParent true with a null parent
    // fails at addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.item_propertyfee_pushum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyfeePushumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null leaves the block by break, with id naming that view; the return
    // is reached only when all four lookups succeed.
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
      TextView goPay = rootView.findViewById(id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.item_pay_money;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout, or a ClassCastException is thrown
      // here.
      return new ItemPropertyfeePushumBinding((RelativeLayout) rootView, authHouse, authHouseHint,
          goPay, payMoney);
    }
    // Resolves id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
