/*
 * Binds the notification_update_apk layout, a RelativeLayout root holding an image, a percent text
 * and a ProgressBar. inflate creates the tree and hands it to bind. bind checks the three children
 * in order and throws a NullPointerException naming the first one missing. Once it succeeds,
 * getRoot returns the RelativeLayout root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class NotificationUpdateApkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private; bind calls it only when all three children are non-null.
   */
  private NotificationUpdateApkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentViewImage, @NonNull TextView contentViewPercent,
      @NonNull ProgressBar contentViewProgress) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the view passed to bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_update_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUpdateApkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the exception names its id.
    int id;
    missingId: {
      // The resource ids use underscores, as in content_view_image, while the locals use
      // camelCase. The exception reports the underscore resource name.
      id = R.id.content_view_image;
      ImageView contentViewImage = rootView.findViewById(id);
      if (contentViewImage == null) {
        break missingId;
      }

      id = R.id.content_view_percent;
      TextView contentViewPercent = rootView.findViewById(id);
      if (contentViewPercent == null) {
        break missingId;
      }

      id = R.id.content_view_progress;
      // A view under this id that is not a ProgressBar throws ClassCastException on assignment.
      ProgressBar contentViewProgress = rootView.findViewById(id);
      if (contentViewProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the LinearLayout roots of most bindings here.
      return new NotificationUpdateApkBinding((RelativeLayout) rootView, contentViewImage,
          contentViewPercent, contentViewProgress);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
