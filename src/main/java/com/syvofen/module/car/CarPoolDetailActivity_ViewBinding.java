/*
 * Binds the activity's annotated view fields and its tipClose click handler when the view is
 * created, and clears them again in unbind. The constructor looks up each required view by id and
 * stores it in the matching activity field. It wires tipClose to onViewClicked through a
 * debouncing listener. unbind nulls the fields and the listener so the views stop pointing at the
 * activity.
 */
package com.syvofen.module.car;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class CarPoolDetailActivity_ViewBinding implements Unbinder {
  private CarPoolDetailActivity target;

  private View tipCloseView;

  @UiThread
  public CarPoolDetailActivity_ViewBinding(final CarPoolDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, so the layout must contain all six ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_pool_detail_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.add_car = Utils.findRequiredViewAsType(source, R.id.add_car, "field 'add_car'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mHintLinear = Utils.findRequiredViewAsType(source, R.id.layout_hint_linear, "field 'mHintLinear'", LinearLayout.class);
    target.mHintMessageText = Utils.findRequiredViewAsType(source, R.id.tipMessage, "field 'mHintMessageText'", TextView.class);
    target.mSearchCarPoolLayout = Utils.findRequiredViewAsType(source, R.id.searchCarPoolLayout, "field 'mSearchCarPoolLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tipClose, "method 'onViewClicked'");
    tipCloseView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so fast taps run
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPoolDetailActivity target = this.target;
    // Nulling target first makes a second unbind call fail here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.add_car = null;
    target.mRefreshLayout = null;
    target.mHintLinear = null;
    target.mHintMessageText = null;
    target.mSearchCarPoolLayout = null;

    // Removing the listener lets the tipClose view stop holding the anonymous listener, and
    // through it the activity.
    tipCloseView.setOnClickListener(null);
    tipCloseView = null;
  }
}
