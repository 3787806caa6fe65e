/*
 * Binds the reservation-check layout, R.layout.visitor_activity_reservation_check. inflate creates
 * the view tree and hands its root to bind. bind resolves sixteen required children in a set
 * order, wraps the included progress layout in a ViewDotProgressBinding, and throws a
 * NullPointerException naming the first absent ID. It checks the same views in the same order as
 * the recreate binding, with llBeginTime and tvBeginTime added.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.view.SwitchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VisitorActivityReservationCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, and bind is the only caller, so every argument is a view already confirmed non-null.
   */
  private VisitorActivityReservationCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commit, @NonNull EditText etRemark, @NonNull ImageView ivUseCountLabel,
      @NonNull LinearLayout llBeginTime, @NonNull LinearLayout llChannel,
      @NonNull LinearLayout llExpireTime, @NonNull LinearLayout llOutConfirm,
      @NonNull LinearLayout llUseCount, @NonNull SwitchView outConfirm,
      @NonNull ViewDotProgressBinding progressMain, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ScrollView scrollView, @NonNull TextView tvBeginTime, @NonNull TextView tvChannel,
      @NonNull TextView tvExpireTime, @NonNull TextView tvUseCount) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorActivityReservationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityReservationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. The
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.visitor_activity_reservation_check, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorActivityReservationCheckBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception below can name the view that failed.
    int id;
    // A break from any check skips the return. Checking stops at the first miss, so later views
    // are never looked up on failure.
    missingId: {
      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivUseCountLabel;
      ImageView ivUseCountLabel = rootView.findViewById(id);
      if (ivUseCountLabel == null) {
        break missingId;
      }

      id = R.id.llBeginTime;
      LinearLayout llBeginTime = rootView.findViewById(id);
      if (llBeginTime == null) {
        break missingId;
      }

      id = R.id.llChannel;
      LinearLayout llChannel = rootView.findViewById(id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.llExpireTime;
      LinearLayout llExpireTime = rootView.findViewById(id);
      if (llExpireTime == null) {
        break missingId;
      }

      id = R.id.llOutConfirm;
      LinearLayout llOutConfirm = rootView.findViewById(id);
      if (llOutConfirm == null) {
        break missingId;
      }

      id = R.id.llUseCount;
      LinearLayout llUseCount = rootView.findViewById(id);
      if (llUseCount == null) {
        break missingId;
      }

      id = R.id.outConfirm;
      SwitchView outConfirm = rootView.findViewById(id);
      if (outConfirm == null) {
        break missingId;
      }

      id = R.id.progressMain;
      // Looked up as a plain View because it roots an included layout, then wrapped by
      // ViewDotProgressBinding.bind only after the null check passes.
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

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBeginTime;
      // If this view is absent, every view before it was found, so id equals R.id.tvBeginTime and
      // the message ends with id/tvBeginTime.
      TextView tvBeginTime = rootView.findViewById(id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = rootView.findViewById(id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvUseCount;
      TextView tvUseCount = rootView.findViewById(id);
      if (tvUseCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other root type fails this cast with
      // ClassCastException.
      return new VisitorActivityReservationCheckBinding((LinearLayout) rootView, commit, etRemark,
          ivUseCountLabel, llBeginTime, llChannel, llExpireTime, llOutConfirm, llUseCount,
          outConfirm, binding_progressMain, refreshLayout, scrollView, tvBeginTime, tvChannel,
          tvExpireTime, tvUseCount);
    }
    // getResourceName converts the int ID to its package:type/entry form, so the message shows a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
