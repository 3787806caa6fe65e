/*
 * Binds the activity_house2_member_sort layout, a LinearLayout root holding one required
 * RecyclerView. The layout is either inflated here or passed in already inflated. If the
 * RecyclerView is absent, bind throws a NullPointerException naming its ID.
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

public final class ActivityHouse2MemberSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityHouse2MemberSortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    // Only the root is stored, and getRoot returns it.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouse2MemberSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouse2MemberSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_house2_member_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouse2MemberSortBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    // A null lookup breaks out with id still set to R.id.recyclerView, which skips the return.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityHouse2MemberSortBinding((LinearLayout) rootView, recyclerView);
    }
    // The only ID that can reach this line is recyclerView's, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
