/*
 * Binds the activity_prop_service layout, a LinearLayout root holding three ImageViews with the
 * IDs fitment, guard and key. Both inflate overloads inflate the layout and end in bind. bind
 * checks the three IDs in that order and wraps the root only when all are found. Otherwise it
 * throws NullPointerException naming the first one missing.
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

public final class ActivityPropServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPropServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView fitment,
      @NonNull ImageView guard, @NonNull ImageView key) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so the layout root itself is returned, with parent shaping its
    // layout parameters; addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prop_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.fitment;
      ImageView fitment = rootView.findViewById(id);
      if (fitment == null) {
        break missingId;
      }

      id = R.id.guard;
      ImageView guard = rootView.findViewById(id);
      if (guard == null) {
        break missingId;
      }

      id = R.id.key;
      ImageView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPropServiceBinding((LinearLayout) rootView, fitment, guard, key);
    }
    // Example: if fitment is found but guard is not, the block exits with id set to guard, so key
    // is never checked and the message names guard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
