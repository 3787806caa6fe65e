/*
 * Inflates a layout whose root is itself a RecyclerView and wraps that view as a binding. There
 * are no child lookups: bind only rejects a null root and casts it.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityArticleFooterBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ActivityArticleFooterBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleFooterBinding bind(@NonNull View rootView) {
    // This explicit check is needed because a cast lets null pass, and no lookup on rootView would
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any view type other than RecyclerView.
    RecyclerView view = (RecyclerView) rootView;

    // The same object is passed as both root and list, because the RecyclerView is the whole
    // layout.
    return new ActivityArticleFooterBinding(view, view);
  }
}
