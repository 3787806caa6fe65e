/*
 * Binds the property_honor_item layout by inflating it or taking an already inflated view,
 * checking that it holds an image view and two text views by id, and wrapping the root
 * LinearLayout. Both inflate overloads end in bind, so every path runs the same lookups, and the
 * missing-view error always comes from bind.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvofen.tenet.R;

public final class PropertyHonorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PropertyHonorItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyHonorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyHonorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout params from the
    // parent without adding the view. Attaching is then done explicitly, and bind runs on the same
    // root either way.
    View root = inflater.inflate(R.layout.property_honor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyHonorItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with the id of the first missing view.
    missingId: {
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      // The cast assumes the layout's top-level element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new PropertyHonorItemBinding((LinearLayout) rootView, image, timeText, titleText);
    }
    // This is reached only through a break, with id holding the first lookup that returned null.
    // For example, if image is found but time_text is not, the message names time_text and
    // title_text is never checked.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
