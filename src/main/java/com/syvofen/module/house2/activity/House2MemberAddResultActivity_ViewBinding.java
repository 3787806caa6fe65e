/*
 * Wires the confirm view to the activity's no-argument onViewClicked through a debounced click
 * listener, which drops rapid repeat taps, and undoes that wiring in unbind, which may run only
 * once.
 */
package com.syvofen.module.house2.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class House2MemberAddResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings were already released.
   */
  private House2MemberAddResultActivity target;

  private View confirmView;

  @UiThread
  public House2MemberAddResultActivity_ViewBinding(final House2MemberAddResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks a confirm view; the quoted text names the binding in that error.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
