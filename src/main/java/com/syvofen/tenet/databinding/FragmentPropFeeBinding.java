/*
 * Binds the fragment_prop_fee layout, whose root is a RelativeLayout. The two inflate overloads
 * funnel into bind. bind checks five children by ID: a RecyclerView, a LinearLayout, two TextViews
 * and a SwipeRefreshLayout. It wraps the root only when all five exist, and otherwise throws an
 * exception naming the first missing one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class FragmentPropFeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentPropFeeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView idContactRv, @NonNull LinearLayout layoutNetErr,
      @NonNull TextView noDataView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied without attaching so that the root's layout parameters match it. The
    // explicit addView below runs only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_prop_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropFeeBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before it calls findViewById, so the breaks share one error path that
    // reports the exact ID whose lookup returned null.
    missingId: {
      id = R.id.id_contact_rv;
      RecyclerView idContactRv = rootView.findViewById(id);
      if (idContactRv == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new FragmentPropFeeBinding((RelativeLayout) rootView, idContactRv, layoutNetErr,
          noDataView, swipeRefreshLayout, tvReload);
    }
    // For example, a layout without tv_reload passes the first four checks and ends here with id
    // equal to R.id.tv_reload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
