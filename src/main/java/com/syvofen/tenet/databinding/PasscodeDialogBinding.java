/*
 * Binds the passcode_dialog layout, whose root is a RelativeLayout. inflate builds the view tree,
 * and bind checks close_image, main_progress and qrcode_image in that order, throwing at the first
 * one that is absent. main_progress is not kept as a raw view: it is wrapped by
 * ViewDotProgressBinding.bind, and that nested binding is what goes into the constructor.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * 通行码弹窗
 */
public final class PasscodeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Private and called only from bind; the instance keeps just the root for getRoot.
   */
  private PasscodeDialogBinding(@NonNull RelativeLayout root, @NonNull ImageView closeImage,
      @NonNull ViewDotProgressBinding mainProgress, @NonNull ImageView qrcodeImage) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PasscodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachToParent decides below whether the
    // view is added, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.passcode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned only on the failing branch, just before the break, so the message names the
      // first view in check order that is absent.
      ImageView closeImage = rootView.findViewById(R.id.close_image);
      if (closeImage == null) {
        id = R.id.close_image;
        break missingId;
      }

      // Looked up as a plain View; after the null check it is passed to
      // ViewDotProgressBinding.bind, before qrcode_image is looked up.
      View mainProgress = rootView.findViewById(R.id.main_progress);
      if (mainProgress == null) {
        id = R.id.main_progress;
        break missingId;
      }
      ViewDotProgressBinding binding_mainProgress = ViewDotProgressBinding.bind(mainProgress);

      ImageView qrcodeImage = rootView.findViewById(R.id.qrcode_image);
      if (qrcodeImage == null) {
        id = R.id.qrcode_image;
        break missingId;
      }

      return new PasscodeDialogBinding((RelativeLayout) rootView, closeImage,
          binding_mainProgress, qrcodeImage);
    }
    // Example: with close_image present and main_progress absent, id is R.id.main_progress. The
    // exception message ends with a name of the form package:id/main_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
