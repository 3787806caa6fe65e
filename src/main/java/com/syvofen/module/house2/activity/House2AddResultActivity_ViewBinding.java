/*
 * Fills the four view fields of House2AddResultActivity from the given root view and attaches the
 * confirm click handler. unbind undoes both steps and may run only once per binding.
 */
package com.syvofen.module.house2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.web.R;

/**
 * Binds the result views and routes clicks on the confirm button to onViewClicked; the image and
 * message ids come from the com.meltevel.web R class.
 */
public class House2AddResultActivity_ViewBinding implements Unbinder {
  private House2AddResultActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's fields have been cleared.
   */
  private View confirmView;

  @UiThread
  public House2AddResultActivity_ViewBinding(final House2AddResultActivity target, View source) {
    this.target = target;

    View view;
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mStatusText = Utils.findRequiredViewAsType(source, com.syvofen.tenet.R.id.status, "field 'mStatusText'", TextView.class);
    target.mMessageText = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageText'", TextView.class);
    // The confirm view is fetched untyped first because the same view serves as both the typed
    // field and the click source.
    view = Utils.findRequiredView(source, com.syvofen.tenet.R.id.confirm, "field 'mConfirmText' and method 'onViewClicked'");
    target.mConfirmText = Utils.castView(view, com.syvofen.tenet.R.id.confirm, "field 'mConfirmText'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    House2AddResultActivity target = this.target;
    // A repeated unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mStatusText = null;
    target.mMessageText = null;
    target.mConfirmText = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
