/*
 * Binds layout_image_form_editor, a RelativeLayout root holding ImageViews addImage and image and
 * a TextView badge. inflate builds the tree, adds it to parent when asked, and passes the root to
 * bind. bind looks up the children in the order addImage, badge, image and throws on the first one
 * missing.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class LayoutImageFormEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind has found all three children before this runs; only the root is stored.
   */
  private LayoutImageFormEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addImage, @NonNull TextView badge, @NonNull ImageView image) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageFormEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageFormEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_form_editor, parent, false);
    // A null parent here makes addView throw. Since the view is attached before bind, a bind
    // failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageFormEditorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.addImage;
      ImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a non-RelativeLayout root surfaces
      // as ClassCastException only when every child exists.
      return new LayoutImageFormEditorBinding((RelativeLayout) rootView, addImage, badge, image);
    }
    // id holds the last lookup assigned. For example, a missing badge reports :id/badge even if
    // image is missing too, because the block exits before image is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
