/*
 * Inflates the fragment_my_home_add layout and checks its fourteen required views: four arrow
 * images, text fields for city, residential, building and room number each paired with a
 * RelativeLayout row, plus an info text and a submit text. Both inflate overloads route into bind,
 * which resolves the IDs in a set order and returns the binding only when all are present. The
 * first ID that resolves to null stops binding with a NullPointerException carrying that ID's
 * resource name.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class FragmentMyHomeAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentMyHomeAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ImageView arrowIv2, @NonNull ImageView arrowIv3,
      @NonNull ImageView arrowIv4, @NonNull TextView buildingTv,
      @NonNull RelativeLayout buildingLayout, @NonNull TextView cityTv,
      @NonNull RelativeLayout cityLayout, @NonNull TextView homeInfoTv,
      @NonNull TextView residentialTv, @NonNull RelativeLayout residentialLayout,
      @NonNull TextView roomNoTv, @NonNull RelativeLayout roomNoLayout,
      @NonNull TextView submitTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHomeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHomeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own RelativeLayout while still
    // taking layout params from the parent, and the attach step that follows requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_home_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHomeAddBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id is reset before each of the fourteen lookups, so when a break occurs it names exactly the
    // view that could not be found.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.arrow_iv2;
      ImageView arrowIv2 = rootView.findViewById(id);
      if (arrowIv2 == null) {
        break missingId;
      }

      id = R.id.arrow_iv3;
      ImageView arrowIv3 = rootView.findViewById(id);
      if (arrowIv3 == null) {
        break missingId;
      }

      id = R.id.arrow_iv4;
      ImageView arrowIv4 = rootView.findViewById(id);
      if (arrowIv4 == null) {
        break missingId;
      }

      // Each text view and its surrounding row have separate IDs, for example building and
      // buildingLayout, and both must exist for binding to succeed.
      id = R.id.building;
      TextView buildingTv = rootView.findViewById(id);
      if (buildingTv == null) {
        break missingId;
      }

      id = R.id.buildingLayout;
      RelativeLayout buildingLayout = rootView.findViewById(id);
      if (buildingLayout == null) {
        break missingId;
      }

      id = R.id.city;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      RelativeLayout cityLayout = rootView.findViewById(id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.home_info_tv;
      TextView homeInfoTv = rootView.findViewById(id);
      if (homeInfoTv == null) {
        break missingId;
      }

      id = R.id.residential;
      TextView residentialTv = rootView.findViewById(id);
      if (residentialTv == null) {
        break missingId;
      }

      id = R.id.residentialLayout;
      RelativeLayout residentialLayout = rootView.findViewById(id);
      if (residentialLayout == null) {
        break missingId;
      }

      id = R.id.roomNo;
      TextView roomNoTv = rootView.findViewById(id);
      if (roomNoTv == null) {
        break missingId;
      }

      id = R.id.roomNoLayout;
      RelativeLayout roomNoLayout = rootView.findViewById(id);
      if (roomNoLayout == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order; the root cast requires the
      // layout's top element to be a RelativeLayout.
      return new FragmentMyHomeAddBinding((RelativeLayout) rootView, arrowIv, arrowIv2, arrowIv3,
          arrowIv4, buildingTv, buildingLayout, cityTv, cityLayout, homeInfoTv, residentialTv,
          residentialLayout, roomNoTv, roomNoLayout, submitTv);
    }
    // With roomNoLayout absent but every earlier view present, id is R.id.roomNoLayout and the
    // message ends in id/roomNoLayout; submit_tv is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
