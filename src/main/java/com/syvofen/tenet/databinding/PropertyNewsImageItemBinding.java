/*
 * Binds the property_news_image_item layout: a root LinearLayout that must contain a FrameLayout
 * container, a divider, an image view and text views for the title and read count. Both inflate
 * overloads end in bind, which checks the five ids in a fixed order and constructs the binding
 * only when all are found.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class PropertyNewsImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PropertyNewsImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull View divider, @NonNull ImageView image,
      @NonNull TextView readCountText, @NonNull TextView titleText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyNewsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyNewsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only borrows the parent's layout params; the conditional
    // addView decides actual attachment.
    View root = inflater.inflate(R.layout.property_news_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyNewsImageItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with the id of the first missing view.
    missingId: {
      id = R.id.container;
      // The container must be a FrameLayout here, whereas the normal news item expects a
      // LinearLayout under the same id, so the two layouts cannot swap bindings.
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.divider;
      // The divider is fetched as a plain View, so any view type with this id satisfies the check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.read_count_text;
      TextView readCountText = rootView.findViewById(id);
      if (readCountText == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      // Runs only when all five lookups succeeded; the LinearLayout cast fails with
      // ClassCastException if the layout root differs.
      return new PropertyNewsImageItemBinding((LinearLayout) rootView, container, divider, image,
          readCountText, titleText);
    }
    // id holds the first failing lookup. For example, if container, divider and image are found
    // but read_count_text is not, the message names read_count_text and title_text is skipped.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
