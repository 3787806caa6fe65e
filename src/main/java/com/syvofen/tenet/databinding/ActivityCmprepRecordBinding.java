/*
 * Connects the activity_cmprep_record layout to code: bind checks that the cmprepair_rcv
 * RecyclerView and the swipeRefreshLayout SwipeRefreshLayout are present, then wraps the
 * LinearLayout root. Callers reach the views only through getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityCmprepRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCmprepRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cmprepairRcv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmprepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmprepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the layout root. If attachToParent
    // is true, the root is added to parent by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_cmprep_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmprepRecordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so breaking out reports the first missing view; if
    // both are missing, the message names cmprepair_rcv.
    missingId: {
      id = R.id.cmprepair_rcv;
      RecyclerView cmprepairRcv = rootView.findViewById(id);
      if (cmprepairRcv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCmprepRecordBinding((LinearLayout) rootView, cmprepairRcv,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
