/*
 * Binds the picker_picker_fragment_image_pager layout: a LinearLayout root that must contain a
 * ViewPager with id vp_photos. inflate produces the tree and hands it to bind. bind throws naming
 * vp_photos when it is absent and otherwise returns an instance exposing the root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvofen.tenet.R;

public final class PickerPickerFragmentImagePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Private; created only in bind after vp_photos is found.
   */
  private PickerPickerFragmentImagePagerBinding(@NonNull LinearLayout root,
      @NonNull ViewPager vpPhotos) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerPickerFragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerPickerFragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; adding to parent is done below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.picker_picker_fragment_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerPickerFragmentImagePagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The only required child; a view with this id but not a ViewPager would fail at this
      // assignment with ClassCastException.
      ViewPager vpPhotos = rootView.findViewById(R.id.vp_photos);
      if (vpPhotos == null) {
        id = R.id.vp_photos;
        break missingId;
      }

      return new PickerPickerFragmentImagePagerBinding((LinearLayout) rootView, vpPhotos);
    }
    // Only a missing vp_photos leads here, so the message always ends with package:id/vp_photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
