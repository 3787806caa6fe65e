/*
 * Connects House2MemberSortActivity to its layout: it fills the list, the tip text and the tip
 * layout, and sends taps on tipClose to the no-argument onViewClicked. unbind clears those fields
 * and the listener. A missing or wrongly typed view makes the constructor throw.
 */
package com.syvofen.module.house2.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class House2MemberSortActivity_ViewBinding implements Unbinder {
  private House2MemberSortActivity target;

  /**
   * Kept only so that unbind can remove its listener.
   */
  private View tipCloseView;

  @UiThread
  public House2MemberSortActivity_ViewBinding(House2MemberSortActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTipMessageText = Utils.findRequiredViewAsType(source, R.id.tipMessage, "field 'mTipMessageText'", TextView.class);
    target.mTipLayout = Utils.findRequiredViewAsType(source, R.id.layout_hint_linear, "field 'mTipLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tipClose, "method 'onViewClicked'");
    tipCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second call because target has already been set to null.
    House2MemberSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTipMessageText = null;
    target.mTipLayout = null;

    tipCloseView.setOnClickListener(null);
    tipCloseView = null;
  }
}
