/*
 * Binds the item_article_add_goods row, a LinearLayout holding a delete ImageView and two EditText
 * fields for a name and a sum. Both inflate overloads end in bind. bind requires all three
 * children and only then builds the binding that getRoot exposes. A caller may also hand an
 * already inflated root straight to bind, and the same checks apply.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemArticleAddGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemArticleAddGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemArticleAddGoodsDelete, @NonNull EditText itemArticleAddGoodsName,
      @NonNull EditText itemArticleAddGoodsSum) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_add_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleAddGoodsBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // For example, if both the name and sum fields are absent, the message names
    // item_article_add_goods_name, because it is checked first.
    missingId: {
      id = R.id.item_article_add_goods_delete;
      ImageView itemArticleAddGoodsDelete = rootView.findViewById(id);
      if (itemArticleAddGoodsDelete == null) {
        break missingId;
      }

      id = R.id.item_article_add_goods_name;
      EditText itemArticleAddGoodsName = rootView.findViewById(id);
      if (itemArticleAddGoodsName == null) {
        break missingId;
      }

      id = R.id.item_article_add_goods_sum;
      EditText itemArticleAddGoodsSum = rootView.findViewById(id);
      if (itemArticleAddGoodsSum == null) {
        break missingId;
      }

      return new ItemArticleAddGoodsBinding((LinearLayout) rootView, itemArticleAddGoodsDelete,
          itemArticleAddGoodsName, itemArticleAddGoodsSum);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // shows a readable resource name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
