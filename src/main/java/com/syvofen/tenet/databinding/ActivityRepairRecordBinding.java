/*
 * Inflates activity_repair_record and confirms that its six required views are present before
 * returning a binding for it. Both inflate overloads funnel into bind. bind checks the ids in a
 * fixed order and turns the first missing one into a NullPointerException that names that
 * resource. The returned binding keeps the RelativeLayout root, which getRoot() exposes.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityRepairRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityRepairRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup authRecordRg, @NonNull LinearLayout layoutNetErr,
      @NonNull TextView noDataView, @NonNull RecyclerView repairRecordRv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvReload) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than the parent. Attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_repair_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Whatever sits under auth_record_rg must be a RadioGroup or a subclass of it; any other
      // class fails with ClassCastException at this assignment.
      id = R.id.auth_record_rg;
      RadioGroup authRecordRg = rootView.findViewById(id);
      if (authRecordRg == null) {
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

      id = R.id.repair_record_rv;
      RecyclerView repairRecordRv = rootView.findViewById(id);
      if (repairRecordRv == null) {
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

      // Reached only when all six lookups return non-null. The root must also be a RelativeLayout,
      // or this cast throws.
      return new ActivityRepairRecordBinding((RelativeLayout) rootView, authRecordRg,
          layoutNetErr, noDataView, repairRecordRv, swipeRefreshLayout, tvReload);
    }
    // id still holds the value from the failed lookup. For example, when swipeRefreshLayout is
    // absent, the message ends with id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
