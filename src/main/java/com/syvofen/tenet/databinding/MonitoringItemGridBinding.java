/*
 * Binds the monitoring_item_grid layout, a LinearLayout root holding a status frame, a rounded
 * image, a play icon, a title and a status text. inflate builds the tree and bind checks the five
 * children in order, stopping at the first one absent with a NullPointerException that names it.
 * The ids and types match those bound by MonitoringItemListBinding; only the inflated layout
 * differs.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvofen.tenet.R;

public final class MonitoringItemGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; bind calls it only once all five children are non-null.
   */
  private MonitoringItemGridBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flStatus,
      @NonNull RoundedImageView image, @NonNull ImageView play, @NonNull TextView title,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached here, so bind gets the item root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.monitoring_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringItemGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the exception names its id.
    int id;
    missingId: {
      // Each lookup assigns id first. With flStatus present and image missing, the break leaves id
      // at R.id.image.
      id = R.id.flStatus;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.image;
      // RoundedImageView comes from a third-party library; a view of another type under this id
      // throws ClassCastException on assignment.
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new MonitoringItemGridBinding((LinearLayout) rootView, flStatus, image, play, title,
          tvStatus);
    }
    // Only a break reaches here, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
