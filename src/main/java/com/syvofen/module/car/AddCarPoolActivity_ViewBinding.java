/*
 * Links AddCarPoolActivity's annotated fields to views in its layout and sends commit-button
 * clicks to onCommitClicked. The constructor looks up each id in the source view and assigns the
 * typed view straight into the activity's fields. unbind reverses this: it clears those fields and
 * the button listener so the views no longer reach the activity. A binding can be unbound only
 * once.
 */
package com.syvofen.module.car;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class AddCarPoolActivity_ViewBinding implements Unbinder {
  private AddCarPoolActivity target;

  /**
   * Kept so unbind can remove the click listener it installed on the commit button.
   */
  private View commitView;

  @UiThread
  public AddCarPoolActivity_ViewBinding(AddCarPoolActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given type, so a layout change that drops one of these ids fails here at bind time.
    target.mCarNoEdit = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'mCarNoEdit'", EditText.class);
    target.mCarFrameEdit = Utils.findRequiredViewAsType(source, R.id.carFrame, "field 'mCarFrameEdit'", EditText.class);
    target.mCarFrameTextLengthText = Utils.findRequiredViewAsType(source, R.id.frameTextLength, "field 'mCarFrameTextLengthText'", TextView.class);
    target.mCarBrandEdit = Utils.findRequiredViewAsType(source, R.id.carBrand, "field 'mCarBrandEdit'", EditText.class);
    target.mCarSeriesEdit = Utils.findRequiredViewAsType(source, R.id.carSeries, "field 'mCarSeriesEdit'", EditText.class);
    target.mCarColorEdit = Utils.findRequiredViewAsType(source, R.id.carColor, "field 'mCarColorEdit'", EditText.class);
    target.mCarPriceEdit = Utils.findRequiredViewAsType(source, R.id.carPrice, "field 'mCarPriceEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onCommitClicked'");
    commitView = view;
    // The debouncing listener ignores further clicks while a click is being handled, so a double
    // tap does not submit the car twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarPoolActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarNoEdit = null;
    target.mCarFrameEdit = null;
    target.mCarFrameTextLengthText = null;
    target.mCarBrandEdit = null;
    target.mCarSeriesEdit = null;
    target.mCarColorEdit = null;
    target.mCarPriceEdit = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // button.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
