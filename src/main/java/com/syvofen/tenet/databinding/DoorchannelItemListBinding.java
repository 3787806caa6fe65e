/*
 * Binds the doorchannel_item_list layout, a LinearLayout root with a check image and a title text.
 * inflate builds the row and bind confirms ivCheck and tvTitle are present, treating the root as
 * rootLayout, before constructing the binding whose getRoot returns that LinearLayout.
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

public final class DoorchannelItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DoorchannelItemListBinding(@NonNull LinearLayout root, @NonNull ImageView ivCheck,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvTitle) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DoorchannelItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorchannelItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves the root's layout params for that
    // parent's type; attaching stays under the caller's control through attachToParent.
    View root = inflater.inflate(R.layout.doorchannel_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorchannelItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Two lookups run, ivCheck then tvTitle; the cast of the root in between cannot trigger the
    // break.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument here is non-null, as each lookup was checked before this point.
      return new DoorchannelItemListBinding((LinearLayout) rootView, ivCheck, rootLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
