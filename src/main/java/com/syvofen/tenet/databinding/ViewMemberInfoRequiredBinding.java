/*
 * Binds the view_member_info_required layout, whose one required child, with id progress, is
 * itself wrapped by ViewDotProgressBinding. inflate builds the tree and hands its root to bind,
 * which finds the progress view, binds it, and only then wraps the root, which must be a
 * LinearLayout.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ViewMemberInfoRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ViewMemberInfoRequiredBinding(@NonNull LinearLayout root,
      @NonNull ViewDotProgressBinding progress) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewMemberInfoRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberInfoRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so that bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_member_info_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberInfoRequiredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress;
      // Only the presence of this view is checked here; what it contains is left to
      // ViewDotProgressBinding.bind.
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method, without the id
      // message built below.
      ViewDotProgressBinding binding_progress = ViewDotProgressBinding.bind(progress);

      return new ViewMemberInfoRequiredBinding((LinearLayout) rootView, binding_progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
