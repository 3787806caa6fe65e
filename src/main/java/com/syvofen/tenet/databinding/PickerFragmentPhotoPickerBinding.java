/*
 * Binds the picker_fragment_photo_picker layout, whose root is a RelativeLayout. It must contain a
 * TextView with id button and a RecyclerView with id rv_photos. inflate creates the tree and bind
 * checks button then rv_photos, throwing with the first missing id. On success the instance
 * exposes the root via getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class PickerFragmentPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Private; bind constructs it only after both children resolve.
   */
  private PickerFragmentPhotoPickerBinding(@NonNull RelativeLayout root, @NonNull TextView button,
      @NonNull RecyclerView rvPhotos) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, with a non-null parent used for
    // layout params. The attachToParent flag below does the adding and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.picker_fragment_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checked first, so if both children are missing the message names button.
      TextView button = rootView.findViewById(R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }

      RecyclerView rvPhotos = rootView.findViewById(R.id.rv_photos);
      if (rvPhotos == null) {
        id = R.id.rv_photos;
        break missingId;
      }

      // A root other than a RelativeLayout throws ClassCastException at this cast.
      return new PickerFragmentPhotoPickerBinding((RelativeLayout) rootView, button, rvPhotos);
    }
    // Example: button present and rv_photos absent leaves id at R.id.rv_photos. The message then
    // ends with a name of the form package:id/rv_photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
