/*
 * Binds the picker_item_directory layout, whose root is a LinearLayout. It holds a cover ImageView
 * and two TextViews for count and name. inflate builds the tree and passes it to bind, which
 * requires iv_dir_cover, tv_dir_count and tv_dir_name in that order. The first one absent makes it
 * throw with that id's resource name, and a success gives an instance whose getRoot returns the
 * LinearLayout.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class PickerItemDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Private; reached only through bind after every required child exists.
   */
  private PickerItemDirectoryBinding(@NonNull LinearLayout root, @NonNull ImageView ivDirCover,
      @NonNull TextView tvDirCount, @NonNull TextView tvDirName) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerItemDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the layout's own root is returned. Attaching is done by
    // hand when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.picker_item_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemDirectoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null one ends the block with its id
      // recorded.
      ImageView ivDirCover = rootView.findViewById(R.id.iv_dir_cover);
      if (ivDirCover == null) {
        id = R.id.iv_dir_cover;
        break missingId;
      }

      TextView tvDirCount = rootView.findViewById(R.id.tv_dir_count);
      if (tvDirCount == null) {
        id = R.id.tv_dir_count;
        break missingId;
      }

      TextView tvDirName = rootView.findViewById(R.id.tv_dir_name);
      if (tvDirName == null) {
        id = R.id.tv_dir_name;
        break missingId;
      }

      // Casting the root requires a LinearLayout, or a ClassCastException is thrown.
      return new PickerItemDirectoryBinding((LinearLayout) rootView, ivDirCover, tvDirCount,
          tvDirName);
    }
    // Example: iv_dir_cover found, tv_dir_count null gives id R.id.tv_dir_count. The message ends
    // with package:id/tv_dir_count, and tv_dir_name is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
