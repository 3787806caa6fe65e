/*
 * Binds the memberreg_item_list layout, whose root is a CardView, after checking seventeen
 * required child views. inflate builds the view tree and delegates to bind, and bind may also be
 * called on a root inflated elsewhere. Lookups run in a fixed order, and the first missing id ends
 * the search and becomes the message of a NullPointerException. There is no included layout here,
 * so every view is found with a direct findViewById.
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

/**
 * Built only by bind, because the constructor is private.
 */
public final class MemberregItemListBinding implements ViewBinding {
  /**
   * CardView root passed to bind; getRoot returns this same instance.
   */
  @NonNull
  private final CardView rootView;

  private MemberregItemListBinding(@NonNull CardView rootView, @NonNull ImageView btnCall,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnDetail,
      @NonNull ImageView btnDetailImage, @NonNull TextView btnDetailText,
      @NonNull LinearLayout btnRemindCheck, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llRemark,
      @NonNull TextView tvHouseName, @NonNull TextView tvPunitName, @NonNull TextView tvRemark,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull View vStateLabel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberregItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout_ attributes from the XML are not applied until a
    // container adds it with parameters of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberregItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the card layout parameters that suit parent
    // while still returning the card itself for bind to search.
    View root = inflater.inflate(R.layout.memberreg_item_list, parent, false);
    // parent must be non-null on this path, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberregItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btnDetailImage is missing, the block exits with id set to R.id.btnDetailImage,
    // and btnDetailText through vStateLabel are never looked up.
    missingId: {
      id = R.id.btnCall;
      ImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      // btnCancel, btnDetail and btnRemindCheck are held as LinearLayout, so the layout must
      // declare them with that type or a subclass, or the assignment throws ClassCastException.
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

      // Reached only when all seventeen lookups succeed; a root that is not a CardView makes this
      // cast throw ClassCastException.
      return new MemberregItemListBinding((CardView) rootView, btnCall, btnCancel, btnDetail,
          btnDetailImage, btnDetailText, btnRemindCheck, llContainer, llOperation, llRemark,
          tvHouseName, tvPunitName, tvRemark, tvState, tvTime, tvTitle, tvType, vStateLabel);
    }
    // Resolves the id to its full resource name so the message identifies the view, for example
    // ending in :id/btnDetailImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
