/*
 * Binds the pay_dialog layout, whose root is a LinearLayout. inflate creates the tree and hands it
 * to bind. bind requires floor_name, stairs_floor_bt and stairs_floor_cancle, checked in that
 * order, and reports only the first one missing. The resulting instance exposes the root through
 * getRoot.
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

public final class PayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Private; bind is its only caller, and only once every required child was found.
   */
  private PayDialogBinding(@NonNull LinearLayout root, @NonNull TextView floorName,
      @NonNull TextView stairsFloorBt, @NonNull TextView stairsFloorCancle) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; it is added to
    // parent afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      TextView floorName = rootView.findViewById(R.id.floor_name);
      if (floorName == null) {
        id = R.id.floor_name;
        break missingId;
      }

      TextView stairsFloorBt = rootView.findViewById(R.id.stairs_floor_bt);
      if (stairsFloorBt == null) {
        id = R.id.stairs_floor_bt;
        break missingId;
      }

      TextView stairsFloorCancle = rootView.findViewById(R.id.stairs_floor_cancle);
      if (stairsFloorCancle == null) {
        id = R.id.stairs_floor_cancle;
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here, after the child checks.
      return new PayDialogBinding((LinearLayout) rootView, floorName, stairsFloorBt,
          stairsFloorCancle);
    }
    // Example: if floor_name is found but stairs_floor_bt is not, id is R.id.stairs_floor_bt, the
    // message ends with package:id/stairs_floor_bt, and stairs_floor_cancle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
