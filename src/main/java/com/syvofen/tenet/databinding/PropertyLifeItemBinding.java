/*
 * Binds the property_life_item layout: a root LinearLayout that must contain an image view and a
 * title text view. Both inflate overloads end in bind, which checks the two ids in order and
 * throws before construction if either is missing.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class PropertyLifeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PropertyLifeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView titleText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyLifeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyLifeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.property_life_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyLifeItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with the id of the first missing view.
    missingId: {
      id = R.id.image;
      // A plain ImageView is enough here, unlike the rounded image in the detail item; any
      // ImageView subclass with this id passes.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      // The LinearLayout cast throws ClassCastException if the layout's top element is another
      // type.
      return new PropertyLifeItemBinding((LinearLayout) rootView, image, titleText);
    }
    // Reached only through a break, so id is image when that lookup failed and title_text only
    // when image was found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
