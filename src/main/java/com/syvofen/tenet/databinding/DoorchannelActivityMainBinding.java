/*
 * Builds the binding for the doorchannel_activity_main layout, a LinearLayout root holding a
 * commit text, an all-check row with its image and text, a RecyclerView and a SmartRefreshLayout.
 * Each instance comes through bind, reached directly or through either inflate overload, and bind
 * requires all six views before constructing. The first absent one turns into a
 * NullPointerException carrying its resource name.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DoorchannelActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DoorchannelActivityMainBinding(@NonNull LinearLayout root, @NonNull TextView btnCommit,
      @NonNull ImageView ivAllCheck, @NonNull LinearLayout llAllCheck,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAllCheck) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DoorchannelActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorchannelActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false and adding the root afterwards means bind receives the inflated
    // layout's own root, not the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.doorchannel_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorchannelActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups run in declaration order; with btnCommit present but ivAllCheck missing, the
    // break leaves id at ivAllCheck and nothing after it is searched.
    missingId: {
      id = R.id.btnCommit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ivAllCheck;
      ImageView ivAllCheck = rootView.findViewById(id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.llAllCheck;
      LinearLayout llAllCheck = rootView.findViewById(id);
      if (llAllCheck == null) {
        break missingId;
      }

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

      id = R.id.tvAllCheck;
      TextView tvAllCheck = rootView.findViewById(id);
      if (tvAllCheck == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a wrong root type surfaces as
      // ClassCastException only once every child id has been found.
      return new DoorchannelActivityMainBinding((LinearLayout) rootView, btnCommit, ivAllCheck,
          llAllCheck, recyclerView, refreshLayout, tvAllCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
