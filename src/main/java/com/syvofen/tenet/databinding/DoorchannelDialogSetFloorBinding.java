/*
 * Inflates the doorchannel_dialog_set_floor layout, a CardView root with one floor EditText, and
 * checks that the EditText is present. bind performs a single lookup, so the only failure it
 * reports is a missing etFloor.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class DoorchannelDialogSetFloorBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  private DoorchannelDialogSetFloorBinding(@NonNull CardView root, @NonNull EditText etFloor) {
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static DoorchannelDialogSetFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorchannelDialogSetFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a parent, the card is added to parent after inflation, yet the
    // binding's root stays the card itself.
    View root = inflater.inflate(R.layout.doorchannel_dialog_set_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorchannelDialogSetFloorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etFloor;
      EditText etFloor = rootView.findViewById(id);
      if (etFloor == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a CardView.
      return new DoorchannelDialogSetFloorBinding((CardView) rootView, etFloor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
