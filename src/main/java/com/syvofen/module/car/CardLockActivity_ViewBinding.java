/*
 * Connects CardLockActivity's two lock buttons and two status labels to views from the inflated
 * layout, and clears those references again in unbind.
 */
package com.syvofen.module.car;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class CardLockActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also serves as the already-cleared flag.
   */
  private CardLockActivity target;

  @UiThread
  public CardLockActivity_ViewBinding(CardLockActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.lock_view1 = Utils.findRequiredViewAsType(source, R.id.lock_view1, "field 'lock_view1'", Button.class);
    target.lock_view2 = Utils.findRequiredViewAsType(source, R.id.lock_view2, "field 'lock_view2'", Button.class);
    target.card_locd_state1 = Utils.findRequiredViewAsType(source, R.id.card_locd_state1, "field 'card_locd_state1'", TextView.class);
    target.card_locd_state2 = Utils.findRequiredViewAsType(source, R.id.card_locd_state2, "field 'card_locd_state2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardLockActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lock_view1 = null;
    target.lock_view2 = null;
    target.card_locd_state1 = null;
    target.card_locd_state2 = null;
  }
}
