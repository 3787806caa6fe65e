/*
 * Connects the activity_choice_residential layout to code: inflate builds the view tree and passes
 * its root to bind, which confirms that the empty_tip TextView and the residential_rv RecyclerView
 * exist under that root before wrapping it. The resulting binding exposes only the RelativeLayout
 * root, through getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityChoiceResidentialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityChoiceResidentialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyTip, @NonNull RecyclerView residentialRv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceResidentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceResidentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root instead of
    // parent, which bind needs; attaching by hand afterwards gives the same tree. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_choice_residential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceResidentialBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the first
    // missing view in lookup order; a layout lacking both views reports empty_tip.
    missingId: {
      id = R.id.empty_tip;
      TextView emptyTip = rootView.findViewById(id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.residential_rv;
      RecyclerView residentialRv = rootView.findViewById(id);
      if (residentialRv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityChoiceResidentialBinding((RelativeLayout) rootView, emptyTip,
          residentialRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
