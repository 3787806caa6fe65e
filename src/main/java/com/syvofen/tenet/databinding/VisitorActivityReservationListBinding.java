/*
 * Wraps the root LinearLayout of the reservation list layout after checking that it holds a
 * RecyclerView and a SmartRefreshLayout with the expected IDs. inflate builds the hierarchy and
 * passes it to bind, which looks up the two views in order and throws, naming the first one it
 * cannot find.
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

public final class VisitorActivityReservationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reachable only from bind, after both lookups have succeeded.
   */
  private VisitorActivityReservationListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorActivityReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only to shape layout params; attachToParent decides attaching below
    // and needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.visitor_activity_reservation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorActivityReservationListBinding bind(@NonNull View rootView) {
    int id;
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

      return new VisitorActivityReservationListBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    // If recyclerView is absent, refreshLayout is never looked up and the message names
    // recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
