/*
 * Binds the web_view_content layout. inflate builds the tree and passes its root to bind, which
 * requires a WebView child with ID webView and treats the LinearLayout root itself as the showWeb
 * container. A missing WebView stops binding with a NullPointerException that names the absent ID.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class WebViewContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WebViewContentBinding(@NonNull LinearLayout rootView, @NonNull WebView webView,
      @NonNull LinearLayout showWeb) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // No lookup here: the root doubles as showWeb, so a root that is not a LinearLayout fails
      // the cast with ClassCastException.
      LinearLayout showWeb = (LinearLayout) rootView;

      return new WebViewContentBinding((LinearLayout) rootView, webView, showWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
