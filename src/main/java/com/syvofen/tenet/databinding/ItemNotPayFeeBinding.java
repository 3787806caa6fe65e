/*
 * Inflates or wraps the item_not_pay_fee layout and verifies six TextViews inside it. rootLayout
 * is the root itself, cast before any lookup. bind reports the first missing TextView through a
 * NullPointerException, and the binding holds only the root.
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

public final class ItemNotPayFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rootView and rootLayout refer to the same object, and neither the children nor rootLayout are
   * kept.
   */
  private ItemNotPayFeeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvPayWay) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotPayFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotPayFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_not_pay_fee, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotPayFeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast is the first step, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPayWay;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      return new ItemNotPayFeeBinding((LinearLayout) rootView, rootLayout, tvDate, tvMoney, tvName,
          tvPayTime, tvPayType, tvPayWay);
    }
    // If tvMoney alone is missing, the first lookup passes, id becomes R.id.tvMoney, and the
    // message ends with its package:id/tvMoney name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
