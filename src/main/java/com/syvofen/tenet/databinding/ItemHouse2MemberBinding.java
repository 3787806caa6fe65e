/*
 * Inflates or binds item_house2_member, a LinearLayout root that is also passed as linearRoot and
 * must contain nine child views: ImageViews faceStatusImage and ivFollow, TextViews
 * faceStatusLabel, name, tvFollow and type, a CircleImageView image, and LinearLayouts llFollow
 * and optLayout. bind looks them up in a fixed order, throws naming the first one absent, and
 * otherwise returns a binding that keeps only the root.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHouse2MemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ten child arguments are taken in bind's lookup order, with linearRoot being the root itself;
   * only rootView is assigned.
   */
  private ItemHouse2MemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faceStatusImage, @NonNull TextView faceStatusLabel,
      @NonNull CircleImageView image, @NonNull ImageView ivFollow,
      @NonNull LinearLayout linearRoot, @NonNull LinearLayout llFollow, @NonNull TextView name,
      @NonNull LinearLayout optLayout, @NonNull TextView tvFollow, @NonNull TextView type) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouse2MemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouse2MemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house2_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouse2MemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.faceStatusImage;
      ImageView faceStatusImage = rootView.findViewById(id);
      if (faceStatusImage == null) {
        break missingId;
      }

      id = R.id.faceStatusLabel;
      TextView faceStatusLabel = rootView.findViewById(id);
      if (faceStatusLabel == null) {
        break missingId;
      }

      id = R.id.image;
      // image is typed as the CircleImageView library class, so the layout must use that class or
      // a subclass under this id.
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      // linearRoot sits between the ivFollow and llFollow lookups in order, but it is only a cast
      // of the root, so it never triggers the missing-view path.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.llFollow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.optLayout;
      LinearLayout optLayout = rootView.findViewById(id);
      if (optLayout == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ItemHouse2MemberBinding((LinearLayout) rootView, faceStatusImage, faceStatusLabel,
          image, ivFollow, linearRoot, llFollow, name, optLayout, tvFollow, type);
    }
    // Example: a layout without optLayout passes the first six lookups and breaks with id equal to
    // R.id.optLayout, so the exception names that id, and tvFollow and type go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
