/*
 * Wraps the item_msg_imgs layout, whose root is a single ImageView. The inflate methods pass the
 * inflated root to bind. bind needs no child lookups: the root itself doubles as img_item_msg_img,
 * so both constructor arguments are the same object.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemMsgImgsBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  private ItemMsgImgsBinding(@NonNull ImageView root, @NonNull ImageView imgItemMsgImg) {
    this.root = root;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemMsgImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ImageView root itself; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_msg_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgImgsBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView when given null, despite the non-null
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an ImageView.
    ImageView imgItemMsgImg = (ImageView) rootView;

    return new ItemMsgImgsBinding((ImageView) rootView, imgItemMsgImg);
  }
}
