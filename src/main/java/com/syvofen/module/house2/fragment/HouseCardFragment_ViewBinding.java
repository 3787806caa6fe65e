/*
 * Butter Knife binding for HouseCardFragment: the constructor looks up the fragment's four fields
 * in the inflated view and routes clicks on the delete, applyForRecord, callRecord and password
 * views to onViewClicked. It keeps each clicked view so unbind can remove its listener later.
 * unbind clears the fields and listeners and can be called only once.
 */
package com.syvofen.module.house2.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class HouseCardFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings are already released.
   */
  private HouseCardFragment target;

  private View deleteView;

  private View applyForRecordView;

  private View callRecordView;

  private View passwordView;

  @UiThread
  public HouseCardFragment_ViewBinding(final HouseCardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every bound id must exist
    // in fragment_house_card.
    target.mCardView = Utils.findRequiredView(source, R.id.cardView, "field 'mCardView'");
    target.mUnitNameText = Utils.findRequiredViewAsType(source, R.id.unitName, "field 'mUnitNameText'", TextView.class);
    // The delete view is both a field and a click target, so it is looked up once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onViewClicked'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageView.class);
    // Kept so unbind can detach the listener after the fragment's field is cleared.
    deleteView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so quick double taps do not open two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRoomNameText = Utils.findRequiredViewAsType(source, R.id.roomName, "field 'mRoomNameText'", TextView.class);
    // This view and the next two are click targets only and have no fragment field.
    view = Utils.findRequiredView(source, R.id.applyForRecord, "method 'onViewClicked'");
    applyForRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.callRecord, "method 'onViewClicked'");
    callRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "method 'onViewClicked'");
    passwordView = view;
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
    HouseCardFragment target = this.target;
    // Calling unbind a second time throws instead of failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mUnitNameText = null;
    target.mDelete = null;
    target.mRoomNameText = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment, so the views
    // no longer hold it.
    deleteView.setOnClickListener(null);
    deleteView = null;
    applyForRecordView.setOnClickListener(null);
    applyForRecordView = null;
    callRecordView.setOnClickListener(null);
    callRecordView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
  }
}
