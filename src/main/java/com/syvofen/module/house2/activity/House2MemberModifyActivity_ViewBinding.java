/*
 * Binds House2MemberModifyActivity's annotated view fields to views in source and routes clicks on
 * face, deleteFace and commit to its onViewClicked(View), which tells them apart by view id. Each
 * listener is debounced, so a rapid second tap is dropped. unbind reverses all of this and may run
 * only once.
 */
package com.syvofen.module.house2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.SwitchView;

public class House2MemberModifyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings were already released.
   */
  private House2MemberModifyActivity target;

  private View faceView;

  private View deleteFaceView;

  private View commitView;

  @UiThread
  public House2MemberModifyActivity_ViewBinding(final House2MemberModifyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing from the layout, naming the field in the message;
    // the AsType form also checks the view's class.
    target.mAddressBookImage = Utils.findRequiredViewAsType(source, R.id.addressBook, "field 'mAddressBookImage'", ImageView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEdit'", EditText.class);
    target.mNoEdit = Utils.findRequiredViewAsType(source, R.id.no, "field 'mNoEdit'", EditText.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mTypeText'", TextView.class);
    target.mPushMasterSwitch = Utils.findRequiredViewAsType(source, R.id.pushMasterSwitch, "field 'mPushMasterSwitch'", SwitchView.class);
    target.mFaceLabelText = Utils.findRequiredViewAsType(source, R.id.faceLabel, "field 'mFaceLabelText'", TextView.class);
    // Face and deleteFace are both fields and click targets, so one lookup serves the cast field
    // and the stored view used for unbinding.
    view = Utils.findRequiredView(source, R.id.face, "field 'mFaceImage' and method 'onViewClicked'");
    target.mFaceImage = Utils.castView(view, R.id.face, "field 'mFaceImage'", ImageView.class);
    faceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteFace, "field 'mDeleteFaceImage' and method 'onViewClicked'");
    target.mDeleteFaceImage = Utils.castView(view, R.id.deleteFace, "field 'mDeleteFaceImage'", ImageView.class);
    deleteFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Commit has no field; the view is kept only so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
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
    // Kept in a local before the field is cleared so the target's view fields can still be nulled
    // below.
    House2MemberModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressBookImage = null;
    target.mNameEdit = null;
    target.mNoEdit = null;
    target.mTypeText = null;
    target.mPushMasterSwitch = null;
    target.mFaceLabelText = null;
    target.mFaceImage = null;
    target.mDeleteFaceImage = null;

    faceView.setOnClickListener(null);
    faceView = null;
    deleteFaceView.setOnClickListener(null);
    deleteFaceView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
