/*
 * Builds the binding for the fragment_prop_already layout, whose root is a RelativeLayout. Both
 * inflate overloads funnel into bind, which looks up six children by ID in a fixed order: the
 * RecyclerView, two LinearLayouts, two TextViews and a SwipeRefreshLayout. bind returns a binding
 * only when all six are found. Otherwise it throws and names the first one that is missing.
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

public final class FragmentPropAlreadyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentPropAlreadyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView idContactRv, @NonNull LinearLayout layoutNetErr,
      @NonNull LinearLayout llBatchPay, @NonNull TextView noDataView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvReload) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root gets layout parameters
    // suited to that parent. It is then added explicitly only when attachToParent is set, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_prop_already, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropAlreadyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into one exit path. id is reassigned before each
    // findViewById, so after a break it still holds the ID that returned null.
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

      id = R.id.ll_batch_pay;
      LinearLayout llBatchPay = rootView.findViewById(id);
      if (llBatchPay == null) {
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

      // This return is reached only if all six lookups are non-null. The cast needs a
      // RelativeLayout root, and any other root type raises ClassCastException here.
      return new FragmentPropAlreadyBinding((RelativeLayout) rootView, idContactRv, layoutNetErr,
          llBatchPay, noDataView, swipeRefreshLayout, tvReload);
    }
    // For example, if ll_batch_pay is absent, the two earlier lookups succeed, id equals
    // R.id.ll_batch_pay, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
