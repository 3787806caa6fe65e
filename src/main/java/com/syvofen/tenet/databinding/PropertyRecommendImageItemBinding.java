/*
 * Inflates the property_recommend_image_item layout and checks that it holds an ImageView with id
 * image and TextViews with ids read_count_text and title_text. If one is absent, it throws with
 * that id's resource name. Both inflate overloads end in bind, where all the lookups happen. The
 * returned object exposes only the root LinearLayout through getRoot.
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

public final class PropertyRecommendImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PropertyRecommendImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull ImageView image,
      @NonNull TextView readCountText, @NonNull TextView titleText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyRecommendImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyRecommendImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The view is then added only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.property_recommend_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyRecommendImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here, before any lookup.
      LinearLayout root = (LinearLayout) rootView;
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

      return new PropertyRecommendImageItemBinding((LinearLayout) rootView, root, image,
          readCountText, titleText);
    }
    // id still holds the last id tried, so if only title_text is absent the message ends with its
    // resource name in package:id/title_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
