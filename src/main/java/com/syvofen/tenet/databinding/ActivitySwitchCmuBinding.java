/*
 * Inflates activity_switch_cmu and makes sure its eight required views exist under a LinearLayout
 * root. Both inflate overloads pass the inflated root to bind. bind looks up the ids one by one
 * and, at the first miss, throws a NullPointerException naming that id. On success it returns a
 * binding whose getRoot() yields the root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivitySwitchCmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySwitchCmuBinding(@NonNull LinearLayout rootView, @NonNull TextView idAddTv,
      @NonNull RecyclerView myHomeRv, @NonNull LinearLayout nowHouse,
      @NonNull TextView nowHouseInfo, @NonNull TextView nowHouseName,
      @NonNull TextView switchCmuLabel, @NonNull LinearLayout switchCmuLinear,
      @NonNull TextView tip) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchCmuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchCmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than the parent. addView below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_switch_cmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchCmuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so if now_house and tip are both missing, only now_house is
      // reported.
      id = R.id.id_add_tv;
      TextView idAddTv = rootView.findViewById(id);
      if (idAddTv == null) {
        break missingId;
      }

      // The view under my_home_rv must be a RecyclerView, or this assignment throws
      // ClassCastException instead of yielding null.
      id = R.id.my_home_rv;
      RecyclerView myHomeRv = rootView.findViewById(id);
      if (myHomeRv == null) {
        break missingId;
      }

      id = R.id.now_house;
      LinearLayout nowHouse = rootView.findViewById(id);
      if (nowHouse == null) {
        break missingId;
      }

      id = R.id.now_house_info;
      TextView nowHouseInfo = rootView.findViewById(id);
      if (nowHouseInfo == null) {
        break missingId;
      }

      id = R.id.now_house_name;
      TextView nowHouseName = rootView.findViewById(id);
      if (nowHouseName == null) {
        break missingId;
      }

      id = R.id.switchCmuLabel;
      TextView switchCmuLabel = rootView.findViewById(id);
      if (switchCmuLabel == null) {
        break missingId;
      }

      id = R.id.switch_cmu_linear;
      LinearLayout switchCmuLinear = rootView.findViewById(id);
      if (switchCmuLinear == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root must be a LinearLayout, or the cast
      // throws.
      return new ActivitySwitchCmuBinding((LinearLayout) rootView, idAddTv, myHomeRv, nowHouse,
          nowHouseInfo, nowHouseName, switchCmuLabel, switchCmuLinear, tip);
    }
    // id still holds the failed lookup's value, so the message ends with the missing view's name,
    // such as id/now_house.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
