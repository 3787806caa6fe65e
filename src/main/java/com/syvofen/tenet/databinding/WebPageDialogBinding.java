/*
 * Wraps the web_page_dialog layout, whose root FrameLayout is the only view the binding refers to,
 * so bind needs no child lookups. inflate creates the tree, optionally adds it to parent, then
 * delegates to bind.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class WebPageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WebPageDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout webPageView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_page_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout; the same object is passed
    // as both the root and the page view.
    FrameLayout webPageView = (FrameLayout) rootView;

    return new WebPageDialogBinding(webPageView, webPageView);
  }
}
