/*
 * Binds the item_auth_record2 row, a LinearLayout with eleven required children: nine TextViews,
 * an ImageView and a nested RelativeLayout. inflate builds the tree, optionally attaches it, and
 * calls bind. bind looks up the children in a fixed order and builds the binding only when every
 * lookup succeeds; getRoot then returns the row. Because all eleven IDs are required, removing or
 * renaming any one in the layout makes every inflate or bind call throw.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemAuthRecord2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind calls this private constructor, and it does so after each of the eleven children has
   * been found.
   */
  private ItemAuthRecord2Binding(@NonNull LinearLayout rootView, @NonNull TextView butPhone,
      @NonNull TextView itemAuthBut, @NonNull TextView itemAuthHint1,
      @NonNull TextView itemAuthHint2, @NonNull TextView itemAuthHouse,
      @NonNull ImageView itemAuthImg, @NonNull TextView itemAuthName,
      @NonNull TextView itemAuthPlate, @NonNull RelativeLayout itemAuthRelative,
      @NonNull TextView itemAuthTime, @NonNull TextView text) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it. attachToRoot stays
    // false so that attachment happens only through the explicit addView.
    View root = inflater.inflate(R.layout.item_auth_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthRecord2Binding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. That order decides which ID the
      // exception names when several are missing.
      id = R.id.but_phone;
      TextView butPhone = rootView.findViewById(id);
      if (butPhone == null) {
        break missingId;
      }

      id = R.id.item_auth_but;
      TextView itemAuthBut = rootView.findViewById(id);
      if (itemAuthBut == null) {
        break missingId;
      }

      id = R.id.item_auth_hint1;
      TextView itemAuthHint1 = rootView.findViewById(id);
      if (itemAuthHint1 == null) {
        break missingId;
      }

      id = R.id.item_auth_hint2;
      TextView itemAuthHint2 = rootView.findViewById(id);
      if (itemAuthHint2 == null) {
        break missingId;
      }

      id = R.id.item_auth_house;
      TextView itemAuthHouse = rootView.findViewById(id);
      if (itemAuthHouse == null) {
        break missingId;
      }

      id = R.id.item_auth_img;
      ImageView itemAuthImg = rootView.findViewById(id);
      if (itemAuthImg == null) {
        break missingId;
      }

      id = R.id.item_auth_name;
      TextView itemAuthName = rootView.findViewById(id);
      if (itemAuthName == null) {
        break missingId;
      }

      id = R.id.item_auth_plate;
      TextView itemAuthPlate = rootView.findViewById(id);
      if (itemAuthPlate == null) {
        break missingId;
      }

      id = R.id.item_auth_relative;
      // item_auth_relative must be a RelativeLayout somewhere under the root, since findViewById
      // searches descendants. A view of another class with this ID throws ClassCastException on
      // assignment.
      RelativeLayout itemAuthRelative = rootView.findViewById(id);
      if (itemAuthRelative == null) {
        break missingId;
      }

      id = R.id.item_auth_time;
      TextView itemAuthTime = rootView.findViewById(id);
      if (itemAuthTime == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups have passed.
      return new ItemAuthRecord2Binding((LinearLayout) rootView, butPhone, itemAuthBut,
          itemAuthHint1, itemAuthHint2, itemAuthHouse, itemAuthImg, itemAuthName, itemAuthPlate,
          itemAuthRelative, itemAuthTime, text);
    }
    // For example, if item_auth_img and text are both absent, id holds item_auth_img, because its
    // lookup ran first and broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
