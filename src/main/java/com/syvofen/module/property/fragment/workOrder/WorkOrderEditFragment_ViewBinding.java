/*
 * Connects WorkOrderEditFragment's view fields to views under the given root by id, and fails if a
 * required view is missing or has the wrong type. Clicks on timeLayout, voicePlayLayout,
 * deleteVoice and commit are routed to onViewClicked through debouncing listeners. The four
 * clickable views are kept in fields so that unbind can detach their listeners. unbind clears the
 * target's fields and may be called only once.
 */
package com.syvofen.module.property.fragment.workOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.imageEditor.ImageFormEditor2;
import com.syvofen.view.voiceRecord.ShortVoiceRecorderView;

public class WorkOrderEditFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and a null value marks the bindings as already released.
   */
  private WorkOrderEditFragment target;

  /**
   * The four clickable views are held only so unbind can remove their listeners.
   */
  private View view2131297663;

  private View view2131297823;

  private View view2131296637;

  private View view2131296586;

  @UiThread
  public WorkOrderEditFragment_ViewBinding(final WorkOrderEditFragment target, View source) {
    this.target = target;

    View view;
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
    target.mDisableLayout = Utils.findRequiredViewAsType(source, R.id.disableLayout, "field 'mDisableLayout'", RelativeLayout.class);
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.typeLayout, "field 'mTypeLayout'", LinearLayout.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentEdit'", EditText.class);
    target.mImageFormEditor = Utils.findRequiredViewAsType(source, R.id.imageFormEditor, "field 'mImageFormEditor'", ImageFormEditor2.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeText'", TextView.class);
    // timeLayout is both a field and a click target, so it is found untyped, cast to LinearLayout
    // and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.timeLayout, "field 'mTimeLayout' and method 'onViewClicked'");
    target.mTimeLayout = Utils.castView(view, R.id.timeLayout, "field 'mTimeLayout'", LinearLayout.class);
    view2131297663 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVoicePlayImage = Utils.findRequiredViewAsType(source, R.id.voicePlay, "field 'mVoicePlayImage'", ImageView.class);
    target.mVoiceDurationText = Utils.findRequiredViewAsType(source, R.id.voiceDuration, "field 'mVoiceDurationText'", TextView.class);
    target.mVoiceLayout = Utils.findRequiredViewAsType(source, R.id.voiceLayout, "field 'mVoiceLayout'", LinearLayout.class);
    target.mVoiceRecorderView = Utils.findRequiredViewAsType(source, R.id.voiceRecorder, "field 'mVoiceRecorderView'", ShortVoiceRecorderView.class);
    // voicePlayLayout, deleteVoice and commit have no fields in the fragment, so they are looked
    // up only to attach the shared click handler.
    view = Utils.findRequiredView(source, R.id.voicePlayLayout, "method 'onViewClicked'");
    view2131297823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteVoice, "method 'onViewClicked'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderEditFragment target = this.target;
    // A second call throws because target is nulled on the first one. Afterwards the fragment's
    // view fields are null, so its view code must not run after onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
    target.mDisableLayout = null;
    target.mTypeRecyclerView = null;
    target.mTypeLayout = null;
    target.mContentEdit = null;
    target.mImageFormEditor = null;
    target.mTimeText = null;
    target.mTimeLayout = null;
    target.mVoicePlayImage = null;
    target.mVoiceDurationText = null;
    target.mVoiceLayout = null;
    target.mVoiceRecorderView = null;

    // Listeners are removed so the views no longer hold a reference to the fragment.
    view2131297663.setOnClickListener(null);
    view2131297663 = null;
    view2131297823.setOnClickListener(null);
    view2131297823 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
  }
}
