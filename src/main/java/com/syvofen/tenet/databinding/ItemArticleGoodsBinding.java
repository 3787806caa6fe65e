/*
 * Binds the item_article_goods row, a LinearLayout with a count TextView and a name TextView.
 * inflate builds the tree and hands it to bind. bind checks both children before constructing the
 * binding that getRoot returns. The root itself doubles as the rootLayout view, so binding needs
 * no ID lookup for it.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemArticleGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemArticleGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCount,
      @NonNull LinearLayout rootLayout, @NonNull TextView itemName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleGoodsBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.item_count;
      TextView itemCount = rootView.findViewById(id);
      if (itemCount == null) {
        break missingId;
      }

      // The root cast comes after the item_count lookup. If item_count is missing, the caller sees
      // the missing-view exception rather than a ClassCastException for a root that is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // The same LinearLayout is passed for both rootView and rootLayout, because the layout's
      // root serves as both.
      return new ItemArticleGoodsBinding(rootLayout, itemCount, rootLayout, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
