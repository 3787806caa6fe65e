/*
 * Inflates or wraps the prepay2_item_type layout and confirms that its one child view exists. Both
 * inflate overloads end in bind. bind looks up text and then casts the root to LinearLayout, and
 * the binding keeps that root for getRoot.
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

public final class Prepay2ItemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private Prepay2ItemTypeBinding(@NonNull LinearLayout root, @NonNull TextView text) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static Prepay2ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Prepay2ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.prepay2_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Prepay2ItemTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so a failure here always reports the text id.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after text is found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new Prepay2ItemTypeBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
