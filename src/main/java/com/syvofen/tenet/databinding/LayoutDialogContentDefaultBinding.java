/*
 * Binds the layout_dialog_content_default layout, a LinearLayout root that must contain a TextView
 * with id message. Both inflate overloads finish in bind, which throws NullPointerException naming
 * message when it is missing, and the binding then keeps only the root.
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

public final class LayoutDialogContentDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDialogContentDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogContentDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogContentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; whether the view joins parent is decided only by
    // attachToParent and the addView that follows.
    View root = inflater.inflate(R.layout.layout_dialog_content_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogContentDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        // Assigned only when the lookup failed; with one required view this is the single path
        // that reaches the throw.
        id = R.id.message;
        break missingId;
      }
      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // message was found.
      return new LayoutDialogContentDefaultBinding((LinearLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
