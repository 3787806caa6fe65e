/*
 * Binds the house_open_door_record_list_activity layout, whose root is a LinearLayout. bind finds
 * a RecyclerView and a SmartRefreshLayout by ID and returns them in public final fields for
 * callers to configure. Both inflate overloads route through bind, so a returned binding always
 * has both views.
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

public final class HouseOpenDoorRecordListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from the recyclerView lookup in bind. bind checks it for null before construction, so
   * it is non-null for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set once from the refreshLayout lookup in bind. Like recyclerView, it is null-checked before
   * construction.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HouseOpenDoorRecordListActivityBinding(@NonNull LinearLayout rootView,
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
  public static HouseOpenDoorRecordListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseOpenDoorRecordListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is false so that the root gets matching layout parameters.
    // It is added explicitly only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.house_open_door_record_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseOpenDoorRecordListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves the ID that failed.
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

      return new HouseOpenDoorRecordListActivityBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    // If refreshLayout is absent, id equals R.id.refreshLayout and the exception carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
