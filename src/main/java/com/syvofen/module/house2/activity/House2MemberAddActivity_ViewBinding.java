/*
 * Butter Knife binding for House2MemberAddActivity. The constructor looks up eight views by id and
 * stores them in the activity's fields, then gives five clickable views a debounced listener. Each
 * of those listeners forwards to target.onViewClicked, which switches on the view id. unbind() may
 * run only once; it nulls the fields and removes those listeners.
 */
package com.syvofen.module.house2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.SwitchView;

public class House2MemberAddActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which makes a second unbind() throw.
   */
  private House2MemberAddActivity target;

  /**
   * This field and the four below keep the clickable views only so unbind() can detach their
   * listeners; the activity has no field for them.
   */
  private View genderLayoutView;

  private View cardTypeLayoutView;

  private View addressBookView;

  private View typeLayoutView;

  private View commitView;

  /**
   * Must run on the UI thread, and throws if any id is missing from source or its view has the
   * wrong type.
   */
  @UiThread
  public House2MemberAddActivity_ViewBinding(House2MemberAddActivity target, View source) {
    this.target = target;

    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEdit'", EditText.class);
    target.mMobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobileEdit'", EditText.class);
    target.mPeopleTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mPeopleTypeText'", TextView.class);
    target.mCardNoEdit = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'mCardNoEdit'", EditText.class);
    target.mGenderText = Utils.findRequiredViewAsType(source, R.id.gender, "field 'mGenderText'", TextView.class);
    target.mCardTypeText = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'mCardTypeText'", TextView.class);
    target.mPushMasterSwitch = Utils.findRequiredViewAsType(source, R.id.pushMasterSwitch, "field 'mPushMasterSwitch'", SwitchView.class);
    target.mRequiredLoadingView = Utils.findRequiredViewAsType(source, R.id.requiredView, "field 'mRequiredLoadingView'", FrameLayout.class);
    View view;
    // The lookup message names only the method, because these views are clicked but not stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.genderLayout, "method 'onViewClicked'");
    genderLayoutView = view;
    // The debounced listener ignores a second tap that comes before it re-enables on the main
    // thread, which keeps commit from submitting twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardTypeLayout, "method 'onViewClicked'");
    cardTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressBook, "method 'onViewClicked'");
    addressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeLayout, "method 'onViewClicked'");
    typeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target first, then the activity fields, then each listener, so nothing keeps a
   * reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    House2MemberAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEdit = null;
    target.mMobileEdit = null;
    target.mPeopleTypeText = null;
    target.mCardNoEdit = null;
    target.mGenderText = null;
    target.mCardTypeText = null;
    target.mPushMasterSwitch = null;
    target.mRequiredLoadingView = null;

    genderLayoutView.setOnClickListener(null);
    genderLayoutView = null;
    cardTypeLayoutView.setOnClickListener(null);
    cardTypeLayoutView = null;
    addressBookView.setOnClickListener(null);
    addressBookView = null;
    typeLayoutView.setOnClickListener(null);
    typeLayoutView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
