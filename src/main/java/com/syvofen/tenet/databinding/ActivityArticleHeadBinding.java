/*
 * Inflates the article header layout and checks for its add icon, its detail and number texts, its
 * time text, and the two rows that hold the number and the time. bind looks up the six ids in
 * order under a LinearLayout root. It returns a binding once all six are present and otherwise
 * throws, naming the first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityArticleHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityArticleHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addArticleList, @NonNull TextView articleDetailText,
      @NonNull TextView articleNoText, @NonNull LinearLayout articleNoView,
      @NonNull TextView articleTimeText, @NonNull LinearLayout articleTimeView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, even when a parent is given; attachment is done separately
    // just below.
    View root = inflater.inflate(R.layout.activity_article_head, parent, false);
    // If this is true while parent is null, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Each failed check jumps past the return, so the statement after this block always sees the
    // id of the view that was not found.
    missingId: {
      id = R.id.add_article_list;
      ImageView addArticleList = rootView.findViewById(id);
      if (addArticleList == null) {
        break missingId;
      }

      id = R.id.article_detail_text;
      TextView articleDetailText = rootView.findViewById(id);
      if (articleDetailText == null) {
        break missingId;
      }

      id = R.id.article_no_text;
      TextView articleNoText = rootView.findViewById(id);
      if (articleNoText == null) {
        break missingId;
      }

      // The rows are bound as LinearLayouts and the texts as TextViews; a view with the right id
      // but a different class fails the implicit cast.
      id = R.id.article_no_view;
      LinearLayout articleNoView = rootView.findViewById(id);
      if (articleNoView == null) {
        break missingId;
      }

      id = R.id.article_time_text;
      TextView articleTimeText = rootView.findViewById(id);
      if (articleTimeText == null) {
        break missingId;
      }

      id = R.id.article_time_view;
      LinearLayout articleTimeView = rootView.findViewById(id);
      if (articleTimeView == null) {
        break missingId;
      }

      // The argument order here matches the order of the lookups and the constructor's parameter
      // list.
      return new ActivityArticleHeadBinding((LinearLayout) rootView, addArticleList,
          articleDetailText, articleNoText, articleNoView, articleTimeText, articleTimeView);
    }
    // Used only after a break; on success the method has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
