/*
 * Inflates or binds the activity_car_pool layout, whose root is a RelativeLayout, and confirms
 * that it holds a RecyclerView, a LinearLayout and two TextViews. Each inflate overload ends in
 * bind, which checks those four ids in order and throws a NullPointerException naming the first
 * one absent. Only the root is stored and exposed through getRoot().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityCarPoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four child views are checked by bind and handed over here, but only the root is assigned.
   */
  private ActivityCarPoolBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView carPoolRv, @NonNull LinearLayout layoutNetErr,
      @NonNull TextView noDataView, @NonNull TextView tvReload) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarPoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that adding to parent happens only through the check below.
    View root = inflater.inflate(R.layout.activity_car_pool, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPoolBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // car_pool_rv is looked up first; if it and tv_reload are both absent, the error names
      // car_pool_rv.
      id = R.id.car_pool_rv;
      RecyclerView carPoolRv = rootView.findViewById(id);
      if (carPoolRv == null) {
        break missingId;
      }

      id = R.id.layout_net_err;
      LinearLayout layoutNetErr = rootView.findViewById(id);
      if (layoutNetErr == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      TextView noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      // The root view must itself be a RelativeLayout, or this cast throws before the holder is
      // built.
      return new ActivityCarPoolBinding((RelativeLayout) rootView, carPoolRv, layoutNetErr,
          noDataView, tvReload);
    }
    // Only the failure path gets here, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
