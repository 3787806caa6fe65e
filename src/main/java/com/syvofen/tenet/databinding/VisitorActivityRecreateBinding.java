/*
 * Binds the recreate layout, R.layout.visitor_activity_recreate. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves fourteen required children in a fixed order,
 * giving the included progress layout its own ViewDotProgressBinding, and stops at the first
 * absent one with a NullPointerException naming it. getRoot then returns the root LinearLayout.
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

public final class VisitorActivityRecreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reachable only through bind, so every argument has already passed its null check.
   */
  private VisitorActivityRecreateBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull EditText etRemark, @NonNull ImageView ivUseCountLabel,
      @NonNull LinearLayout llChannel, @NonNull LinearLayout llExpireTime,
      @NonNull LinearLayout llOutConfirm, @NonNull LinearLayout llUseCount,
      @NonNull SwitchView outConfirm, @NonNull ViewDotProgressBinding progressMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScrollView scrollView,
      @NonNull TextView tvChannel, @NonNull TextView tvExpireTime, @NonNull TextView tvUseCount) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorActivityRecreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, the only combination that
    // needs no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityRecreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root. A true flag here would make inflate
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.visitor_activity_recreate, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorActivityRecreateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks to the code after it, with id still holding the
    // failing view's ID. Views later in the order are then never looked up.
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
      // Found as a plain View because it roots an included layout. A null here breaks out before
      // ViewDotProgressBinding.bind is called.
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

      // The cast assumes the layout root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new VisitorActivityRecreateBinding((LinearLayout) rootView, commit, etRemark,
          ivUseCountLabel, llChannel, llExpireTime, llOutConfirm, llUseCount, outConfirm,
          binding_progressMain, refreshLayout, scrollView, tvChannel, tvExpireTime, tvUseCount);
    }
    // Example: if commit and etRemark exist but ivUseCountLabel does not, id equals
    // R.id.ivUseCountLabel and the message names id/ivUseCountLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
