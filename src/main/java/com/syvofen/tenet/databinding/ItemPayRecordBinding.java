/*
 * Inflates or wraps the item_pay_record layout and verifies six TextViews. The lookup order is
 * orderTypeName_text, pay_time_tv, pay_type_tv, plateNum, real_pay_money_tv, then unitName_tv. The
 * first one missing causes a NullPointerException that names it. The binding keeps the root
 * LinearLayout alone.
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

public final class ItemPayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six TextViews passed in are not kept, and getRoot returns the only stored view.
   */
  private ItemPayRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderTypeNameText, @NonNull TextView payTimeTv,
      @NonNull TextView payTypeTv, @NonNull TextView plateNum, @NonNull TextView realPayMoneyTv,
      @NonNull TextView unitNameTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when the root is not attached to it.
    View root = inflater.inflate(R.layout.item_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayRecordBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so the error path names exactly the view whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.orderTypeName_text;
      TextView orderTypeNameText = rootView.findViewById(id);
      if (orderTypeNameText == null) {
        break missingId;
      }

      id = R.id.pay_time_tv;
      TextView payTimeTv = rootView.findViewById(id);
      if (payTimeTv == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      TextView payTypeTv = rootView.findViewById(id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.plateNum;
      TextView plateNum = rootView.findViewById(id);
      if (plateNum == null) {
        break missingId;
      }

      id = R.id.real_pay_money_tv;
      TextView realPayMoneyTv = rootView.findViewById(id);
      if (realPayMoneyTv == null) {
        break missingId;
      }

      id = R.id.unitName_tv;
      TextView unitNameTv = rootView.findViewById(id);
      if (unitNameTv == null) {
        break missingId;
      }

      return new ItemPayRecordBinding((LinearLayout) rootView, orderTypeNameText, payTimeTv,
          payTypeTv, plateNum, realPayMoneyTv, unitNameTv);
    }
    // For example, if plateNum and unitName_tv are both absent, the lookup stops at plateNum, and
    // only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
