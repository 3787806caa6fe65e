/*
 * Wraps the item_my_channel_header_preview layout: a RelativeLayout root with TextViews editText
 * and name and a LinearLayout headMenuLayout. The inflate methods produce the detached root and
 * pass it to bind. bind looks the three children up in that order. It returns a binding only when
 * all exist; otherwise it throws NullPointerException naming the first id not found.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemMyChannelHeaderPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private ItemMyChannelHeaderPreviewBinding(@NonNull RelativeLayout root,
      @NonNull TextView editText, @NonNull LinearLayout headMenuLayout, @NonNull TextView name) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyChannelHeaderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChannelHeaderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_my_channel_header_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChannelHeaderPreviewBinding bind(@NonNull View rootView) {
      // Holds the id of the current lookup, so the throw after the block reports the view that was
      // not found.
      int id;
      missingId: {
          id = R.id.editText;
          TextView editText = rootView.findViewById(R.id.editText);
          if (editText != null) {
              id = R.id.headMenuLayout;
              // Assigning to a LinearLayout casts the result, so a headMenuLayout of another type
              // throws ClassCastException here.
              LinearLayout headMenuLayout = rootView.findViewById(R.id.headMenuLayout);
              if (headMenuLayout != null) {
                  id = R.id.name;
                  TextView name = rootView.findViewById(R.id.name);
                  if (name != null) {
                      return new ItemMyChannelHeaderPreviewBinding((RelativeLayout) rootView, editText, headMenuLayout, name);
                  }
              }
          } else {
              // Only a missing editText leaves by this break, with id still editText. If
              // headMenuLayout or name is absent, the nested ifs end with id set to that view.
              break missingId;
          }
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Builds the message from the absent view's full resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
