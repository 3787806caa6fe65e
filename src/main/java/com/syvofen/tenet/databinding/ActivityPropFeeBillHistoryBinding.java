/*
 * Binds the activity_prop_fee_bill_history layout, which needs a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. The inflate overloads create the views and route
 * them through bind. bind checks recyclerView before refreshLayout and returns a binding only when
 * both are present.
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

public final class ActivityPropFeeBillHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPropFeeBillHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropFeeBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropFeeBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false hands back the layout root itself while letting parent set its
    // layout parameters; the manual addView attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_prop_fee_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropFeeBillHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The found view is typed as SmartRefreshLayout by the declaration, so the view at this ID
      // must be that class or a subclass.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPropFeeBillHistoryBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Example: a layout with recyclerView present but no refreshLayout exits the block with id set
    // to refreshLayout, and the exception message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
