/*
 * Inflates the dialog_stairs_floor layout and checks that it holds the close image, the floor-name
 * text and the grid, wrapping the root LinearLayout for callers. Both inflate overloads funnel
 * into bind, so every instance, however created, has passed the same view check. A layout lacking
 * any of the three views fails with a NullPointerException naming the missing id instead of
 * returning a partial binding.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class DialogStairsFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DialogStairsFloorBinding(@NonNull LinearLayout root,
      @NonNull ImageView close, @NonNull TextView floorName, @NonNull GridView gridView) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogStairsFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStairsFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from
    // parent without adding the view; attaching is done explicitly below, so bind sees the
    // finished root either way.
    View root = inflater.inflate(R.layout.dialog_stairs_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStairsFloorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.floor_name;
      TextView floorName = rootView.findViewById(id);
      if (floorName == null) {
        break missingId;
      }

      id = R.id.gride_view;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      return new DialogStairsFloorBinding((LinearLayout) rootView, close, floorName, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
