/*
 * Inflates or wraps the item_my_home layout and checks its seven required children, two ImageViews
 * and five TextViews. A missing child makes bind throw a NullPointerException that names it. The
 * returned binding exposes only the root LinearLayout.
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

public final class ItemMyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checked child views arrive here in bind's order, and only rootView is stored.
   */
  private ItemMyHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView homeCodeChange, @NonNull ImageView homeCodeSee,
      @NonNull TextView homeCodeText, @NonNull ImageView leftIv, @NonNull TextView nameTv,
      @NonNull TextView personTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; addView below does that, after layout
    // params come from parent.
    View root = inflater.inflate(R.layout.item_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. The code after the block runs only on that path and reads
    // the id left in id.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.home_code_change;
      TextView homeCodeChange = rootView.findViewById(id);
      if (homeCodeChange == null) {
        break missingId;
      }

      id = R.id.home_code_see;
      ImageView homeCodeSee = rootView.findViewById(id);
      if (homeCodeSee == null) {
        break missingId;
      }

      id = R.id.home_code_text;
      TextView homeCodeText = rootView.findViewById(id);
      if (homeCodeText == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.person_tv;
      TextView personTv = rootView.findViewById(id);
      if (personTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new ItemMyHomeBinding((LinearLayout) rootView, addressTv, homeCodeChange, homeCodeSee,
          homeCodeText, leftIv, nameTv, personTv);
    }
    // For example, a missing home_code_see gives a message ending in the full resource name of
    // R.id.home_code_see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
