/*
 * Binds the item_house2_member_sort layout, a LinearLayout root with five required child views:
 * index, name, priorityCall, sort and type. inflate builds the tree and passes it to bind, which
 * checks each id in turn. bind then returns a binding wrapping the root, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemHouse2MemberSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHouse2MemberSortBinding(@NonNull LinearLayout rootView, @NonNull TextView index,
      @NonNull TextView name, @NonNull TextView priorityCall, @NonNull TextView sort,
      @NonNull TextView type) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouse2MemberSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouse2MemberSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and addView attaches
    // afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_house2_member_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouse2MemberSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both sort and type were missing, the message would name
      // sort.
      id = R.id.index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.priorityCall;
      TextView priorityCall = rootView.findViewById(id);
      if (priorityCall == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemHouse2MemberSortBinding((LinearLayout) rootView, index, name, priorityCall,
          sort, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
