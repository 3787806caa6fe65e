/*
 * Builds a binding for the dialog_stairs_loading layout, whose LinearLayout root must contain a
 * close image and a DoorLoadingView. inflate creates the tree and hands it to bind, which looks
 * the two views up in turn and throws on the first absent one.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.meltevel.door.view.DoorLoadingView;

public final class DialogStairsLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DialogStairsLoadingBinding(@NonNull LinearLayout root, @NonNull ImageView close,
      @NonNull DoorLoadingView loadingView) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogStairsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStairsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_stairs_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStairsLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup that just ran, so breaking out of this block leaves it
    // pointing at the first view that was not found.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.loading_view;
      DoorLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new DialogStairsLoadingBinding((LinearLayout) rootView, close, loadingView);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the view
    // by name rather than by raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
