/*
 * Binds layout_no_data, a LinearLayout root (also passed as layoutNoData) holding an ImageView
 * layout_no_data_img and a TextView layout_no_data_text. Both inflate overloads end in bind. bind
 * casts the root, then looks up the image before the text and throws naming whichever is absent
 * first.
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

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the root is kept, and bind has confirmed the other arguments exist.
   */
  private LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutNoData,
      @NonNull ImageView layoutNoDataImg, @NonNull TextView layoutNoDataText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    // Attaching dereferences parent, so it must be non-null when attachToParent is true. The view
    // joins parent before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The root is cast before the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout layoutNoData = (LinearLayout) rootView;

      id = R.id.layout_no_data_img;
      ImageView layoutNoDataImg = rootView.findViewById(id);
      if (layoutNoDataImg == null) {
        break missingId;
      }

      id = R.id.layout_no_data_text;
      TextView layoutNoDataText = rootView.findViewById(id);
      if (layoutNoDataText == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((LinearLayout) rootView, layoutNoData, layoutNoDataImg,
          layoutNoDataText);
    }
    // The message uses the id of the failed lookup. A layout missing both children reports
    // :id/layout_no_data_img, because that lookup is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
