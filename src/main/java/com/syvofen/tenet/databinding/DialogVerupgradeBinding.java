/*
 * Binds the dialog_verupgrade layout, whose root is a FrameLayout holding a confirm text, a top
 * image, a cancel image and two texts for instructions and version. inflate builds the tree from
 * resources and ends in bind, the single place where the five child views are required. The first
 * one not found stops the check and is reported by resource name.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class DialogVerupgradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private DialogVerupgradeBinding(@NonNull FrameLayout root, @NonNull TextView btnConfirm,
      @NonNull ImageView imagTop, @NonNull ImageView imgCancel, @NonNull TextView tvInstuction,
      @NonNull TextView tvVersion) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogVerupgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerupgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_verupgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each id may sit at any depth of the
   * layout, not just as a direct child.
   */
  @NonNull
  public static DialogVerupgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imag_top;
      ImageView imagTop = rootView.findViewById(id);
      if (imagTop == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.tv_instuction;
      TextView tvInstuction = rootView.findViewById(id);
      if (tvInstuction == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a view of another type is passed as root, for
      // example one bound from a layout whose top element is not a FrameLayout.
      return new DialogVerupgradeBinding((FrameLayout) rootView, btnConfirm, imagTop, imgCancel,
          tvInstuction, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
