/*
 * Inflates or binds item_grid_image, a LinearLayout root that is also given as linAll and must
 * contain an ImageView with id ItemImage. bind performs the single lookup and throws, naming
 * ItemImage, if it is absent; the binding stores only the root.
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

public final class ItemGridImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGridImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ItemImage,
      @NonNull LinearLayout linAll) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; false returns a detached root
    // whose layout params come from parent when one is given.
    View root = inflater.inflate(R.layout.item_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // ItemImage is the only id that can be reported, since linAll is the root and needs no
      // lookup.
      id = R.id.ItemImage;
      ImageView ItemImage = rootView.findViewById(id);
      if (ItemImage == null) {
        break missingId;
      }

      LinearLayout linAll = (LinearLayout) rootView;

      return new ItemGridImageBinding((LinearLayout) rootView, ItemImage, linAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
