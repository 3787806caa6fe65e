/*
 * Inflates or wraps the job list layout, whose RelativeLayout root holds a RecyclerView and a
 * SwipeRefreshLayout. Both children are exposed as public final fields, set once by the private
 * constructor. bind looks up rec_v and then swipeRefreshLayout, and it builds the binding only if
 * both are found.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityJoblistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Never null on a constructed binding, because bind throws before calling the constructor if
   * rec_v is missing.
   */
  @NonNull
  public final RecyclerView recV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityJoblistBinding(@NonNull RelativeLayout root, @NonNull RecyclerView recV,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.recV = recV;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityJoblistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new view rather than the parent; attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.activity_joblist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoblistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rec_v;
      RecyclerView recV = rootView.findViewById(id);
      if (recV == null) {
        break missingId;
      }

      // Checked after rec_v, so if both views are missing the message names rec_v.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityJoblistBinding((RelativeLayout) rootView, recV, swipeRefreshLayout);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
