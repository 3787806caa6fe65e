/*
 * Inflates or wraps the item_stairs_one layout, whose RelativeLayout root must contain an
 * ImageView with id line_one. inflate hands the new view to bind, which throws
 * NullPointerException naming line_one if that view is absent; otherwise the binding keeps only
 * the root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemStairsOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemStairsOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lineOne) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStairsOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStairsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attachToParent only controls the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stairs_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStairsOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView lineOne = rootView.findViewById(R.id.line_one);
      if (lineOne == null) {
        // id is assigned only on the failure path; the code after the labeled block is reached
        // only through this break, so id is always set before it is read.
        id = R.id.line_one;
        break missingId;
      }
      return new ItemStairsOneBinding((RelativeLayout) rootView, lineOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
