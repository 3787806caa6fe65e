/*
 * Binds the pay_tip_item layout, whose root is a LinearLayout. inflate produces the tree and bind
 * verifies the tvMoney and tvTitle children in that order, throwing with the first missing id. The
 * root doubles as rootLayout and is the view getRoot returns.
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

public final class PayTipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Private, reached only through bind after both lookups succeed.
   */
  private PayTipItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; a true attachToParent adds it to parent
    // by hand and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.pay_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTipItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast rather than searched for; if it is not a LinearLayout, ClassCastException
      // is thrown before tvMoney is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id is set ahead of each lookup, so after a break it already names the view that was null.
      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(R.id.tvMoney);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new PayTipItemBinding((LinearLayout) rootView, rootLayout, tvMoney, tvTitle);
    }
    // Example: tvMoney found, tvTitle null leaves id at R.id.tvTitle. The message then ends with a
    // name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
