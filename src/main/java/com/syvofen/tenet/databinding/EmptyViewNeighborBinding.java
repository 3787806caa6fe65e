/*
 * Inflates the empty_view_neighbor layout and checks that its four required child views exist
 * before returning a binding whose root is the layout's RelativeLayout. Both inflate overloads end
 * in bind, so every instance passes the same lookups, and bind can also wrap a view inflated
 * elsewhere.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class EmptyViewNeighborBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EmptyViewNeighborBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIv,
      @NonNull RelativeLayout addRl, @NonNull TextView emptyView, @NonNull TextView nameTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewNeighborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewNeighborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while still returning the inflated root rather than the parent, which bind needs for its
    // cast; attaching is then done by hand, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.empty_view_neighbor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewNeighborBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id naming the view that
    // failed; a full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = rootView.findViewById(id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.add_rl;
      RelativeLayout addRl = rootView.findViewById(id);
      if (addRl == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      return new EmptyViewNeighborBinding((RelativeLayout) rootView, addIv, addRl, emptyView,
          nameTv);
    }
    // getResourceName gives the package:type/entry form, so a missing add_rl produces a message
    // ending in id/add_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
