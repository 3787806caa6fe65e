/*
 * Binds the picker_activity_photo_pager layout: a LinearLayout root that must contain a
 * FrameLayout with id container. inflate builds the tree and defers to bind, which throws naming
 * container when it is absent and otherwise returns an instance exposing the root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class PickerActivityPhotoPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Private; bind is the only caller, after container was found.
   */
  private PickerActivityPhotoPagerBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout container) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; attaching to parent is left to the
    // attachToParent check, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_activity_photo_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityPhotoPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The single required child, found by id anywhere under the root.
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new PickerActivityPhotoPagerBinding((LinearLayout) rootView, container);
    }
    // Only reached when container is null, so id is always R.id.container and the message ends
    // with package:id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
