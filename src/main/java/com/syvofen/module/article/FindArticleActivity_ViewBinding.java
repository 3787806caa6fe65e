/*
 * Connects FindArticleActivity's five view fields to views found by ID in the source view, and
 * clears them again on unbind. Each lookup requires the view to exist with the given type. The
 * quoted field name identifies which binding failed.
 */
package com.syvofen.module.article;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class FindArticleActivity_ViewBinding implements Unbinder {
  private FindArticleActivity activity;

  @UiThread
  public FindArticleActivity_ViewBinding(FindArticleActivity activity, View source) {
    this.activity = activity;
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.find_article_list, "field 'mRecyclerView'", RecyclerView.class);
    activity.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    activity.lay_net_err = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'lay_net_err'", LinearLayout.class);
    activity.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    activity.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindArticleActivity activity = this.activity;
    // After one unbind the activity reference is null, so a second call throws instead of silently
    // doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Drops the reference first so that a repeated unbind hits the check above, then nulls every
    // bound field on the activity.
    this.activity = null;

    activity.mRecyclerView = null;
    activity.swipeRefreshLayout = null;
    activity.lay_net_err = null;
    activity.tv_reload = null;
    activity.noDataView = null;
  }
}
