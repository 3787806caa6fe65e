/*
 * Binds the activity_prop_fee_bill_online_pay layout. The layout holds a notice LinearLayout, a
 * MarqueeView, a RecyclerView and a SmartRefreshLayout under a LinearLayout root. Both inflate
 * overloads create the tree detached and pass it to bind. bind checks the four IDs in order and
 * either wraps the root or throws NullPointerException naming the first one missing.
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
import com.syvofen.view.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPropFeeBillOnlinePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPropFeeBillOnlinePayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotice, @NonNull MarqueeView mvNotice,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropFeeBillOnlinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropFeeBillOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so this returns its own root, with parent used only
    // for layout parameters; attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_prop_fee_bill_online_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropFeeBillOnlinePayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.llNotice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.mvNotice;
      // The view at mvNotice must be a MarqueeView, because the declared type fixes what
      // findViewById returns.
      MarqueeView mvNotice = rootView.findViewById(id);
      if (mvNotice == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPropFeeBillOnlinePayBinding((LinearLayout) rootView, llNotice, mvNotice,
          recyclerView, refreshLayout);
    }
    // Lookups run llNotice, mvNotice, recyclerView, then refreshLayout. If llNotice exists but
    // mvNotice does not, id is left at mvNotice and the message names it, whatever the later views
    // hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
