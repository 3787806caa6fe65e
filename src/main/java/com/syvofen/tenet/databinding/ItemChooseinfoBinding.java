/*
 * Inflates or binds the item_chooseinfo layout, whose root must be a LinearLayout that contains an
 * ImageView arrow_iv and a TextView tv_name. Both inflate overloads funnel into bind, which checks
 * the required children in order and throws, naming the first one it cannot find.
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

public final class ItemChooseinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Receives the children that bind found but stores only the root; layoutAll is the root itself.
   */
  private ItemChooseinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull LinearLayout layoutAll, @NonNull TextView tvName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params, and the
    // attach step is done separately so one path serves both cases; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chooseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChooseinfoBinding((LinearLayout) rootView, arrowIv, layoutAll, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
