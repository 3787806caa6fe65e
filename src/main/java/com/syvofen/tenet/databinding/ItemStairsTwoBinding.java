/*
 * Inflates or wraps the item_stairs_two layout, whose root is a LinearLayout containing an
 * ImageView with id line_two and a LinearLayout with id refresh. The inflate overloads pass their
 * result to bind, which checks both views in that order and throws on the first one missing. The
 * binding keeps only the root, returned by getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemStairsTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemStairsTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView lineTwo,
      @NonNull LinearLayout refresh) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStairsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStairsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means a true attachToParent with a null
    // parent fails at addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.item_stairs_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStairsTwoBinding bind(@NonNull View rootView) {
    int id;
    // If line_two is missing, refresh is never looked up; id then still names line_two for the
    // error below.
    missingId: {
      id = R.id.line_two;
      ImageView lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.refresh;
      LinearLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Both lookups returned non-null; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemStairsTwoBinding((LinearLayout) rootView, lineTwo, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
