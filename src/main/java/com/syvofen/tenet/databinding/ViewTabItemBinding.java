/*
 * Binds the view_tab_item layout, whose root TextView is the only bound view. inflate builds the
 * tree and hands its root to bind, which rejects null, casts the root to TextView and wraps it,
 * with no search by id.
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

public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  /**
   * bind passes the one TextView as both arguments; only the root is stored.
   */
  private ViewTabItemBinding(@NonNull TextView rootView, @NonNull TextView tabItem) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the TextView itself, not the parent; attaching
    // is done manually below.
    View root = inflater.inflate(R.layout.view_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    // An explicit check, since @NonNull is not enforced at run time; a null root fails here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class causes a ClassCastException at this cast.
    TextView tabItem = (TextView) rootView;
    return new ViewTabItemBinding(tabItem, tabItem);
  }
}
