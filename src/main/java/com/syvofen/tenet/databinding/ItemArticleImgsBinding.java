/*
 * Binds the item_article_imgs cell, a RelativeLayout holding an image and a delete ImageView.
 * inflate creates the tree and passes it to bind. bind requires both images before building the
 * binding that getRoot returns. The root itself is reused as the rootLayout argument rather than
 * being found by ID.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemArticleImgsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemArticleImgsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemArticleImg, @NonNull ImageView itemArticleImgDelete,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params. Attachment is decided by
    // attachToParent through the explicit addView below.
    View root = inflater.inflate(R.layout.item_article_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleImgsBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.item_article_img;
      ImageView itemArticleImg = rootView.findViewById(id);
      if (itemArticleImg == null) {
        break missingId;
      }

      id = R.id.item_article_img_delete;
      ImageView itemArticleImgDelete = rootView.findViewById(id);
      if (itemArticleImgDelete == null) {
        break missingId;
      }

      // The cast happens only after both image lookups succeed. A missing image is therefore
      // reported before any check that the root is a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemArticleImgsBinding(rootLayout, itemArticleImg, itemArticleImgDelete,
          rootLayout);
    }
    // id holds the ID of the lookup that failed. For example, it is item_article_img_delete when
    // the main image exists but the delete icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
