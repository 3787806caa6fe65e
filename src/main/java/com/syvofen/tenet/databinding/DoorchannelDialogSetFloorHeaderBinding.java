/*
 * Binds the doorchannel_dialog_set_floor_header layout, a RelativeLayout root with cancel, ok and
 * title texts. Either inflate overload builds the tree and passes it to bind, which finds the
 * three texts in order and treats the root itself as rootLayout.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class DoorchannelDialogSetFloorHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private DoorchannelDialogSetFloorHeaderBinding(@NonNull RelativeLayout root,
      @NonNull TextView cancel, @NonNull RelativeLayout rootLayout, @NonNull TextView ok,
      @NonNull TextView title) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DoorchannelDialogSetFloorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorchannelDialogSetFloorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doorchannel_dialog_set_floor_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorchannelDialogSetFloorHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // rootLayout is the root cast directly, with no lookup and no null check; it is the same
      // object later passed as root.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // title is checked last, so it is named in the exception only when cancel and ok were both
      // found.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DoorchannelDialogSetFloorHeaderBinding((RelativeLayout) rootView, cancel,
          rootLayout, ok, title);
    }
    // The message joins a fixed prefix with the full resource name, such as one ending in id/ok
    // when the ok text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
