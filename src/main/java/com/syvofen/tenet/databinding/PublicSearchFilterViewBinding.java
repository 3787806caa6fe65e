/*
 * Inflates the public_search_filter_view layout and checks for a ClearEditText with id filter_edit
 * and a TextView with id right_tv under a LinearLayout root. bind does the check; inflate only
 * creates the view and optionally attaches it first.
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
import com.syvofen.view.ClearEditText;

public final class PublicSearchFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PublicSearchFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText filterEdit, @NonNull LinearLayout root, @NonNull TextView rightTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicSearchFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicSearchFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_search_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicSearchFilterViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.filter_edit;
      // The generic findViewById casts to ClearEditText, so a filter_edit view of another type
      // throws ClassCastException instead of reaching the null check.
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing filter_edit is reported before the root
      // type is checked, while a wrong root type is reported before right_tv is looked for.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      return new PublicSearchFilterViewBinding((LinearLayout) rootView, filterEdit, root, rightTv);
    }
    // If only right_tv is absent, id was last set to R.id.right_tv, which is what the message
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
