/*
 * Creates the binding for fragment_house_card, a layout whose LinearLayout root holds three
 * LinearLayout sections, a delete ImageView and two TextViews. Callers either inflate through one
 * of the two inflate methods or pass an existing view to bind; both routes run the same ordered ID
 * checks, and a failed check ends in a NullPointerException naming the absent view.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class FragmentHouseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentHouseCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyForRecord, @NonNull LinearLayout callRecord,
      @NonNull LinearLayout rootLayout, @NonNull ImageView delete, @NonNull LinearLayout password,
      @NonNull TextView roomName, @NonNull TextView unitName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root
    // while still sizing it from the parent; the manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_house_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseCardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Checks run in a fixed order and stop at the first null, so when several views are absent
    // only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.applyForRecord;
      LinearLayout applyForRecord = rootView.findViewById(id);
      if (applyForRecord == null) {
        break missingId;
      }

      id = R.id.callRecord;
      LinearLayout callRecord = rootView.findViewById(id);
      if (callRecord == null) {
        break missingId;
      }

      // rootLayout is the root view itself cast to LinearLayout, so it needs no lookup and cannot
      // be null; id is left unchanged here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.password;
      LinearLayout password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.roomName;
      TextView roomName = rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.unitName;
      TextView unitName = rootView.findViewById(id);
      if (unitName == null) {
        break missingId;
      }

      return new FragmentHouseCardBinding((LinearLayout) rootView, applyForRecord, callRecord,
          rootLayout, delete, password, roomName, unitName);
    }
    // Reached only through a break, at which point id names the failed lookup, for example
    // R.id.delete when the delete icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
