/*
 * Binds the item_jobfeedetail layout, whose root is a RelativeLayout. It holds text views for the
 * description, the labor, material, other and subtotal costs, pay state and pay way, the
 * LinearLayout rows around them and a view_line. inflate builds the tree and calls bind, which
 * looks up fifteen ids in a fixed order. The first null result jumps out of the labelled block and
 * ends in a NullPointerException naming that resource, and only a full match yields a binding
 * whose getRoot returns the RelativeLayout.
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

public final class ItemJobfeedetailBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so getRoot returns that type and callers can use its API without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  private ItemJobfeedetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView etDesc,
      @NonNull TextView laborCost, @NonNull LinearLayout llEtDesc,
      @NonNull LinearLayout llLaborCost, @NonNull LinearLayout llMaterialCost,
      @NonNull LinearLayout llOtherCost, @NonNull LinearLayout llPayState,
      @NonNull LinearLayout llPayWay, @NonNull LinearLayout llSubtotalCost,
      @NonNull TextView materialCost, @NonNull TextView otherCost, @NonNull TextView payState,
      @NonNull TextView payWay, @NonNull TextView subtotalCost, @NonNull View viewLine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobfeedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobfeedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the RelativeLayout root; attaching happens only
    // through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jobfeedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobfeedetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // et_desc is fetched as a TextView, so any TextView subclass with this id passes, while a
      // view of an unrelated class throws ClassCastException instead of breaking.
      id = R.id.et_desc;
      TextView etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.labor_cost;
      TextView laborCost = rootView.findViewById(id);
      if (laborCost == null) {
        break missingId;
      }

      // The ll_ ids are checked only after et_desc and labor_cost, so with both labor_cost and
      // ll_et_desc absent the message names labor_cost.
      id = R.id.ll_et_desc;
      LinearLayout llEtDesc = rootView.findViewById(id);
      if (llEtDesc == null) {
        break missingId;
      }

      id = R.id.ll_labor_cost;
      LinearLayout llLaborCost = rootView.findViewById(id);
      if (llLaborCost == null) {
        break missingId;
      }

      id = R.id.ll_material_cost;
      LinearLayout llMaterialCost = rootView.findViewById(id);
      if (llMaterialCost == null) {
        break missingId;
      }

      id = R.id.ll_other_cost;
      LinearLayout llOtherCost = rootView.findViewById(id);
      if (llOtherCost == null) {
        break missingId;
      }

      id = R.id.ll_pay_state;
      LinearLayout llPayState = rootView.findViewById(id);
      if (llPayState == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayout llPayWay = rootView.findViewById(id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.ll_subtotal_cost;
      LinearLayout llSubtotalCost = rootView.findViewById(id);
      if (llSubtotalCost == null) {
        break missingId;
      }

      id = R.id.material_cost;
      TextView materialCost = rootView.findViewById(id);
      if (materialCost == null) {
        break missingId;
      }

      id = R.id.other_cost;
      TextView otherCost = rootView.findViewById(id);
      if (otherCost == null) {
        break missingId;
      }

      id = R.id.pay_state;
      TextView payState = rootView.findViewById(id);
      if (payState == null) {
        break missingId;
      }

      id = R.id.pay_way;
      TextView payWay = rootView.findViewById(id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.subtotal_cost;
      TextView subtotalCost = rootView.findViewById(id);
      if (subtotalCost == null) {
        break missingId;
      }

      // item_jobdetail also looks up view_line, but the search is limited to this root, so only
      // this layout's view counts.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last; a root of another type fails with ClassCastException
      // even though every child was found.
      return new ItemJobfeedetailBinding((RelativeLayout) rootView, etDesc, laborCost, llEtDesc,
          llLaborCost, llMaterialCost, llOtherCost, llPayState, llPayWay, llSubtotalCost,
          materialCost, otherCost, payState, payWay, subtotalCost, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
