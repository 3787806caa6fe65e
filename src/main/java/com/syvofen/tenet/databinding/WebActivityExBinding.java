/*
 * Binds the web_activity_ex layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up each required child by ID and only then
 * constructs the binding. Callers can also call bind on a tree inflated elsewhere; both paths end
 * in the same checks, and getRoot returns the root the binding was built from.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class WebActivityExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root view, because bind casts the root itself to LinearLayout
   * instead of looking up a child with this ID.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private WebActivityExBinding(@NonNull LinearLayout rootView, @NonNull ImageView civ,
      @NonNull TextView close, @NonNull LinearLayout rootLayout, @NonNull TextView ctv,
      @NonNull TextView leftBt, @NonNull RelativeLayout publicTitleBar,
      @NonNull LinearLayout publicTitleLayout, @NonNull TextView rightBt) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_activity_ex, parent, false);
    // Attaching happens here rather than in the inflater, so the returned root is always the
    // layout's own root; a null parent with attachToParent true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityExBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // required view that was not found; if civ is found but close is not, the exception reports
    // the resource name of R.id.close.
    missingId: {
      id = R.id.civ;
      ImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ctv;
      TextView ctv = rootView.findViewById(id);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.left_bt;
      TextView leftBt = rootView.findViewById(id);
      if (leftBt == null) {
        break missingId;
      }

      id = R.id.public_title_bar;
      RelativeLayout publicTitleBar = rootView.findViewById(id);
      if (publicTitleBar == null) {
        break missingId;
      }

      id = R.id.publicTitleLayout;
      LinearLayout publicTitleLayout = rootView.findViewById(id);
      if (publicTitleLayout == null) {
        break missingId;
      }

      id = R.id.right_bt;
      TextView rightBt = rootView.findViewById(id);
      if (rightBt == null) {
        break missingId;
      }

      return new WebActivityExBinding((LinearLayout) rootView, civ, close, rootLayout, ctv, leftBt,
          publicTitleBar, publicTitleLayout, rightBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
