/*
 * Binds the item_stairs_four layout: a LinearLayout root holding the TextView floor_name and the
 * GridView gride_view. bind checks the two in that order. It then builds the binding or throws a
 * NullPointerException naming the first one it could not find. The floor_name id is also used by
 * the stairs-five item; each lookup only searches this layout's own view tree.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemStairsFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; instances come only from bind after both lookups pass.
   */
  private ItemStairsFourBinding(@NonNull LinearLayout rootView, @NonNull TextView floorName,
      @NonNull GridView grideView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStairsFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStairsFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stairs_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStairsFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing floor_name breaks out before gride_view is checked, so the message names
    // floor_name even if both are absent.
    missingId: {
      id = R.id.floor_name;
      TextView floorName = rootView.findViewById(id);
      if (floorName == null) {
        break missingId;
      }

      id = R.id.gride_view;
      // Typed as GridView, so a view with this id of another type throws ClassCastException
      // instead of being reported as missing.
      GridView grideView = rootView.findViewById(id);
      if (grideView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root throws ClassCastException here.
      return new ItemStairsFourBinding((LinearLayout) rootView, floorName, grideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
