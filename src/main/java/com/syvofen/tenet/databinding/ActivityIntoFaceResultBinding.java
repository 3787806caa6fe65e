/*
 * Binds the activity_into_face_result layout: a LinearLayout root with TextViews camera and status
 * and a CircleImageView image. inflate creates the tree from the resource and passes it to bind,
 * which checks the three ids in order and throws a NullPointerException with the first missing
 * name.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityIntoFaceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityIntoFaceResultBinding(@NonNull LinearLayout rootView, @NonNull TextView camera,
      @NonNull CircleImageView image, @NonNull TextView status) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntoFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntoFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater pick layout params for it, and the false flag leaves
    // attaching to addView.
    View root = inflater.inflate(R.layout.activity_into_face_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntoFaceResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order camera, image, status, which decides which name is reported when
    // more than one is missing.
    missingId: {
      id = R.id.camera;
      TextView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Reached only with all three views found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityIntoFaceResultBinding((LinearLayout) rootView, camera, image, status);
    }
    // If only status is missing, id holds R.id.status here and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
