/*
 * Binds the visitor record-result layout, R.layout.visitor_activity_record_result. inflate builds
 * the tree and delegates to bind. bind requires eleven views of mixed types, checked one by one in
 * a fixed order, and throws a NullPointerException naming the first one absent. After a successful
 * bind, getRoot returns the root LinearLayout.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class VisitorActivityRecordResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so only bind can create an instance, and only after all eleven lookups succeed.
   */
  private VisitorActivityRecordResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCopyCode, @NonNull TextView btnRecordList,
      @NonNull LinearLayout btnShare, @NonNull ImageView ivQRCode,
      @NonNull RelativeLayout llContentContainer, @NonNull LinearLayout llQRCodeContainer,
      @NonNull LinearLayout llTextContainer, @NonNull TextView tvCarPlate,
      @NonNull TextView tvCode, @NonNull TextView tvPunitName, @NonNull TextView tvTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorActivityRecordResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root, which bind needs. With true
    // it would return parent instead.
    View root = inflater.inflate(R.layout.visitor_activity_record_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorActivityRecordResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, and a null result breaks to the throw with that ID.
    // So if both tvCode and tvTime were missing, only tvCode, which is checked earlier, would be
    // reported.
    missingId: {
      id = R.id.btnCopyCode;
      LinearLayout btnCopyCode = rootView.findViewById(id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.btnRecordList;
      TextView btnRecordList = rootView.findViewById(id);
      if (btnRecordList == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.llContentContainer;
      // Typed as RelativeLayout, unlike the other containers here. If the view with this ID has
      // another type, the assignment throws ClassCastException before the null check is reached.
      RelativeLayout llContentContainer = rootView.findViewById(id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.llQRCodeContainer;
      LinearLayout llQRCodeContainer = rootView.findViewById(id);
      if (llQRCodeContainer == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = rootView.findViewById(id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.tvCarPlate;
      TextView tvCarPlate = rootView.findViewById(id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvPunitName;
      TextView tvPunitName = rootView.findViewById(id);
      if (tvPunitName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new VisitorActivityRecordResultBinding((LinearLayout) rootView, btnCopyCode,
          btnRecordList, btnShare, ivQRCode, llContentContainer, llQRCodeContainer, llTextContainer,
          tvCarPlate, tvCode, tvPunitName, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
