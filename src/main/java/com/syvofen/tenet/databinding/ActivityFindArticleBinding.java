/*
 * Binds the activity_find_article layout to code. bind looks up the find_article_list
 * RecyclerView, the layout_net_err LinearLayout, the no_data_view TextView, the sl
 * SwipeRefreshLayout and the tv_reload TextView in that order, and stops with a
 * NullPointerException at the first one missing. Otherwise it stores all five in public final
 * fields beside the RelativeLayout root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityFindArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView findArticleList;

  @NonNull
  public final LinearLayout layoutNetErr;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final SwipeRefreshLayout sl;

  @NonNull
  public final TextView tvReload;

  /**
   * Reachable only through bind, so every field receives a view already checked for null.
   */
  private ActivityFindArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView findArticleList, @NonNull LinearLayout layoutNetErr,
      @NonNull TextView noDataView, @NonNull SwipeRefreshLayout sl, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.findArticleList = findArticleList;
    this.layoutNetErr = layoutNetErr;
    this.noDataView = noDataView;
    this.sl = sl;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, which bind expects; attaching
    // then happens by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindArticleBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and falls through to the throw, with
    // id still holding the ID that failed.
    missingId: {
      id = R.id.find_article_list;
      RecyclerView findArticleList = rootView.findViewById(id);
      if (findArticleList == null) {
        break missingId;
      }

      id = R.id.layout_net_err;
      LinearLayout layoutNetErr = rootView.findViewById(id);
      if (layoutNetErr == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      TextView noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.sl;
      SwipeRefreshLayout sl = rootView.findViewById(id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityFindArticleBinding((RelativeLayout) rootView, findArticleList,
          layoutNetErr, noDataView, sl, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
