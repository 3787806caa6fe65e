/*
 * Inflates or binds the activity_choice_parking layout, whose root is a LinearLayout, and keeps
 * typed references to nine children: three LinearLayouts, four TextViews, an EditText and a
 * RecyclerView. Both inflate overloads lead to bind, which finds each child by id in a fixed order
 * and throws naming the first one absent. Once built, the holder exposes every child as a public
 * final field alongside getRoot().
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * Only bind creates instances, and it does so after every lookup succeeded, so no field is ever
 * null.
 */
public final class ActivityChoiceParkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityLayout;

  /**
   * Must be an EditText or subclass; any other view type at parking_name_et fails the assignment
   * in bind with a ClassCastException.
   */
  @NonNull
  public final EditText parkingNameEt;

  /**
   * Typed as the androidx RecyclerView, so the layout must use that class or a subclass at
   * parking_rv.
   */
  @NonNull
  public final RecyclerView parkingRv;

  @NonNull
  public final LinearLayout provinceLayout;

  @NonNull
  public final TextView provinceTv;

  @NonNull
  public final TextView seachParkingTv;

  /**
   * Every checked child is passed in and kept.
   */
  private ActivityChoiceParkingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaLayout, @NonNull TextView areaTv, @NonNull TextView city,
      @NonNull LinearLayout cityLayout, @NonNull EditText parkingNameEt,
      @NonNull RecyclerView parkingRv, @NonNull LinearLayout provinceLayout,
      @NonNull TextView provinceTv, @NonNull TextView seachParkingTv) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.areaTv = areaTv;
    this.city = city;
    this.cityLayout = cityLayout;
    this.parkingNameEt = parkingNameEt;
    this.parkingRv = parkingRv;
    this.provinceLayout = provinceLayout;
    this.provinceTv = provinceTv;
    this.seachParkingTv = seachParkingTv;
  }

  /**
   * Returns the root that bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the root's XML layout params
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_choice_parking, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceParkingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // area_layout is checked first, so a layout lacking both area_layout and seach_parking_tv
      // reports area_layout.
      id = R.id.area_layout;
      LinearLayout areaLayout = rootView.findViewById(id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_layout;
      LinearLayout cityLayout = rootView.findViewById(id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.parking_name_et;
      EditText parkingNameEt = rootView.findViewById(id);
      if (parkingNameEt == null) {
        break missingId;
      }

      id = R.id.parking_rv;
      RecyclerView parkingRv = rootView.findViewById(id);
      if (parkingRv == null) {
        break missingId;
      }

      id = R.id.province_layout;
      LinearLayout provinceLayout = rootView.findViewById(id);
      if (provinceLayout == null) {
        break missingId;
      }

      id = R.id.province_tv;
      TextView provinceTv = rootView.findViewById(id);
      if (provinceTv == null) {
        break missingId;
      }

      id = R.id.seach_parking_tv;
      TextView seachParkingTv = rootView.findViewById(id);
      if (seachParkingTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityChoiceParkingBinding((LinearLayout) rootView, areaLayout, areaTv, city,
          cityLayout, parkingNameEt, parkingRv, provinceLayout, provinceTv, seachParkingTv);
    }
    // Runs only on failure, turning the id of the null lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind or inflate see it without declaring it; the message is the
    // prefix plus that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
