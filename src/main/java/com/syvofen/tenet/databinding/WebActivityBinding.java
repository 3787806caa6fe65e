/*
 * Checks that an inflated screen layout, rooted at a RelativeLayout, contains ten required views,
 * including a WebView, and wraps that root. inflate builds the hierarchy and forwards it to bind,
 * which looks each ID up in a fixed order and throws at the first one that is absent. The
 * instance, which exposes its root through getRoot, exists only when all ten are found.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class WebActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, and reached only from bind once all ten lookups succeed.
   */
  private WebActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView civ,
      @NonNull TextView close, @NonNull TextView ctv, @NonNull LinearLayout errorLayout,
      @NonNull TextView leftBt, @NonNull RelativeLayout publicTitleBar,
      @NonNull LinearLayout publicTitleLayout, @NonNull TextView rightBt,
      @NonNull TextView tvReload, @NonNull WebView webView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the RelativeLayout root itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.web_activity, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break leaves it naming the first absent view.
    int id;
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

      id = R.id.ctv;
      TextView ctv = rootView.findViewById(id);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // Several IDs here use underscores (left_bt, public_title_bar, right_bt, tv_reload); the
      // lookup depends only on these R.id names, not on the camel-case locals.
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

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.webView;
      // A missing WebView breaks out like any other view: nothing is constructed, and the message
      // names webView.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of any other type throws ClassCastException
      // here.
      return new WebActivityBinding((RelativeLayout) rootView, civ, close, ctv, errorLayout,
          leftBt, publicTitleBar, publicTitleLayout, rightBt, tvReload, webView);
    }
    // Example: if civ is absent, no other lookup runs, id is R.id.civ, and the message ends with
    // package:id/civ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
