/*
 * Ties the activity_city_selecter layout, whose root is a KeyboardLayout, to code. inflate builds
 * the tree, and bind checks the country_lvcountry ListView, the dialog TextView, the
 * location_city_text TextView and the sidrbar SideBar in that order, throwing on the first one
 * absent. The root is passed to the constructor twice, once as rootView and once as
 * sorKeyboardLayout, and getRoot is the only accessor.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.view.KeyboardLayout;
import com.syvofen.view.SideBar;

public final class ActivityCitySelecterBinding implements ViewBinding {
  @NonNull
  private final KeyboardLayout rootView;

  private ActivityCitySelecterBinding(@NonNull KeyboardLayout rootView,
      @NonNull ListView countryLvcountry, @NonNull TextView dialog,
      @NonNull KeyboardLayout sorKeyboardLayout, @NonNull TextView tvCity,
      @NonNull SideBar sidrbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelecterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, not parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_city_selecter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelecterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_lvcountry;
      ListView countryLvcountry = rootView.findViewById(id);
      if (countryLvcountry == null) {
        break missingId;
      }

      id = R.id.dialog;
      TextView dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself, so it cannot be missing; a root of any
      // other type throws ClassCastException here.
      KeyboardLayout sorKeyboardLayout = (KeyboardLayout) rootView;

      // The ID is location_city_text even though the variable is tvCity, so a missing view is
      // reported under location_city_text.
      id = R.id.location_city_text;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = rootView.findViewById(id);
      if (sidrbar == null) {
        break missingId;
      }

      return new ActivityCitySelecterBinding((KeyboardLayout) rootView, countryLvcountry, dialog,
          sorKeyboardLayout, tvCity, sidrbar);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
