/*
 * Inflates and validates the doorchannel_item_floor_list layout: a LinearLayout root holding a
 * floor button text and a title text. bind requires btnFloor and tvTitle below the root and reuses
 * the root as rootLayout, so it throws only when one of the two texts is absent.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class DoorchannelItemFloorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DoorchannelItemFloorListBinding(@NonNull LinearLayout root, @NonNull TextView btnFloor,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvTitle) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DoorchannelItemFloorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorchannelItemFloorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload reaches here with parent null and attachToParent false, so the
    // addView branch is skipped.
    View root = inflater.inflate(R.layout.doorchannel_item_floor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorchannelItemFloorListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnFloor;
      TextView btnFloor = rootView.findViewById(id);
      if (btnFloor == null) {
        break missingId;
      }

      // Taking rootLayout from rootView rather than findViewById means the root needs no id for
      // this step to pass.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DoorchannelItemFloorListBinding((LinearLayout) rootView, btnFloor, rootLayout,
          tvTitle);
    }
    // id here is btnFloor or tvTitle, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
