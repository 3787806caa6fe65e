/*
 * Inflates the article list layout, a RelativeLayout that holds a RecyclerView and a
 * SwipeRefreshLayout. bind verifies both ids in order and wraps the root, or throws naming the
 * first missing one.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityArticleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityArticleListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recV,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // rec_v is checked first, so if both views are absent the exception reports rec_v.
      id = R.id.rec_v;
      RecyclerView recV = rootView.findViewById(id);
      if (recV == null) {
        break missingId;
      }

      // The id is spelled swipeRefreshLayout in camel case, and it must match that spelling
      // exactly.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Constructs the binding only after both lookups have returned non-null views; a root that
      // is not a RelativeLayout fails the cast here.
      return new ActivityArticleListBinding((RelativeLayout) rootView, recV, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
