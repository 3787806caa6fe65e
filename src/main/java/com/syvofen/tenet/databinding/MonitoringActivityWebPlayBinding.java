/*
 * Binds the monitoring_activity_web_play layout, whose root is a FrameLayout. The inflate
 * overloads create the tree and bind confirms four children: a container frame, a time tip row,
 * its label and a second frame for full-screen content. A missing child stops binding with a
 * NullPointerException naming its id. A successful bind yields a binding whose getRoot returns the
 * FrameLayout root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class MonitoringActivityWebPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only bind constructs this, after each of the four views has been found.
   */
  private MonitoringActivityWebPlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llTimeTip,
      @NonNull TextView tvTipLabel, @NonNull FrameLayout webVideoFullScreenContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringActivityWebPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringActivityWebPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attachToRoot false so bind sees the layout root. Attach afterwards only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.monitoring_activity_web_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringActivityWebPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the exception names its id.
    int id;
    missingId: {
      // Checked in this order; the first null lookup ends the block with id naming it.
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.llTimeTip;
      LinearLayout llTimeTip = rootView.findViewById(id);
      if (llTimeTip == null) {
        break missingId;
      }

      id = R.id.tvTipLabel;
      TextView tvTipLabel = rootView.findViewById(id);
      if (tvTipLabel == null) {
        break missingId;
      }

      // findViewById is generic, so a view of another type under this id passes the null check but
      // fails the FrameLayout assignment with ClassCastException.
      id = R.id.webVideoFullScreenContainer;
      FrameLayout webVideoFullScreenContainer = rootView.findViewById(id);
      if (webVideoFullScreenContainer == null) {
        break missingId;
      }

      // Requires a FrameLayout root; the other bindings here cast to LinearLayout or
      // RelativeLayout instead.
      return new MonitoringActivityWebPlayBinding((FrameLayout) rootView, flContainer, llTimeTip,
          tvTipLabel, webVideoFullScreenContainer);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
