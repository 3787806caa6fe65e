/*
 * Inflates the property_service_team_item layout and confirms it holds up and down LinearLayouts,
 * a CircleImageView with id image, and position and title TextViews. bind does these five lookups
 * with down_layout first and up_layout last, and throws with the first missing id's name. Only the
 * root LinearLayout is kept and returned by getRoot.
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

import com.syvofen.tenet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PropertyServiceTeamItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PropertyServiceTeamItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull LinearLayout downLayout,
      @NonNull CircleImageView image, @NonNull TextView positionText,
      @NonNull TextView titleText, @NonNull LinearLayout upLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyServiceTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyServiceTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because addView below handles attaching. A true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.property_service_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyServiceTeamItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before down_layout is searched, so a root of another type throws
      // ClassCastException ahead of any missing-id report.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.down_layout;
      LinearLayout downLayout = rootView.findViewById(id);
      if (downLayout == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // up_layout is checked last, so a layout missing both up_layout and down_layout reports only
      // down_layout.
      id = R.id.up_layout;
      LinearLayout upLayout = rootView.findViewById(id);
      if (upLayout == null) {
        break missingId;
      }

      return new PropertyServiceTeamItemBinding((LinearLayout) rootView, root, downLayout, image,
          positionText, titleText, upLayout);
    }
    // getResourceName turns the int id back into a readable name in package:type/entry form, such
    // as package:id/position_text when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
