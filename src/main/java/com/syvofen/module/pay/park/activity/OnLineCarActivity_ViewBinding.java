/*
 * Butter Knife binding for OnLineCarActivity. The constructor finds the two tab labels and the two
 * tab containers in source, writes them into the activity's fields, and routes clicks on both
 * containers to onViewClicked through DebouncingOnClickListener. The container views are kept here
 * so unbind can detach their listeners. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.syvofen.module.pay.park.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class OnLineCarActivity_ViewBinding implements Unbinder {
  private OnLineCarActivity target;

  private View mTabAuthView;
  private View mTabDoorView;

  @UiThread
  public OnLineCarActivity_ViewBinding(final OnLineCarActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time with the quoted field name if the view is missing or has
    // the wrong type.
    target.temporaryBut = Utils.findRequiredViewAsType(source, R.id.text_auth_record, "field 'temporaryBut'", TextView.class);
    target.monthBut = Utils.findRequiredViewAsType(source, R.id.text_door_record, "field 'monthBut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_auth_record, "field 'mTabAuth' and method 'onViewClicked'");
    target.mTabAuth = Utils.castView(view, R.id.tab_auth_record, "field 'mTabAuth'", LinearLayout.class);
    mTabAuthView = view;
    // Both containers share onViewClicked, which tells the tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_door_record, "field 'mTabDoor' and method 'onViewClicked'");
    target.mTabDoor = Utils.castView(view, R.id.tab_door_record, "field 'mTabDoor'", LinearLayout.class);
    mTabDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineCarActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.temporaryBut = null;
    target.monthBut = null;
    target.mTabAuth = null;
    target.mTabDoor = null;

    // Removing the listeners drops the anonymous classes that hold target.
    mTabAuthView.setOnClickListener(null);
    mTabAuthView = null;
    mTabDoorView.setOnClickListener(null);
    mTabDoorView = null;
  }
}
