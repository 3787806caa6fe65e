/*
 * Inflates or wraps the fragment_my_home layout, whose root is a LinearLayout. Both inflate
 * overloads end in bind, so each way in runs the same check that the TextView and RecyclerView
 * children exist before a binding is returned.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class FragmentMyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMyHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView idAddTv,
      @NonNull RecyclerView idMyHomeRv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout parameters are built for
    // that parent without adding it. Adding happens on the next line only when attachToParent is
    // true, so a non-null parent is required in that case.
    View root = inflater.inflate(R.layout.fragment_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it tests the result, so a break leaves id naming the first child
    // that was not found. The lookups run in order: add_tv first, then the RecyclerView.
    missingId: {
      id = R.id.id_add_tv;
      TextView idAddTv = rootView.findViewById(id);
      if (idAddTv == null) {
        break missingId;
      }

      id = R.id.id_my_home_rv;
      RecyclerView idMyHomeRv = rootView.findViewById(id);
      if (idMyHomeRv == null) {
        break missingId;
      }

      return new FragmentMyHomeBinding((LinearLayout) rootView, idAddTv, idMyHomeRv);
    }
    // This line is reached only through a break. If id_add_tv is found but id_my_home_rv is not,
    // the exception names the resource of id_my_home_rv, and the second view is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
