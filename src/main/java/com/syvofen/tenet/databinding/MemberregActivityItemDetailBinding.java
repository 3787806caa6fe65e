/*
 * Binds the views of the memberreg_activity_item_detail layout, whose root is a LinearLayout, into
 * a ViewBinding object. inflate builds the view tree and delegates to bind; bind can also be given
 * an existing root directly. bind checks nineteen required child ids in a fixed order and hands
 * the included progressMain view to ViewDotProgressBinding.bind on the way. The first id that
 * cannot be found is reported through a NullPointerException, so a binding is only ever created
 * for a layout that has all of these views.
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
 * Reachable only through bind, since the constructor is private and both inflate overloads return
 * bind's result.
 */
public final class MemberregActivityItemDetailBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout; getRoot returns exactly this instance.
   */
  @NonNull
  private final LinearLayout rootView;

  private MemberregActivityItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCall, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnDetail, @NonNull ImageView btnDetailImage,
      @NonNull TextView btnDetailText, @NonNull LinearLayout btnRemindCheck,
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
   * Delegates with a null parent and no attaching, so layout_ attributes on the root are not
   * resolved against any container.
   */
  @NonNull
  public static MemberregActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static MemberregActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root rather than parent,
    // which is what bind expects to search and cast.
    View root = inflater.inflate(R.layout.memberreg_activity_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberregActivityItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes the id before searching, so a break leaves id naming the first missing
    // view; if btnCall through btnRemindCheck are present but llContainer is not, id ends as
    // R.id.llContainer and no later lookup runs.
    missingId: {
      id = R.id.btnCall;
      ImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      // btnCancel, btnDetail and btnRemindCheck are assigned to LinearLayout variables, so the
      // layout must declare them as LinearLayout or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.btnCancel;
      LinearLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      LinearLayout btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnDetailImage;
      ImageView btnDetailImage = rootView.findViewById(id);
      if (btnDetailImage == null) {
        break missingId;
      }

      id = R.id.btnDetailText;
      TextView btnDetailText = rootView.findViewById(id);
      if (btnDetailText == null) {
        break missingId;
      }

      id = R.id.btnRemindCheck;
      LinearLayout btnRemindCheck = rootView.findViewById(id);
      if (btnRemindCheck == null) {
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
      // progressMain comes from an included layout, so it is checked as a plain View and then
      // bound through ViewDotProgressBinding before the search continues with refreshLayout.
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

      // Reached only after all nineteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new MemberregActivityItemDetailBinding((LinearLayout) rootView, btnCall, btnCancel,
          btnDetail, btnDetailImage, btnDetailText, btnRemindCheck, llContainer, llOperation,
          llRemark, binding_progressMain, refreshLayout, tvHouseName, tvPunitName, tvRemark, tvState,
          tvTime, tvTitle, tvType, vStateLabel);
    }
    // getResourceName yields the package:type/entry form, so a missing llContainer produces a
    // message ending in :id/llContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
