/*
 * Binds the picker_picker_item_pager layout, whose only view is a TouchImageView at its root.
 * Since there are no children to look up, bind just casts the root and uses it both as root and as
 * image. getRoot returns that same TouchImageView.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.photo.TouchImageView;
import com.syvofen.tenet.R;

public final class PickerPickerItemPagerBinding implements ViewBinding {
  @NonNull
  private final TouchImageView root;

  /**
   * Both arguments are the same object when called from bind.
   */
  private PickerPickerItemPagerBinding(@NonNull TouchImageView root, @NonNull TouchImageView image) {
    this.root = root;
  }

  @Override
  @NonNull
  public TouchImageView getRoot() {
    return root;
  }

  @NonNull
  public static PickerPickerItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerPickerItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the unattached TouchImageView; a true attachToParent adds it to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.picker_picker_item_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerPickerItemPagerBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods there is no lookup to fail, so the only checked error is a
    // null rootView, reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TouchImageView throws ClassCastException here.
    TouchImageView image = (TouchImageView) rootView;

    return new PickerPickerItemPagerBinding((TouchImageView) rootView, image);
  }
}
