/*
 * Wraps the dialog_view layout: a LinearLayout root containing cancel and ok views plus header,
 * content and footer FrameLayout containers. inflate and bind together guarantee that a binding
 * exists only for a tree where all five looked-up views were found, with the root itself also
 * serving as rootLayout.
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

public final class DialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DialogViewBinding(@NonNull LinearLayout root, @NonNull View cancel,
      @NonNull FrameLayout footerContainer, @NonNull FrameLayout headerContainer,
      @NonNull LinearLayout rootLayout, @NonNull FrameLayout viewContainer, @NonNull View ok) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      // cancel and ok are looked up as plain View, so any widget type under those ids passes the
      // check.
      View cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialogplus_footer_container;
      FrameLayout footerContainer = rootView.findViewById(id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.dialogplus_header_container;
      FrameLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      // rootLayout needs no lookup: it is the root view itself, so it cannot be missing, and id is
      // left unchanged by this step.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.dialogplus_view_container;
      FrameLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.ok;
      View ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      return new DialogViewBinding((LinearLayout) rootView, cancel, footerContainer,
          headerContainer, rootLayout, viewContainer, ok);
    }
    // Reached only by a break, so id holds the id whose lookup returned null, e.g.
    // dialogplus_view_container when the three earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
