/*
 * Checks that an inflated reservation-list item, rooted at a CardView, holds eighteen required
 * child views, and wraps that root. inflate produces the hierarchy and forwards it to bind, and
 * bind can also take a view inflated elsewhere. Lookups run in a fixed order inside a labeled
 * block: the first one that returns null breaks out to an exception naming its ID. An instance is
 * built only when all of them succeed.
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

public final class VisitorItemReservationListBinding implements ViewBinding {
  /**
   * The held root and sole field; getRoot returns this same CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private VisitorItemReservationListBinding(@NonNull CardView rootView,
      @NonNull TextView btnAccept, @NonNull ImageView btnCall, @NonNull TextView btnRefuse,
      @NonNull TextView btnSelectImage, @NonNull LinearLayout llCarPlate,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llRemark, @NonNull TextView tvCarPlate,
      @NonNull TextView tvPersonCount, @NonNull TextView tvPunitName, @NonNull TextView tvRemark,
      @NonNull TextView tvState, @NonNull TextView tvSubscribeTime, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View vStateLabel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorItemReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is inflated detached, and the root's layout_ attributes have no
    // parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorItemReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.visitor_item_reservation_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorItemReservationListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path reports the exact view that is missing.
    int id;
    missingId: {
      // The order matters only for error reporting: when several views are missing, the earliest
      // one in this sequence is named.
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
      // Typed as a plain View, so this check passes whatever widget carries vStateLabel.
      View vStateLabel = rootView.findViewById(id);
      if (vStateLabel == null) {
        break missingId;
      }

      // The CardView cast assumes the layout's root type; a mismatch throws ClassCastException.
      return new VisitorItemReservationListBinding((CardView) rootView, btnAccept, btnCall,
          btnRefuse, btnSelectImage, llCarPlate, llContainer, llOperation, llRemark, tvCarPlate,
          tvPersonCount, tvPunitName, tvRemark, tvState, tvSubscribeTime, tvTime, tvTitle, tvType,
          vStateLabel);
    }
    // Example: if only tvSubscribeTime is missing, all earlier lookups pass, id is
    // R.id.tvSubscribeTime, and the message ends with package:id/tvSubscribeTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
