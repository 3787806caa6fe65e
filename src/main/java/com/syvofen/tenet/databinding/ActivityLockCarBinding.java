/*
 * Inflates or wraps the lock-car layout, checks for seven child views under a LinearLayout root,
 * and keeps only the root. Both inflate overloads end in bind. bind tries each id in a fixed order
 * and breaks out of its labeled block at the first miss, leaving id set so the exception can name
 * that view. Unlike the liked-car binding, the root here is cast to LinearLayout.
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

public final class ActivityLockCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * bind supplies every child argument after its null check, but only root is stored.
   */
  private ActivityLockCarBinding(@NonNull LinearLayout root, @NonNull Button addCarBt,
      @NonNull TextView currParking, @NonNull LinearLayout emptyTip,
      @NonNull LinearLayout layoutNetErr, @NonNull RelativeLayout locationRl,
      @NonNull RecyclerView lockRecyclerView, @NonNull TextView tvReload) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLockCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new view instead of the parent.
    View root = inflater.inflate(R.layout.activity_lock_car, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_car_bt;
      Button addCarBt = rootView.findViewById(id);
      if (addCarBt == null) {
        break missingId;
      }

      id = R.id.curr_parking;
      TextView currParking = rootView.findViewById(id);
      if (currParking == null) {
        break missingId;
      }

      id = R.id.empty_tip;
      // empty_tip is typed as a LinearLayout here, so this layout must declare that id on a
      // LinearLayout or a subclass.
      LinearLayout emptyTip = rootView.findViewById(id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.layout_net_err;
      LinearLayout layoutNetErr = rootView.findViewById(id);
      if (layoutNetErr == null) {
        break missingId;
      }

      id = R.id.location_rl;
      // location_rl must be a RelativeLayout or a subclass, or the assignment throws
      // ClassCastException.
      RelativeLayout locationRl = rootView.findViewById(id);
      if (locationRl == null) {
        break missingId;
      }

      id = R.id.lock_recyclerView;
      RecyclerView lockRecyclerView = rootView.findViewById(id);
      if (lockRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; passing a view of another type throws
      // ClassCastException.
      return new ActivityLockCarBinding((LinearLayout) rootView, addCarBt, currParking, emptyTip,
          layoutNetErr, locationRl, lockRecyclerView, tvReload);
    }
    // Runs only after a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
