/*
 * Connects GoodsActivity's six view fields to views found by ID in the source view, and nulls them
 * on unbind. Each lookup requires the view to exist with the given type, and the quoted field name
 * identifies which binding failed.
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

public class GoodsActivity_ViewBinding implements Unbinder {
  private GoodsActivity activity;

  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity activity, View source) {
    this.activity = activity;
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.article_goods_recycler, "field 'mRecyclerView'", RecyclerView.class);
    activity.imageView1 = Utils.findRequiredViewAsType(source, R.id.goods_img1, "field 'imageView1'", ImageView.class);
    activity.imageView2 = Utils.findRequiredViewAsType(source, R.id.goods_img2, "field 'imageView2'", ImageView.class);
    activity.imageView3 = Utils.findRequiredViewAsType(source, R.id.goods_img3, "field 'imageView3'", ImageView.class);
    activity.goodHint = Utils.findRequiredViewAsType(source, R.id.linear_good_hint, "field 'goodHint'", TextView.class);
    activity.linearImg = Utils.findRequiredViewAsType(source, R.id.linear_good_img, "field 'linearImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsActivity activity = this.activity;
    // The activity reference is cleared on the first unbind, so calling unbind again throws here.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clears its own reference before nulling the activity's fields, which is what makes a
    // repeated call fail the check above.
    this.activity = null;

    activity.mRecyclerView = null;
    activity.imageView1 = null;
    activity.imageView2 = null;
    activity.imageView3 = null;
    activity.goodHint = null;
    activity.linearImg = null;
  }
}
