/*
 * Checks that an inflated record-list item, rooted at a CardView, contains nineteen required child
 * views, and wraps that root. Both inflate overloads end in bind, and bind can also be called on a
 * view inflated elsewhere. bind walks the IDs in a fixed order and leaves the labeled block at the
 * first lookup that returns null, turning that ID into a resource name for the exception. The
 * constructor runs only after all nineteen are found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class VisitorItemRecordListBinding implements ViewBinding {
  /**
   * Root of this item's hierarchy and the only state held; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Private: callers go through bind, so no instance exists for an incomplete hierarchy.
   */
  private VisitorItemRecordListBinding(@NonNull CardView rootView, @NonNull ImageView btnCall,
      @NonNull LinearLayout btnCreate, @NonNull TextView btnSelectImage,
      @NonNull LinearLayout btnShare, @NonNull LinearLayout llCarPlate,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llRemark, @NonNull TextView tvCarPlate,
      @NonNull TextView tvExpireTime, @NonNull TextView tvPersonCount,
      @NonNull TextView tvPunitName, @NonNull TextView tvRemark, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvUseCount, @NonNull View vStateLabel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the CardView root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.visitor_item_record_list, parent, false);
    if (attachToParent) {
      // Attaching is done by hand; parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorItemRecordListBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path below knows which ID failed.
    int id;
    missingId: {
      id = R.id.btnCall;
      ImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      // btnCreate is checked as a LinearLayout; if the view with this ID has another type, the
      // assignment throws ClassCastException instead of breaking out.
      LinearLayout btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      TextView btnSelectImage = rootView.findViewById(id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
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

      id = R.id.tvCarPlate;
      TextView tvCarPlate = rootView.findViewById(id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = rootView.findViewById(id);
      if (tvExpireTime == null) {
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

      id = R.id.tvUseCount;
      TextView tvUseCount = rootView.findViewById(id);
      if (tvUseCount == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      View vStateLabel = rootView.findViewById(id);
      if (vStateLabel == null) {
        break missingId;
      }

      // Cast to CardView; a root of another type throws ClassCastException only here, after every
      // lookup has passed.
      return new VisitorItemRecordListBinding((CardView) rootView, btnCall, btnCreate,
          btnSelectImage, btnShare, llCarPlate, llContainer, llOperation, llRemark, tvCarPlate,
          tvExpireTime, tvPersonCount, tvPunitName, tvRemark, tvState, tvTime, tvTitle, tvType,
          tvUseCount, vStateLabel);
    }
    // Example: with btnCall through tvType present and tvUseCount missing, id equals
    // R.id.tvUseCount and the message ends with a name like package:id/tvUseCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
