/*
 * Connects the fields of MyHouseChoiceBuildingActivity to the views found under a given root, and
 * routes right_tv clicks to its onViewClicked; unbind reverses all of it. The constructor expects
 * a layout that holds filter_edit, right_tv and building_rv, because each lookup is required.
 */
package com.syvofen.module.house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.ClearEditText;

public class MyHouseChoiceBuildingActivity_ViewBinding implements Unbinder {
  private MyHouseChoiceBuildingActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  private View rightTvView;

  @UiThread
  public MyHouseChoiceBuildingActivity_ViewBinding(final MyHouseChoiceBuildingActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another class, and the quoted text names the
    // field in that error.
    target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
    rightTvView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap runs the query once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mBuildingRv = Utils.findRequiredViewAsType(source, R.id.building_rv, "field 'mBuildingRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHouseChoiceBuildingActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterEdit = null;
    target.mRightTv = null;
    target.mBuildingRv = null;

    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
