/*
 * Inflates or wraps the head_city_list layout, whose root is a LinearLayout. bind requires a
 * RecyclerView and an ImageView child by ID before it builds the binding. Both inflate overloads
 * route through bind.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class HeadCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeadCityListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView idHotCityRv,
      @NonNull ImageView leftIv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that parent.
    // attachToParent then decides whether it is added, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.head_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups are ordered, hot-city RecyclerView first and then left_iv. Because id is set
      // before each one, a break records which lookup failed.
      id = R.id.id_hot_city_rv;
      RecyclerView idHotCityRv = rootView.findViewById(id);
      if (idHotCityRv == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      return new HeadCityListBinding((LinearLayout) rootView, idHotCityRv, leftIv);
    }
    // If id_hot_city_rv is present but left_iv is not, id is R.id.left_iv here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
