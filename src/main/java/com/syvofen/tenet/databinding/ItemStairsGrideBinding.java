/*
 * Inflates or wraps the item_stairs_gride layout and checks that it holds an ImageView with id
 * item_gride_img and a TextView with id item_gride_name, throwing if either is absent. Both
 * inflate overloads lead into bind, which does the lookups and the RelativeLayout cast of the
 * root. The binding keeps only that root, which getRoot returns.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemStairsGrideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemStairsGrideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemGrideImg,
      @NonNull TextView itemGrideName) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStairsGrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStairsGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so parent only supplies layout params and addView attaches the
    // view below; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_stairs_gride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStairsGrideBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found, and
    // the exception below names that view.
    missingId: {
      id = R.id.item_gride_img;
      ImageView itemGrideImg = rootView.findViewById(id);
      if (itemGrideImg == null) {
        break missingId;
      }

      id = R.id.item_gride_name;
      TextView itemGrideName = rootView.findViewById(id);
      if (itemGrideName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here after both lookups succeed.
      return new ItemStairsGrideBinding((RelativeLayout) rootView, itemGrideImg, itemGrideName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
