/*
 * Binds IntoFaceResultActivity's image, status text and camera text views. The image and camera
 * views are both fields and click sources, each routed to onViewClicked through a
 * DebouncingOnClickListener that filters out rapid repeat clicks. Required lookups fail at binding
 * time if an id is absent. unbind nulls the fields, detaches both listeners and throws if it is
 * called twice.
 */
package com.syvofen.module.intoFace.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.web.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IntoFaceResultActivity_ViewBinding implements Unbinder {
  private IntoFaceResultActivity target;

  private View viewImage;

  private View viewCamera;

  @UiThread
  public IntoFaceResultActivity_ViewBinding(final IntoFaceResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onViewClicked'");
    // castView checks that the found view really is a CircleImageView before it is assigned.
    target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", CircleImageView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStatusText = Utils.findRequiredViewAsType(source, com.syvofen.tenet.R.id.status, "field 'mStatusText'", TextView.class);
    view = Utils.findRequiredView(source, com.syvofen.tenet.R.id.camera, "field 'tvCamera' and method 'onViewClicked'");
    target.tvCamera = Utils.castView(view, com.syvofen.tenet.R.id.camera, "field 'tvCamera'", TextView.class);
    viewCamera = view;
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
    IntoFaceResultActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mStatusText = null;
    target.tvCamera = null;

    viewImage.setOnClickListener(null);
    viewImage = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
  }
}
