/*
 * Binds the activity_instructions layout, a LinearLayout root with a single TextView whose id is
 * instructions_text. inflate creates the tree from the resource and passes it to bind, which fails
 * with a NullPointerException naming the id if that view is absent.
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

public final class ActivityInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView instructionsText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params fit it, while attaching waits for the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.instructions_text;
      TextView instructionsText = rootView.findViewById(id);
      if (instructionsText == null) {
        break missingId;
      }

      // Only runs after instructions_text was found; a root of another type than LinearLayout
      // fails this cast.
      return new ActivityInstructionsBinding((LinearLayout) rootView, instructionsText);
    }
    // With one lookup, the reported name is always that of instructions_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
