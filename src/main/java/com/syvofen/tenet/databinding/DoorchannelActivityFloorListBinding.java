/*
 * Inflates the doorchannel_activity_floor_list layout and checks that its LinearLayout root holds
 * a RecyclerView and a SmartRefreshLayout. The single-argument inflate delegates with a null
 * parent and no attaching; the three-argument one inflates and optionally attaches before bind
 * runs the lookups.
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

public final class DoorchannelActivityFloorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DoorchannelActivityFloorListBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DoorchannelActivityFloorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorchannelActivityFloorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null, as from the single-argument overload, the inflater has no parent to
    // resolve the root's layout attributes against.
    View root = inflater.inflate(R.layout.doorchannel_activity_floor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorchannelActivityFloorListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // recyclerView is checked before refreshLayout, so a layout missing both reports recyclerView.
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

      return new DoorchannelActivityFloorListBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    // The name is resolved through rootView's Resources, turning the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
