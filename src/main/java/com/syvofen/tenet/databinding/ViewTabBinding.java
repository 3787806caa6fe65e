/*
 * Binds the view_tab layout, whose root is itself the only bound view, a TextView, so bind does no
 * id lookup. inflate builds the tree and passes its root to bind, which checks it for null, casts
 * it to TextView and wraps it.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ViewTabBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  /**
   * Receives the same TextView twice, as root and as tab, because bind passes one view for both.
   */
  private ViewTabBinding(@NonNull TextView rootView, @NonNull TextView tab) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check fails early with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView tab = (TextView) rootView;
    return new ViewTabBinding(tab, tab);
  }
}
