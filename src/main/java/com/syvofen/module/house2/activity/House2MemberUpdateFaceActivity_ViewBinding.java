/*
 * Extends the parent screen's binding: super binds the inherited fields first, then this class
 * binds btnDelete and routes its taps to onDeleteClicked. unbind undoes its own work before
 * calling super.unbind.
 */
package com.syvofen.module.house2.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.module.intoFace.activity.IntoFaceResultActivity_ViewBinding;
import com.syvofen.tenet.R;

public class House2MemberUpdateFaceActivity_ViewBinding extends IntoFaceResultActivity_ViewBinding {
  /**
   * A separate field from the parent's target, so each class clears its own reference.
   */
  private House2MemberUpdateFaceActivity target;

  private View deleteView;

  @UiThread
  public House2MemberUpdateFaceActivity_ViewBinding(House2MemberUpdateFaceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A single view is both the btnDelete field and the click source; castView checks that it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.delete, "field 'btnDelete' and method 'onDeleteClicked'");
    target.btnDelete = Utils.castView(view, R.id.delete, "field 'btnDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked(p0);
      }
    });
  }

  /**
   * Only the fields added here are cleared before the parent's unbind; a second call throws.
   */
  @Override
  public void unbind() {
    House2MemberUpdateFaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDelete = null;

    deleteView.setOnClickListener(null);
    deleteView = null;

    super.unbind();
  }
}
