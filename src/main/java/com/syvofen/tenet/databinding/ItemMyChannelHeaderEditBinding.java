/*
 * Wraps the item_my_channel_header_edit layout: a RelativeLayout root with TextViews name and tip.
 * Both inflate methods end in bind. bind searches for name, then tip. It returns a binding only
 * when both exist; otherwise it throws NullPointerException naming the first absent id.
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

public final class ItemMyChannelHeaderEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private ItemMyChannelHeaderEditBinding(@NonNull RelativeLayout root, @NonNull TextView name,
      @NonNull TextView tip) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyChannelHeaderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChannelHeaderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, reaches bind; attaching below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_channel_header_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChannelHeaderEditBinding bind(@NonNull View rootView) {
      // Assigned just before each lookup, so the failed lookup's id is still here when the block
      // is left.
      int id;
      missingId: {
          id = R.id.name;
          TextView name = rootView.findViewById(R.id.name);
          if (name != null) {
              id = R.id.tip;
              TextView tip = rootView.findViewById(R.id.tip);
              if (tip != null) {
                  // Throws ClassCastException if the root view is not a RelativeLayout.
                  return new ItemMyChannelHeaderEditBinding((RelativeLayout) rootView, name, tip);
              }
          } else {
              // Here id is name. If tip is the absent one, the block ends normally with id equal
              // to tip and reaches the same throw.
              break missingId;
          }
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The message ends in the resource name, for example id/tip.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
