/*
 * Binds the activity_property_fee_bill layout: a LinearLayout root holding a TextView, a
 * RecyclerView and a SwipeRefreshLayout. The inflate overloads create the tree detached and hand
 * it to bind. bind checks no_data_view, property_fee_bill_rv and swipeRefreshLayout in that order.
 * It returns a binding only when all three exist, otherwise a NullPointerException names the first
 * ID missing.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityPropertyFeeBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPropertyFeeBillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noDataView, @NonNull RecyclerView propertyFeeBillRv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyFeeBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyFeeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes inflate return the layout root instead of parent, while parent
    // still supplies layout parameters; attaching is done afterwards only if requested.
    View root = inflater.inflate(R.layout.activity_property_fee_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyFeeBillBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      // The view at this ID must be a TextView or subclass, as the declared type fixes what
      // findViewById returns.
      id = R.id.no_data_view;
      TextView noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.property_fee_bill_rv;
      RecyclerView propertyFeeBillRv = rootView.findViewById(id);
      if (propertyFeeBillRv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPropertyFeeBillBinding((LinearLayout) rootView, noDataView,
          propertyFeeBillRv, swipeRefreshLayout);
    }
    // Example: a layout with no_data_view but no property_fee_bill_rv exits with id at
    // property_fee_bill_rv, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
