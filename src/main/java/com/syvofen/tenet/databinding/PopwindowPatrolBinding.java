/*
 * Inflates or wraps the popwindow_patrol layout and confirms that its three required child views
 * exist. Both inflate overloads end in bind. bind checks popcancel_tv, popcenter_ll and popsure_tv
 * in that order and stops at the first one missing. On success the binding keeps the root
 * RelativeLayout, and getRoot returns it.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class PopwindowPatrolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private PopwindowPatrolBinding(@NonNull RelativeLayout root, @NonNull TextView popcancelTv,
      @NonNull LinearLayout popcenterLl, @NonNull TextView popsureTv) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopwindowPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false gives the root layout params from parent without
    // adding it. A true attachToParent with a null parent then fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.popwindow_patrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPatrolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the missing view. For
      // example, if popcenter_ll is absent, the exception names that resource and popsure_tv is
      // never looked up.
      id = R.id.popcancel_tv;
      TextView popcancelTv = rootView.findViewById(id);
      if (popcancelTv == null) {
        break missingId;
      }

      id = R.id.popcenter_ll;
      LinearLayout popcenterLl = rootView.findViewById(id);
      if (popcenterLl == null) {
        break missingId;
      }

      id = R.id.popsure_tv;
      TextView popsureTv = rootView.findViewById(id);
      if (popsureTv == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass. A root that is not a RelativeLayout
      // then throws ClassCastException instead of the missing-view error.
      return new PopwindowPatrolBinding((RelativeLayout) rootView, popcancelTv, popcenterLl,
          popsureTv);
    }
    // This line is reached only by a break, so id always holds the id of the first view not found;
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
