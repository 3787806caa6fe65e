/*
 * Wraps the item_list_dialog_city layout: a LinearLayout root holding a TextView with id
 * city_name. Both inflate methods pass their view to bind. Views inflated elsewhere can go
 * straight to bind. bind builds an instance only after finding city_name.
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

public final class ItemListDialogCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ItemListDialogCityBinding(@NonNull LinearLayout root, @NonNull TextView cityName) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListDialogCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned and bound, not the parent; a
    // given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_list_dialog_city, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDialogCityBinding bind(@NonNull View rootView) {
      TextView cityName = rootView.findViewById(R.id.city_name);
      if (cityName == null) {
          // getResourceName gives the full package:id/city_name form, so the message names the
          // absent view exactly.
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.city_name)));
      }
      // Throws ClassCastException if the view is not a LinearLayout.
      return new ItemListDialogCityBinding((LinearLayout)rootView, cityName);
  }
}
