/*
 * Binds the monitoring_layout_webview layout, a LinearLayout root that holds a WebView. inflate
 * creates the tree and bind looks up the WebView, failing with a NullPointerException naming its
 * id when absent. The container slot is the root itself, so it needs no lookup.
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

public final class MonitoringLayoutWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reached only from bind, once the WebView has been found.
   */
  private MonitoringLayoutWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webView, @NonNull LinearLayout container) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringLayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringLayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.monitoring_layout_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringLayoutWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the exception names its id.
    int id;
    missingId: {
      // webView is the only lookup, so it is the only id the exception can report.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // container is the root cast directly; a non-LinearLayout root throws ClassCastException
      // here.
      LinearLayout container = (LinearLayout) rootView;

      return new MonitoringLayoutWebviewBinding((LinearLayout) rootView, webView, container);
    }
    // Reached only when webView was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
