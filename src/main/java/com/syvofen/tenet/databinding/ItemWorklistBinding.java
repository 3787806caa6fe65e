/*
 * Builds the binding for the item_worklist layout, whose LinearLayout root must contain an
 * ImageView with id menu_iv and a TextView with id menu_tv. inflate passes the new view to bind,
 * which casts the root to item first and then looks up both children in order. Only the root is
 * kept, and a missing child ends in a NullPointerException naming its id.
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

public final class ItemWorklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemWorklistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull ImageView menuIv, @NonNull TextView menuTv) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; attachToParent alone decides the addView call, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_worklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a wrong root type throws ClassCastException
      // rather than reaching the missing-id message.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.menu_iv;
      ImageView menuIv = rootView.findViewById(id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.menu_tv;
      TextView menuTv = rootView.findViewById(id);
      if (menuTv == null) {
        break missingId;
      }

      // Reached only when menu_iv and menu_tv were both found.
      return new ItemWorklistBinding((LinearLayout) rootView, item, menuIv, menuTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
