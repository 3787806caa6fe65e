/*
 * Binds an EditActivity's content field by id and routes clicks on the save view to onSaveClicked
 * through a debouncing listener that drops rapid repeat clicks. Lookups throw if a view is missing
 * or of the wrong type. unbind clears the field and the listener once; calling it again throws.
 */
package com.syvofen.module.common.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.web.R;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  private View saveView;

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, com.syvofen.tenet.R.id.save, "method 'onSaveClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentEdit = null;

    // Detaching the listener stops the save view from holding the activity.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
