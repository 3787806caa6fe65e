/*
 * Inflates or binds item_find_article, a LinearLayout root that is also passed as linearAll, with
 * eight required TextViews: the find_article_ ids click, img, name, no, no_hint, time, time_hint
 * and type. Each inflate call ends in bind, which checks the eight ids in a fixed order and
 * throws, naming the first one not found; otherwise it builds a binding that stores only the root.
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

public final class ItemFindArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine child arguments are accepted, but only rootView is assigned.
   */
  private ItemFindArticleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView findArticleClick, @NonNull TextView findArticleImg,
      @NonNull TextView findArticleName, @NonNull TextView findArticleNo,
      @NonNull TextView findArticleNoHint, @NonNull TextView findArticleTime,
      @NonNull TextView findArticleTimeHint, @NonNull TextView findArticleType,
      @NonNull LinearLayout linearAll) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but detached gives the root layout params that match the parent;
    // addView then attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_find_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.find_article_click;
      TextView findArticleClick = rootView.findViewById(id);
      if (findArticleClick == null) {
        break missingId;
      }

      id = R.id.find_article_img;
      // find_article_img is bound as a TextView, so the layout's element with this id must be a
      // TextView or a subclass, or the assignment throws ClassCastException.
      TextView findArticleImg = rootView.findViewById(id);
      if (findArticleImg == null) {
        break missingId;
      }

      id = R.id.find_article_name;
      TextView findArticleName = rootView.findViewById(id);
      if (findArticleName == null) {
        break missingId;
      }

      id = R.id.find_article_no;
      TextView findArticleNo = rootView.findViewById(id);
      if (findArticleNo == null) {
        break missingId;
      }

      id = R.id.find_article_no_hint;
      TextView findArticleNoHint = rootView.findViewById(id);
      if (findArticleNoHint == null) {
        break missingId;
      }

      id = R.id.find_article_time;
      TextView findArticleTime = rootView.findViewById(id);
      if (findArticleTime == null) {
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

      // linearAll needs no lookup because it is the root cast to LinearLayout; reaching here means
      // all eight TextViews were found.
      LinearLayout linearAll = (LinearLayout) rootView;

      return new ItemFindArticleBinding((LinearLayout) rootView, findArticleClick, findArticleImg,
          findArticleName, findArticleNo, findArticleNoHint, findArticleTime, findArticleTimeHint,
          findArticleType, linearAll);
    }
    // Example: if only find_article_time_hint is missing, the six earlier lookups succeed, id
    // holds R.id.find_article_time_hint, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
