/*
 * Connects the fields of MyHouseChoiceEntranceActivity to the views under a given root and routes
 * right_tv clicks, with the clicked view, to onViewClicked; unbind undoes this. The root must hold
 * filter_edit, right_tv and building_rv, because every lookup is required.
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

public class MyHouseChoiceEntranceActivity_ViewBinding implements Unbinder {
  private MyHouseChoiceEntranceActivity target;

  /**
   * Held so unbind can clear the click listener after the target is released.
   */
  private View rightTvView;

  @UiThread
  public MyHouseChoiceEntranceActivity_ViewBinding(final MyHouseChoiceEntranceActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of the wrong class, and the quoted text names the field in
    // the error.
    target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
    rightTvView = view;
    // The debouncing listener drops a second click that comes before it re-enables itself, so a
    // double tap reloads once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // building_rv is the list id of the shared layout, bound here to mEntranceNoRv.
    target.mEntranceNoRv = Utils.findRequiredViewAsType(source, R.id.building_rv, "field 'mEntranceNoRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHouseChoiceEntranceActivity target = this.target;
    // Because target is nulled below, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterEdit = null;
    target.mRightTv = null;
    target.mEntranceNoRv = null;

    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
