/*
 * Binds the activity_into_face_camera layout, whose RelativeLayout root holds a CameraView inside
 * named containers, ImageViews camera and changeCamera, and LinearLayouts okLayout, refreshLayout
 * and cameraOptLayout. inflate builds the tree and gives it to bind. bind checks nine ids one
 * after another and throws on the first missing one, so an instance never exists over a partial
 * layout.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.syvofen.tenet.R;

public final class ActivityIntoFaceCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityIntoFaceCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView camera, @NonNull RelativeLayout cameraLayout,
      @NonNull LinearLayout cameraOptLayout, @NonNull RelativeLayout cameraPicLayout,
      @NonNull FrameLayout cameraPreviewContainer, @NonNull CameraView cameraView,
      @NonNull ImageView changeCamera, @NonNull LinearLayout okLayout,
      @NonNull LinearLayout refreshLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntoFaceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntoFaceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies matching layout params for the root even though attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.activity_into_face_camera, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntoFaceCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so the value seen after a break always belongs to the
    // lookup that returned null.
    missingId: {
      id = R.id.camera;
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraLayout;
      RelativeLayout cameraLayout = rootView.findViewById(id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.cameraOptLayout;
      LinearLayout cameraOptLayout = rootView.findViewById(id);
      if (cameraOptLayout == null) {
        break missingId;
      }

      id = R.id.cameraPicLayout;
      RelativeLayout cameraPicLayout = rootView.findViewById(id);
      if (cameraPicLayout == null) {
        break missingId;
      }

      id = R.id.cameraPreviewContainer;
      FrameLayout cameraPreviewContainer = rootView.findViewById(id);
      if (cameraPreviewContainer == null) {
        break missingId;
      }

      // The CameraView is looked up by the same id rule as the plain views; if the layout lacks
      // cameraView, the exception names it.
      id = R.id.cameraView;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.changeCamera;
      ImageView changeCamera = rootView.findViewById(id);
      if (changeCamera == null) {
        break missingId;
      }

      id = R.id.okLayout;
      LinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      LinearLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The nine lookups above all succeeded when this line runs; the root must be a
      // RelativeLayout for the cast to hold.
      return new ActivityIntoFaceCameraBinding((RelativeLayout) rootView, camera, cameraLayout,
          cameraOptLayout, cameraPicLayout, cameraPreviewContainer, cameraView, changeCamera,
          okLayout, refreshLayout);
    }
    // Example: if camera through cameraPreviewContainer are found but cameraView is not, id equals
    // R.id.cameraView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
