/*
 * Inflates or binds the activity_choice_building layout, whose root is a RelativeLayout, after
 * checking that a RecyclerView with id building_rv exists. inflate passes its result to bind,
 * which throws if that view is absent and otherwise returns a holder exposing only the root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityChoiceBuildingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The checked RecyclerView is passed in but not kept; only the root is stored.
   */
  private ActivityChoiceBuildingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView buildingRv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false, and attaching is done below only when requested.
    View root = inflater.inflate(R.layout.activity_choice_building, parent, false);
    // A null parent with this flag set throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceBuildingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // With a single lookup, the only id the error can report is building_rv.
      id = R.id.building_rv;
      RecyclerView buildingRv = rootView.findViewById(id);
      if (buildingRv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ActivityChoiceBuildingBinding((RelativeLayout) rootView, buildingRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
