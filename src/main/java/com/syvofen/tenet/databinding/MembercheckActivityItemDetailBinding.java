/*
 * Binds the views of the membercheck_activity_item_detail layout, whose root is a LinearLayout,
 * into a ViewBinding object. Callers either use inflate, which builds the view tree and then
 * delegates to bind, or pass an existing root straight to bind. bind looks up sixteen required
 * child ids in a fixed order and binds the included progressMain view through
 * ViewDotProgressBinding. If any id is absent it throws a NullPointerException naming the first
 * missing one, so a binding exists only for a complete layout, and getRoot then returns the root
 * it was built from.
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

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads end in
 * bind as well.
 */
public final class MembercheckActivityItemDetailBinding implements ViewBinding {
  /**
   * Root of the bound layout, set once in the constructor and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  private MembercheckActivityItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAccept, @NonNull ImageView btnCall, @NonNull TextView btnRefuse,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llRemark, @NonNull ViewDotProgressBinding progressMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvHouseName,
      @NonNull TextView tvPunitName, @NonNull TextView tvRemark, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View vStateLabel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent, so the root's layout_ attributes are not
   * resolved against any container and nothing is attached.
   */
  @NonNull
  public static MembercheckActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, or parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static MembercheckActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent (if given) is used only to build the
    // root's layout parameters and the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.membercheck_activity_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembercheckActivityItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so on any break id names the missing view;
    // for example, if btnAccept is found but btnCall is not, the block exits with id equal to
    // R.id.btnCall and every later lookup is skipped.
    missingId: {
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
      View progressMain = rootView.findViewById(id);
      if (progressMain == null) {
        break missingId;
      }
      // progressMain is an included layout, so it is first checked as a plain View and then bound
      // through ViewDotProgressBinding before the remaining lookups run.
      ViewDotProgressBinding binding_progressMain = ViewDotProgressBinding.bind(progressMain);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvHouseName;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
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
      View vStateLabel = rootView.findViewById(id);
      if (vStateLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException for any other root type.
      return new MembercheckActivityItemDetailBinding((LinearLayout) rootView, btnAccept, btnCall,
          btnRefuse, llContainer, llOperation, llRemark, binding_progressMain, refreshLayout,
          tvHouseName, tvPunitName, tvRemark, tvState, tvTime, tvTitle, tvType, vStateLabel);
    }
    // getResourceName returns the package:type/entry form, so a missing btnCall gives a message
    // ending in :id/btnCall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
