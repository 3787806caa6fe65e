/*
 * Creates the binding for the item_take_stairs1 layout, requiring TextViews with ids
 * item_take_fnum and item_take_text under a LinearLayout root. The inflate overloads both end in
 * bind, which runs two lookups and treats the root itself as item1 with no lookup. Only the root
 * is kept, for getRoot, and a missing view ends in a NullPointerException naming its id.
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

public final class ItemTakeStairs1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTakeStairs1Binding(@NonNull LinearLayout rootView, @NonNull TextView itemTakeFnum,
      @NonNull LinearLayout item1, @NonNull TextView itemTakeText) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeStairs1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeStairs1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that addView below, governed solely by attachToParent, is the single
    // place the view joins parent.
    View root = inflater.inflate(R.layout.item_take_stairs1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeStairs1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_take_fnum;
      TextView itemTakeFnum = rootView.findViewById(id);
      if (itemTakeFnum == null) {
        break missingId;
      }

      // item1 is the root view itself, so it cannot take the missing-id path; a root that is not a
      // LinearLayout throws ClassCastException here, after item_take_fnum was found.
      LinearLayout item1 = (LinearLayout) rootView;

      id = R.id.item_take_text;
      TextView itemTakeText = rootView.findViewById(id);
      if (itemTakeText == null) {
        break missingId;
      }

      return new ItemTakeStairs1Binding((LinearLayout) rootView, itemTakeFnum, item1, itemTakeText);
    }
    // Reached only by break; id holds item_take_fnum or item_take_text, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
