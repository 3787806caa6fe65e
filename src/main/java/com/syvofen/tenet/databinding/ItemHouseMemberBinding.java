/*
 * Binds the item_house_member layout, whose LinearLayout root is also passed on as the root
 * argument, along with text views, two image views and a TextViewBorder for picState_tv. inflate
 * creates the tree, and bind looks up six child ids in order, reporting the first missing one by
 * resource name in a NullPointerException. The root is cast midway through the lookups, so a root
 * of the wrong type fails with ClassCastException only if the first four views were found.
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
import com.syvofen.view.TextViewBorder;

public final class ItemHouseMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHouseMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull ImageView phoneIv, @NonNull TextView phoneTv, @NonNull TextViewBorder picStateTv,
      @NonNull LinearLayout root, @NonNull ImageView selectHead, @NonNull TextView typeTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params suited to the
    // parent; attaching is then done by hand, and only when requested.
    View root = inflater.inflate(R.layout.item_house_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIv = rootView.findViewById(id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.picState_tv;
      // findViewById is generic, so the assignment types the result as TextViewBorder; a view of
      // another class with this id would throw ClassCastException instead of breaking.
      TextViewBorder picStateTv = rootView.findViewById(id);
      if (picStateTv == null) {
        break missingId;
      }

      // The same object as rootView, cast again below for the constructor's first argument; this
      // cast happens before select_head and type_tv are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.select_head;
      ImageView selectHead = rootView.findViewById(id);
      if (selectHead == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemHouseMemberBinding((LinearLayout) rootView, nameTv, phoneIv, phoneTv,
          picStateTv, root, selectHead, typeTv);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
