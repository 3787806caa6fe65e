/*
 * Binds the property_life_tag_item layout, whose root is itself a TextView with no child lookups.
 * Both inflate overloads end in bind, which only checks for null and casts.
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

public final class PropertyLifeTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PropertyLifeTagItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyLifeTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyLifeTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the tag view; it is added to the parent only by the
    // explicit addView.
    View root = inflater.inflate(R.layout.property_life_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyLifeTagItemBinding bind(@NonNull View rootView) {
    // Without this guard, casting null would succeed and yield a binding with a null root; here it
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new PropertyLifeTagItemBinding((TextView) rootView);
  }
}
