/*
 * Inflates the property_service_team_evaluate_item layout and verifies it contains seven views.
 * These are a CircleImageView with id image, TextViews for position, state, time and title, a
 * state ImageView and a state LinearLayout. Each inflate overload defers to bind, which checks
 * them in the order written and throws naming the first one absent. The binding keeps only the
 * root LinearLayout, reachable through getRoot.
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

public final class PropertyServiceTeamEvaluateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PropertyServiceTeamEvaluateItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull CircleImageView image,
      @NonNull TextView positionText, @NonNull ImageView stateImage,
      @NonNull LinearLayout stateLayout, @NonNull TextView stateText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyServiceTeamEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyServiceTeamEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so it can be handed to bind either way. When
    // attachToParent is true, the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.property_service_team_evaluate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyServiceTeamEvaluateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before the first lookup, so a non-LinearLayout root fails with
      // ClassCastException even if all children exist.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.image;
      // findViewById is generic, so a view with this id that is not a CircleImageView fails with
      // ClassCastException rather than the missing-id error.
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.state_image;
      ImageView stateImage = rootView.findViewById(id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.state_layout;
      LinearLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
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

      return new PropertyServiceTeamEvaluateItemBinding((LinearLayout) rootView, root, image,
          positionText, stateImage, stateLayout, stateText, timeText, titleText);
    }
    // If the row has every view except time_text, id holds R.id.time_text at the break and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
