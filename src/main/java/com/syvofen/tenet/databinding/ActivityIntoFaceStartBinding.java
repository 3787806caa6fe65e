/*
 * Binds the activity_into_face_start layout, a LinearLayout root with two TextViews, camera and
 * choosePhoto. inflate creates the tree and forwards it to bind, which makes sure both ids are
 * present before building the object.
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

public final class ActivityIntoFaceStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityIntoFaceStartBinding(@NonNull LinearLayout rootView, @NonNull TextView camera,
      @NonNull TextView choosePhoto) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntoFaceStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntoFaceStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; the root is attached below when requested.
    View root = inflater.inflate(R.layout.activity_into_face_start, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntoFaceStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.camera;
      TextView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      // Checked after camera, so when both views are absent the message names camera, not
      // choosePhoto.
      id = R.id.choosePhoto;
      TextView choosePhoto = rootView.findViewById(id);
      if (choosePhoto == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast to succeed.
      return new ActivityIntoFaceStartBinding((LinearLayout) rootView, camera, choosePhoto);
    }
    // The resource name of whichever lookup failed, camera or choosePhoto, is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
