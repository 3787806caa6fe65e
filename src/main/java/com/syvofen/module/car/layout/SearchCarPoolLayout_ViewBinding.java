/*
 * Wires a SearchCarPoolLayout to its inflated views: the constructor looks up seven views by id,
 * stores them in the target's fields, and routes clicks on the reset view to onViewClicked. unbind
 * reverses this once, clearing the fields and the listener, and a second call throws.
 */
package com.syvofen.module.car.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class SearchCarPoolLayout_ViewBinding implements Unbinder {
  private SearchCarPoolLayout target;

  private View resetView;

  @UiThread
  public SearchCarPoolLayout_ViewBinding(final SearchCarPoolLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type,
    // with the quoted field name in the message.
    target.mCarNoEdit = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'mCarNoEdit'", EditText.class);
    target.mCarFrameEdit = Utils.findRequiredViewAsType(source, R.id.carFrame, "field 'mCarFrameEdit'", EditText.class);
    target.mCarFrameTextLengthText = Utils.findRequiredViewAsType(source, R.id.frameTextLength, "field 'mCarFrameTextLengthText'", TextView.class);
    target.mCarBrandEdit = Utils.findRequiredViewAsType(source, R.id.carBrand, "field 'mCarBrandEdit'", EditText.class);
    target.mCarColorEdit = Utils.findRequiredViewAsType(source, R.id.carColor, "field 'mCarColorEdit'", EditText.class);
    target.mCarSeriesEdit = Utils.findRequiredViewAsType(source, R.id.carSeries, "field 'mCarSeriesEdit'", EditText.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    resetView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap triggers onViewClicked
    // only once.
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
    SearchCarPoolLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes later calls fail at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.mCarNoEdit = null;
    target.mCarFrameEdit = null;
    target.mCarFrameTextLengthText = null;
    target.mCarBrandEdit = null;
    target.mCarColorEdit = null;
    target.mCarSeriesEdit = null;
    target.mConfirm = null;

    // Removing the listener drops the anonymous class's reference to the target.
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
