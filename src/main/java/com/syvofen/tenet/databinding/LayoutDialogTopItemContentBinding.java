/*
 * Wraps the layout_dialog_top_item_content resource, a LinearLayout root that holds a RecyclerView
 * with id recyclerView. Both inflate overloads end in bind. bind either builds the binding or
 * throws an error that names the missing id, and callers reach the tree only through getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class LayoutDialogTopItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind has already found the RecyclerView it receives, and the instance stores only the root.
   */
  private LayoutDialogTopItemContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTopItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTopItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. A true attachToParent then
    // adds the view by hand, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_dialog_top_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTopItemContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    // A single lookup guards this block, so recyclerView is the only id that can be reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutDialogTopItemContentBinding((LinearLayout) rootView, recyclerView);
    }
    // This runs only after a break, while id still holds the failed lookup. For example, a layout
    // without recyclerView gives a message ending in :id/recyclerView, since getResourceName
    // returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
