/*
 * Inflates or wraps the activity_take_stairs_new layout and returns a binding that holds the root
 * and two required children. Both inflate overloads load the layout and then call bind, and
 * callers with an already inflated view call bind directly, so every path passes through the same
 * lookups and the same failure rule.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * Binds the root LinearLayout of activity_take_stairs_new with its recycler and stairs_null_l
 * views.
 */
public final class ActivityTakeStairsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout stairsNullL;

  private ActivityTakeStairsNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LinearLayout stairsNullL) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.stairsNullL = stairsNullL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeStairsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeStairsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached while still receiving parent, so the parent
    // supplies the root's layout params; the view is then added only when attachToParent is set,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_take_stairs_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeStairsNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so when a view is missing the labeled
    // break leaves id holding exactly the failed ID; for example, a missing stairs_null_l leaves
    // R.id.stairs_null_l for the message below.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.stairs_null_l;
      LinearLayout stairsNullL = rootView.findViewById(id);
      if (stairsNullL == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // instead of the missing-view exception.
      return new ActivityTakeStairsNewBinding((LinearLayout) rootView, recycler, stairsNullL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
