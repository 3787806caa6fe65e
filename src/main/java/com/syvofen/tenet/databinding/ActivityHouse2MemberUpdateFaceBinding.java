/*
 * Holds the view tree of the activity_house2_member_update_face layout: a LinearLayout root with
 * TextViews camera, delete and status and a CircleImageView image. inflate builds the tree from
 * the layout resource and passes it to bind. bind finds every required id before any instance
 * exists, so getRoot always returns a root that carries all four views.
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

public final class ActivityHouse2MemberUpdateFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityHouse2MemberUpdateFaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView camera, @NonNull TextView delete, @NonNull CircleImageView image,
      @NonNull TextView status) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouse2MemberUpdateFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouse2MemberUpdateFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off still lets the inflater build the root's layout params for
    // that parent; attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_house2_member_update_face, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouse2MemberUpdateFaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If a break fires, control skips the return and falls through to the throw, with id still
    // holding the failing lookup.
    missingId: {
      id = R.id.camera;
      TextView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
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

      return new ActivityHouse2MemberUpdateFaceBinding((LinearLayout) rootView, camera, delete,
          image, status);
    }
    // Turns the numeric id into its resource name for the message; for example, if camera and
    // delete are found but image is not, id holds R.id.image and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
