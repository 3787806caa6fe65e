/*
 * Connects the activity_house_add layout to code: a RelativeLayout root with a ScrollView, a
 * TextView commit, and TextView and LinearLayout pairs named city, residential, building, entrance
 * and roomNo. inflate creates the tree from the layout resource and passes it on to bind. bind
 * looks up all twelve ids in a fixed order and stops at the first one absent, so an instance
 * exists only when the layout has every id.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityHouseAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityHouseAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView building,
      @NonNull LinearLayout buildingLayout, @NonNull TextView city,
      @NonNull LinearLayout cityLayout, @NonNull TextView commit, @NonNull TextView entrance,
      @NonNull LinearLayout entranceLayout, @NonNull TextView residential,
      @NonNull LinearLayout residentialLayout, @NonNull TextView roomNo,
      @NonNull LinearLayout roomNoLayout, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that the root's layout params fit it; the attach flag here is
    // always false, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_house_add, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break fires, id names the view that failed
    // and never one already found.
    missingId: {
      id = R.id.building;
      TextView building = rootView.findViewById(id);
      if (building == null) {
        break missingId;
      }

      id = R.id.buildingLayout;
      LinearLayout buildingLayout = rootView.findViewById(id);
      if (buildingLayout == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      LinearLayout cityLayout = rootView.findViewById(id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.entrance;
      TextView entrance = rootView.findViewById(id);
      if (entrance == null) {
        break missingId;
      }

      id = R.id.entranceLayout;
      LinearLayout entranceLayout = rootView.findViewById(id);
      if (entranceLayout == null) {
        break missingId;
      }

      id = R.id.residential;
      TextView residential = rootView.findViewById(id);
      if (residential == null) {
        break missingId;
      }

      id = R.id.residentialLayout;
      LinearLayout residentialLayout = rootView.findViewById(id);
      if (residentialLayout == null) {
        break missingId;
      }

      id = R.id.roomNo;
      TextView roomNo = rootView.findViewById(id);
      if (roomNo == null) {
        break missingId;
      }

      id = R.id.roomNoLayout;
      LinearLayout roomNoLayout = rootView.findViewById(id);
      if (roomNoLayout == null) {
        break missingId;
      }

      // This check runs last, so a layout lacking both roomNo and scrollView reports roomNo, the
      // earlier of the two.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type ends in ClassCastException
      // instead of the missing-view message.
      return new ActivityHouseAddBinding((RelativeLayout) rootView, building, buildingLayout, city,
          cityLayout, commit, entrance, entranceLayout, residential, residentialLayout, roomNo,
          roomNoLayout, scrollView);
    }
    // Resolves the id to its full resource name so the exception text says which view is missing,
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
