/*
 * Binds layout_hint, a LinearLayout root holding two TextViews, layout_hint_img and
 * layout_hint_text. inflate builds the tree, attaches it if asked, and calls bind. bind checks the
 * children in order and throws on the first one missing, while the root itself serves as
 * layout_hint_layout.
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

public final class LayoutHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind has verified every argument before this runs, and only the root is kept.
   */
  private LayoutHintBinding(@NonNull LinearLayout rootView, @NonNull TextView layoutHintImg,
      @NonNull LinearLayout layoutHintLayout, @NonNull TextView layoutHintText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hint, parent, false);
    // A null parent with attachToParent true makes addView throw. Because attachment happens
    // before bind, a failed bind still leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHintBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.layout_hint_img;
      TextView layoutHintImg = rootView.findViewById(id);
      if (layoutHintImg == null) {
        break missingId;
      }

      // This view is not looked up; the root is reused, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      LinearLayout layoutHintLayout = (LinearLayout) rootView;

      id = R.id.layout_hint_text;
      TextView layoutHintText = rootView.findViewById(id);
      if (layoutHintText == null) {
        break missingId;
      }

      return new LayoutHintBinding((LinearLayout) rootView, layoutHintImg, layoutHintLayout,
          layoutHintText);
    }
    // id names whichever lookup failed. layout_hint_img is checked first, so a layout lacking both
    // TextViews reports only :id/layout_hint_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
