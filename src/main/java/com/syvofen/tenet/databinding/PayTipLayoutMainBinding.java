/*
 * Binds the pay_tip_layout_main layout, whose root is a LinearLayout. It holds close and header
 * images, a header RelativeLayout, a RecyclerView and a SmartRefreshLayout. inflate builds the
 * tree and passes it to bind. bind checks ivClose, ivHeader, recyTip, rlHeader and srlTip in that
 * order and stops at the first one absent, throwing with its resource name. Only a fully resolved
 * tree yields an instance, whose getRoot returns the LinearLayout.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PayTipLayoutMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Private; bind calls it only after all five children were found.
   */
  private PayTipLayoutMainBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeader, @NonNull RecyclerView recyTip, @NonNull RelativeLayout rlHeader,
      @NonNull SmartRefreshLayout srlTip) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayTipLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTipLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, while a non-null parent still
    // provides layout params. Adding to parent happens below only if attachToParent is true.
    View root = inflater.inflate(R.layout.pay_tip_layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTipLayoutMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each failing branch records its own id before breaking out, so the thrown message reflects
      // check order, not layout order.
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        id = R.id.ivClose;
        break missingId;
      }

      ImageView ivHeader = rootView.findViewById(R.id.ivHeader);
      if (ivHeader == null) {
        id = R.id.ivHeader;
        break missingId;
      }

      RecyclerView recyTip = rootView.findViewById(R.id.recyTip);
      if (recyTip == null) {
        id = R.id.recyTip;
        break missingId;
      }

      RelativeLayout rlHeader = rootView.findViewById(R.id.rlHeader);
      if (rlHeader == null) {
        id = R.id.rlHeader;
        break missingId;
      }

      SmartRefreshLayout srlTip = rootView.findViewById(R.id.srlTip);
      if (srlTip == null) {
        id = R.id.srlTip;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once all children
      // have been resolved.
      return new PayTipLayoutMainBinding((LinearLayout) rootView, ivClose, ivHeader, recyTip,
          rlHeader, srlTip);
    }
    // Example: if ivClose and ivHeader exist but recyTip does not, id is R.id.recyTip and the
    // message ends with package:id/recyTip. rlHeader and srlTip are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
