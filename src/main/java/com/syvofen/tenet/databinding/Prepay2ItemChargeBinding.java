/*
 * Inflates or wraps the prepay2_item_charge layout and confirms that its required views exist.
 * Both inflate overloads end in bind. bind looks up checked, tvDiscount, tvMoney and tvPayMoney in
 * that order and throws on the first one missing. The root LinearLayout also serves as rootLayout,
 * and the binding keeps it for getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class Prepay2ItemChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private Prepay2ItemChargeBinding(@NonNull LinearLayout root, @NonNull ImageView checked,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvDiscount, @NonNull TextView tvMoney,
      @NonNull TextView tvPayMoney) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static Prepay2ItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Prepay2ItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches by hand only when asked. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.prepay2_item_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Prepay2ItemChargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the missing view. For example, a
      // layout without checked fails here before any text view is looked up.
      id = R.id.checked;
      ImageView checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a looked-up child. The cast comes after the checked
      // lookup, so a wrong root type surfaces only once checked has been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      // The root and rootLayout refer to the same view object.
      return new Prepay2ItemChargeBinding((LinearLayout) rootView, checked, rootLayout, tvDiscount,
          tvMoney, tvPayMoney);
    }
    // This line is reached only by a break, so id always holds the first missing view's id;
    // getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
