/*
 * Binds the picker_item_photo layout, whose root is a SquareItemLayout. It must contain the
 * ImageViews iv_photo and v_selected. inflate creates the tree and bind checks those two children
 * in that order, throwing with the first missing id. On success, getRoot returns the
 * SquareItemLayout.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.photo.SquareItemLayout;
import com.syvofen.tenet.R;

public final class PickerItemPhotoBinding implements ViewBinding {
  @NonNull
  private final SquareItemLayout root;

  /**
   * Private; bind builds it only after both ImageViews are found.
   */
  private PickerItemPhotoBinding(@NonNull SquareItemLayout root, @NonNull ImageView ivPhoto,
      @NonNull ImageView vSelected) {
    this.root = root;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the SquareItemLayout root; attachToParent true
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.picker_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If both images are missing, only iv_photo is reported, since it is checked first.
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        id = R.id.iv_photo;
        break missingId;
      }

      ImageView vSelected = rootView.findViewById(R.id.v_selected);
      if (vSelected == null) {
        id = R.id.v_selected;
        break missingId;
      }

      // The root must be a SquareItemLayout or this cast throws ClassCastException.
      return new PickerItemPhotoBinding((SquareItemLayout) rootView, ivPhoto, vSelected);
    }
    // Example: iv_photo present, v_selected null sets id to R.id.v_selected. The message then ends
    // with a name of the form package:id/v_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
