/*
 * Inflates the article goods layout and checks that it contains a recycler, three goods images, a
 * hint text and an image container row. bind looks these up in that order beneath the root
 * LinearLayout. It either builds the binding or throws with the name of the first missing id.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityArticleGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityArticleGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView articleGoodsRecycler, @NonNull ImageView goodsImg1,
      @NonNull ImageView goodsImg2, @NonNull ImageView goodsImg3,
      @NonNull TextView linearGoodHint, @NonNull LinearLayout linearGoodImg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a non-null parent, the result takes the parent's layout
    // parameters but stays detached.
    View root = inflater.inflate(R.layout.activity_article_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A break skips straight to the error path after this block, carrying the id of the failed
    // lookup.
    missingId: {
      id = R.id.article_goods_recycler;
      RecyclerView articleGoodsRecycler = rootView.findViewById(id);
      if (articleGoodsRecycler == null) {
        break missingId;
      }

      // The three images are checked in turn. If goods_img1 and goods_img2 are both absent, the
      // message names only goods_img1, since goods_img2 is never searched for.
      id = R.id.goods_img1;
      ImageView goodsImg1 = rootView.findViewById(id);
      if (goodsImg1 == null) {
        break missingId;
      }

      id = R.id.goods_img2;
      ImageView goodsImg2 = rootView.findViewById(id);
      if (goodsImg2 == null) {
        break missingId;
      }

      id = R.id.goods_img3;
      ImageView goodsImg3 = rootView.findViewById(id);
      if (goodsImg3 == null) {
        break missingId;
      }

      // The variable's declared type decides the cast on each lookup result, so the hint must be a
      // TextView while the next id must be a LinearLayout.
      id = R.id.linear_good_hint;
      TextView linearGoodHint = rootView.findViewById(id);
      if (linearGoodHint == null) {
        break missingId;
      }

      id = R.id.linear_good_img;
      LinearLayout linearGoodImg = rootView.findViewById(id);
      if (linearGoodImg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the children are passed in the same order in which
      // they were looked up.
      return new ActivityArticleGoodsBinding((LinearLayout) rootView, articleGoodsRecycler,
          goodsImg1, goodsImg2, goodsImg3, linearGoodHint, linearGoodImg);
    }
    // Resolves the last attempted id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
