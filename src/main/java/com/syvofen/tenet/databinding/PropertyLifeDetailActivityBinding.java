/*
 * Binds the property_life_detail_activity layout and exposes its RecyclerView and
 * SmartRefreshLayout beside the root LinearLayout. Every construction path goes through bind,
 * which resolves both children by id in a fixed order and throws, naming the first missing one,
 * before any instance exists.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PropertyLifeDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Non-null in every instance, because bind constructs the binding only after this lookup
   * succeeds.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PropertyLifeDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyLifeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller receives a detached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyLifeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflation never adds the view to the parent; the conditional
    // addView below is the only place that does.
    View root = inflater.inflate(R.layout.property_life_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyLifeDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with the id of the first missing view.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      return new PropertyLifeDetailActivityBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    // id is left at the failed lookup, so the message names recyclerView if it is absent, and
    // refreshLayout only when recyclerView was found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
