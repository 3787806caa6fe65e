/*
 * Checks that an inflated reservation-detail layout, rooted at a LinearLayout, contains each of
 * twenty required child views, and wraps that root. Callers either hand a LayoutInflater to
 * inflate, which builds the hierarchy and forwards it to bind, or pass an existing root view
 * straight to bind. bind looks the views up one by one in a fixed order and stops at the first one
 * that is absent, throwing with that view's resource name. Only when all twenty are found does it
 * build an instance, and getRoot hands back the root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VisitorActivityReservationItemDetailBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy, fixed at construction; it is the only state an instance
   * keeps.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private VisitorActivityReservationItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAccept, @NonNull ImageView btnCall, @NonNull TextView btnRefuse,
      @NonNull TextView btnSelectImage, @NonNull LinearLayout llCarPlate,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llRemark, @NonNull ViewDotProgressBinding progressMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCarPlate,
      @NonNull TextView tvPersonCount, @NonNull TextView tvPunitName, @NonNull TextView tvRemark,
      @NonNull TextView tvState, @NonNull TextView tvSubscribeTime, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View vStateLabel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root's own layout_ attributes get no parent to produce layout
   * params from, and nothing is attached.
   */
  @NonNull
  public static VisitorActivityReservationItemDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityReservationItemDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.visitor_activity_reservation_item_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same bind checks whether or not it was just attached, so a missing
    // child fails the same way as for a view bound directly.
    return bind(root);
  }

  @NonNull
  public static VisitorActivityReservationItemDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first view
    // that was not found.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out to the error path
    // below and skips the constructor call.
    missingId: {
      // Lookups run in this fixed order, so if both btnAccept and btnCall are absent, only
      // btnAccept is reported.
      id = R.id.btnAccept;
      TextView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      TextView btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      TextView btnSelectImage = rootView.findViewById(id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.llCarPlate;
      LinearLayout llCarPlate = rootView.findViewById(id);
      if (llCarPlate == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.progressMain;
      // progressMain is fetched as a plain View and passed at once to ViewDotProgressBinding.bind,
      // so that call runs before refreshLayout and the later views are looked up.
      View progressMain = rootView.findViewById(id);
      if (progressMain == null) {
        break missingId;
      }
      ViewDotProgressBinding binding_progressMain = ViewDotProgressBinding.bind(progressMain);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCarPlate;
      TextView tvCarPlate = rootView.findViewById(id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tvPersonCount;
      TextView tvPersonCount = rootView.findViewById(id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tvPunitName;
      TextView tvPunitName = rootView.findViewById(id);
      if (tvPunitName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTime;
      TextView tvSubscribeTime = rootView.findViewById(id);
      if (tvSubscribeTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      // vStateLabel is typed only as View, so a widget of any type carrying this ID passes the
      // check.
      View vStateLabel = rootView.findViewById(id);
      if (vStateLabel == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type throws
      // ClassCastException here, even though every child was found.
      return new VisitorActivityReservationItemDetailBinding((LinearLayout) rootView, btnAccept,
          btnCall, btnRefuse, btnSelectImage, llCarPlate, llContainer, llOperation, llRemark,
          binding_progressMain, refreshLayout, tvCarPlate, tvPersonCount, tvPunitName, tvRemark,
          tvState, tvSubscribeTime, tvTime, tvTitle, tvType, vStateLabel);
    }
    // Example: if every view up to tvState is found but tvSubscribeTime is not, id is
    // R.id.tvSubscribeTime and getResourceName yields a name of the form
    // package:id/tvSubscribeTime.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, with its resource name appended to the
    // fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
