/*
 * Inflates a layout with a FrameLayout root and one required Banner child, and exposes that banner
 * as a public field. bind performs a single lookup and throws, naming the id, if it is missing.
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
import com.youth.banner.Banner;

public final class ActivityArticleImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once in the constructor to the Banner that bind found, so it is non-null for every
   * instance.
   */
  @NonNull
  public final Banner articleImg;

  private ActivityArticleImgBinding(@NonNull FrameLayout rootView, @NonNull Banner articleImg) {
    this.rootView = rootView;
    this.articleImg = articleImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleImgBinding bind(@NonNull View rootView) {
    // With only one lookup, no labelled block is needed; id is assigned once and reused in the
    // message.
    int id = R.id.article_img;

    Banner articleImg = rootView.findViewById(id);
    // A null result means the layout has no view with article_img anywhere under rootView.
    if (articleImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ActivityArticleImgBinding((FrameLayout) rootView, articleImg);
  }
}
