/*
 * Binds the article screen's views. The constructor assigns the required list view to the
 * activity's listView field and sends clicks on the submit view to onViewClicked through a
 * debouncing listener. unbind releases the activity, the list view and the click listener. A
 * second unbind throws, because the activity reference is already null.
 */
package com.syvofen.module.article;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity activity;

  private View submitView;

  @UiThread
  public ArticleActivity_ViewBinding(final ArticleActivity activity, View source) {
    this.activity = activity;
    activity.listView = Utils.findRequiredViewAsType(
            source, R.id.article_list, "field \'listView\'", ListView.class);

    submitView = Utils.findRequiredView(source, R.id.submit_tv, "method \'onViewClicked\'");
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleActivity targetActivity = activity;
    if (targetActivity == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that any later unbind fails at the check above.
    activity = null;

    targetActivity.listView = null;
    submitView.setOnClickListener(null);
    submitView = null;

  }
}
