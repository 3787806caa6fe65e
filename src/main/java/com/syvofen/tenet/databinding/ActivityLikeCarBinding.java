/*
 * Inflates or wraps the liked-car layout, requires six child views under a RelativeLayout root,
 * and keeps only the root. The inflate overloads pass the new view to bind. bind checks each id in
 * order inside a labeled block. The first null breaks out with id set to that resource, and the
 * exception message is built from its resource name.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityLikeCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Receives the six views that bind checked, but stores only root.
   */
  private ActivityLikeCarBinding(@NonNull RelativeLayout root, @NonNull Button addCarBt,
      @NonNull TextView emptyTip, @NonNull LinearLayout layoutNetErr,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLoveCarTips,
      @NonNull TextView tvReload) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLikeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new view itself; the optional attach follows.
    View root = inflater.inflate(R.layout.activity_like_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The widget must be a Button or a subclass of it, or the assignment throws
      // ClassCastException.
      id = R.id.add_car_bt;
      Button addCarBt = rootView.findViewById(id);
      if (addCarBt == null) {
        break missingId;
      }

      // Here empty_tip is looked up as a TextView, while the lock-car binding expects a
      // LinearLayout under the same id name. Each layout must therefore use the widget class its
      // binding declares.
      id = R.id.empty_tip;
      TextView emptyTip = rootView.findViewById(id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.layout_net_err;
      LinearLayout layoutNetErr = rootView.findViewById(id);
      if (layoutNetErr == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_loveCar_tips;
      TextView tvLoveCarTips = rootView.findViewById(id);
      if (tvLoveCarTips == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a RelativeLayout.
      return new ActivityLikeCarBinding((RelativeLayout) rootView, addCarBt, emptyTip,
          layoutNetErr, recyclerView, tvLoveCarTips, tvReload);
    }
    // Runs only after a break. The message names the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
