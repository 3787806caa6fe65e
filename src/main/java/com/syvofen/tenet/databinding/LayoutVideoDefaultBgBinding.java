/*
 * Binds layout_video_default_bg, a bare RelativeLayout root with no child lookups. inflate builds
 * the tree, attaches it if asked, and passes it to bind, which only checks for null and wraps the
 * root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class LayoutVideoDefaultBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root is the only view this binding takes, so getRoot is its whole surface.
   */
  private LayoutVideoDefaultBgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoDefaultBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoDefaultBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_default_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoDefaultBgBinding bind(@NonNull View rootView) {
    // With no children to look up, null is the one failure bind reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    return new LayoutVideoDefaultBgBinding((RelativeLayout) rootView);
  }
}
