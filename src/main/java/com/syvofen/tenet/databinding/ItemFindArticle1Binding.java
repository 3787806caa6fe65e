/*
 * Inflates or binds item_find_article1, a LinearLayout root that is also passed as linearAll,
 * holding five TextViews: find_article_no, find_article_time, find_article_time1,
 * find_article_time_hint and find_article_type. Both inflate overloads end in bind, which requires
 * all five in that order and throws for the first one missing; the resulting binding stores only
 * the root.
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

public final class ItemFindArticle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFindArticle1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView findArticleNo, @NonNull TextView findArticleTime,
      @NonNull TextView findArticleTime1, @NonNull TextView findArticleTimeHint,
      @NonNull TextView findArticleType, @NonNull LinearLayout linearAll) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindArticle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindArticle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_article1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindArticle1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    // The five lookups run in sequence; a layout lacking both find_article_time1 and
    // find_article_type reports only find_article_time1.
    missingId: {
      id = R.id.find_article_no;
      TextView findArticleNo = rootView.findViewById(id);
      if (findArticleNo == null) {
        break missingId;
      }

      id = R.id.find_article_time;
      TextView findArticleTime = rootView.findViewById(id);
      if (findArticleTime == null) {
        break missingId;
      }

      id = R.id.find_article_time1;
      TextView findArticleTime1 = rootView.findViewById(id);
      if (findArticleTime1 == null) {
        break missingId;
      }

      id = R.id.find_article_time_hint;
      TextView findArticleTimeHint = rootView.findViewById(id);
      if (findArticleTimeHint == null) {
        break missingId;
      }

      id = R.id.find_article_type;
      TextView findArticleType = rootView.findViewById(id);
      if (findArticleType == null) {
        break missingId;
      }

      // linearAll is the root itself, cast after the lookups, so a root that is not a LinearLayout
      // passes every check above and then throws ClassCastException.
      LinearLayout linearAll = (LinearLayout) rootView;

      return new ItemFindArticle1Binding((LinearLayout) rootView, findArticleNo, findArticleTime,
          findArticleTime1, findArticleTimeHint, findArticleType, linearAll);
    }
    // Runs only after a break; id then holds the first missing view's id, which is converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
