/*
 * Looks up the tab layout and view pager by id in the activity's layout and assigns them to its
 * fields, then clears those fields on unbind.
 */
package com.syvofen.module.property.activity.workOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.syvofen.tenet.R;

public class WorkOrderEditMainActivity_ViewBinding implements Unbinder {
  private WorkOrderEditMainActivity target;

  @UiThread
  public WorkOrderEditMainActivity_ViewBinding(WorkOrderEditMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, using the given field description, if the id is missing or the
    // view has a different type. A mismatched layout therefore fails at bind time rather than
    // later in use.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets this.target be cleared before the fields are, so a repeated
    // unbind throws instead of running a second time.
    WorkOrderEditMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
