/*
 * Inflates and validates the dialog_stairs_take layout: a LinearLayout root with a close image, an
 * edit text, a floor-name text and a text acting as the stairs floor button. Control passes from
 * inflate to bind, which checks the four views in a fixed order and either constructs the binding
 * or throws.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class DialogStairsTakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DialogStairsTakeBinding(@NonNull LinearLayout root, @NonNull ImageView close,
      @NonNull EditText editText, @NonNull TextView floorName, @NonNull TextView stairsFloorBt) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogStairsTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStairsTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here; the view is added to parent just when
    // attachToParent is true, so callers that keep the view detached pass false.
    View root = inflater.inflate(R.layout.dialog_stairs_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStairsTakeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run close, edit_text, floor_name, stairs_floor_bt; if both edit_text and floor_name
    // were absent, the exception names edit_text, since it is checked first.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.floor_name;
      TextView floorName = rootView.findViewById(id);
      if (floorName == null) {
        break missingId;
      }

      id = R.id.stairs_floor_bt;
      TextView stairsFloorBt = rootView.findViewById(id);
      if (stairsFloorBt == null) {
        break missingId;
      }

      return new DialogStairsTakeBinding((LinearLayout) rootView, close, editText, floorName,
          stairsFloorBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
