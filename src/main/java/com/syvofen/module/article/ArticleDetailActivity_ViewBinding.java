/*
 * Connects each annotated view field of ArticleDetailActivity to its view in the layout, and
 * clears those fields again. The constructor looks up each id under the given source view and
 * casts it to the field's type. unbind nulls every field and the target, so it can run only once
 * per binding.
 */
package com.syvofen.module.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.TextViewBorder;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; being null marks the binding as already
   * released.
   */
  private ArticleDetailActivity target;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so a layout change fails here rather than later.
    target.articledetail_rcv = Utils.findRequiredViewAsType(source, R.id.articledetail_rcv, "field 'articledetail_rcv'", RecyclerView.class);
    target.release_rcv = Utils.findRequiredViewAsType(source, R.id.release_rcv, "field 'release_rcv'", RecyclerView.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    target.photoCount_tv = Utils.findRequiredViewAsType(source, R.id.photoCount_tv, "field 'photoCount_tv'", TextView.class);
    // view_photo is declared as a plain View, so no type cast is checked.
    target.view_photo = Utils.findRequiredView(source, R.id.view_photo, "field 'view_photo'");
    target.apply_name = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'apply_name'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextViewBorder.class);
    target.releas_state = Utils.findRequiredViewAsType(source, R.id.releas_state, "field 'releas_state'", TextView.class);
    // Field punit_name is filled from the layout id current_punit.
    target.punit_name = Utils.findRequiredViewAsType(source, R.id.current_punit, "field 'punit_name'", TextView.class);
    target.bur_name = Utils.findRequiredViewAsType(source, R.id.bur_name, "field 'bur_name'", TextView.class);
    target.apply_time = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'apply_time'", TextView.class);
    target.bt_op = Utils.findRequiredViewAsType(source, R.id.bt_op, "field 'bt_op'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partial failure leaves the
    // binding marked as released.
    this.target = null;

    target.articledetail_rcv = null;
    target.release_rcv = null;
    target.ll_img = null;
    target.img_iv = null;
    target.photoCount_tv = null;
    target.view_photo = null;
    target.apply_name = null;
    target.type_tv = null;
    target.releas_state = null;
    target.punit_name = null;
    target.bur_name = null;
    target.apply_time = null;
    target.bt_op = null;
  }
}
