/*
 * Inflates or binds the activity_car_pool_detail layout, whose root is a LinearLayout, and checks
 * that nine child views exist, among them a RecyclerView, a SwipeRefreshLayout, two Buttons and a
 * RelativeLayout with id public_title_bar. Both inflate overloads go through bind, which finds
 * each child by id in a fixed order and builds the holder only when none is absent. The
 * constructor keeps just the root, so getRoot() is the only accessor.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityCarPoolDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All nine checked children arrive as arguments, yet only rootView is stored on the instance.
   */
  private ActivityCarPoolDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addCar,
      @NonNull RecyclerView carPoolDetailRv, @NonNull ImageView civ, @NonNull TextView ctv,
      @NonNull Button leftBt, @NonNull RelativeLayout publicTitleBar, @NonNull Button rightBt,
      @NonNull FrameLayout searchCarPoolLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarPoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root's XML layout params
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by inflate itself; parent is passed only so the root's layout params
    // can be built from it.
    View root = inflater.inflate(R.layout.activity_car_pool_detail, parent, false);
    // Needs a non-null parent when true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPoolDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // add_car is checked first, so a layout lacking add_car and swipeRefreshLayout reports
      // add_car.
      id = R.id.add_car;
      TextView addCar = rootView.findViewById(id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.car_pool_detail_rv;
      RecyclerView carPoolDetailRv = rootView.findViewById(id);
      if (carPoolDetailRv == null) {
        break missingId;
      }

      id = R.id.civ;
      ImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.ctv;
      TextView ctv = rootView.findViewById(id);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.left_bt;
      Button leftBt = rootView.findViewById(id);
      if (leftBt == null) {
        break missingId;
      }

      // The view with this id must be a RelativeLayout or a subclass; any other type fails the
      // assignment with a ClassCastException.
      id = R.id.public_title_bar;
      RelativeLayout publicTitleBar = rootView.findViewById(id);
      if (publicTitleBar == null) {
        break missingId;
      }

      id = R.id.right_bt;
      Button rightBt = rootView.findViewById(id);
      if (rightBt == null) {
        break missingId;
      }

      id = R.id.searchCarPoolLayout;
      FrameLayout searchCarPoolLayout = rootView.findViewById(id);
      if (searchCarPoolLayout == null) {
        break missingId;
      }

      // Looked up last, so its absence is reported only when all eight earlier ids were found.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups; the cast requires the root to be a LinearLayout.
      return new ActivityCarPoolDetailBinding((LinearLayout) rootView, addCar, carPoolDetailRv, civ,
          ctv, leftBt, publicTitleBar, rightBt, searchCarPoolLayout, swipeRefreshLayout);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
