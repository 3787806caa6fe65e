/*
 * Binds IntoFaceCameraActivity's three layout fields and routes clicks on camera, changeCamera,
 * refreshLayout and okLayout into its onViewClicked. Every lookup is required, so a layout that
 * lacks one of these ids fails at binding time rather than later. Each click goes through a
 * DebouncingOnClickListener, which filters out rapid repeat clicks such as a double shutter tap.
 * unbind nulls the activity's fields and detaches every listener, and it may run only once.
 */
package com.syvofen.module.intoFace.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.syvofen.tenet.R;

public class IntoFaceCameraActivity_ViewBinding implements Unbinder {
  private IntoFaceCameraActivity target;

  /**
   * Clicked views are kept so that unbind can detach their listeners.
   */
  private View viewCamera;

  private View viewChangeCamera;

  private View viewRefreshLayout;

  private View viewOkLayout;

  @UiThread
  public IntoFaceCameraActivity_ViewBinding(final IntoFaceCameraActivity target, View source) {
    this.target = target;

    View view;
    target.mCameraPicLayout = Utils.findRequiredViewAsType(source, R.id.cameraPicLayout, "field 'mCameraPicLayout'", RelativeLayout.class);
    target.mCameraOptLayout = Utils.findRequiredViewAsType(source, R.id.cameraOptLayout, "field 'mCameraOptLayout'", LinearLayout.class);
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'mCameraView'", CameraView.class);
    view = Utils.findRequiredView(source, R.id.camera, "method 'onViewClicked'");
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeCamera, "method 'onViewClicked'");
    viewChangeCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshLayout, "method 'onViewClicked'");
    viewRefreshLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.okLayout, "method 'onViewClicked'");
    viewOkLayout = view;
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
    IntoFaceCameraActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so the activity must not touch the views from then on.
    target.mCameraPicLayout = null;
    target.mCameraOptLayout = null;
    target.mCameraView = null;

    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewChangeCamera.setOnClickListener(null);
    viewChangeCamera = null;
    viewRefreshLayout.setOnClickListener(null);
    viewRefreshLayout = null;
    viewOkLayout.setOnClickListener(null);
    viewOkLayout = null;
  }
}
