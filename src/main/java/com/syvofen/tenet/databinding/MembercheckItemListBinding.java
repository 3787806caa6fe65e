/*
 * Binds the membercheck_item_list layout, whose root is a CardView, checking fourteen required
 * child views before a binding object exists. inflate builds the view tree and passes its root to
 * bind, while bind can also be called on a root inflated elsewhere. Lookups run in a fixed order,
 * and the first missing id becomes the message of a NullPointerException. This layout has no
 * included progress layout and no refresh container, so every lookup is a direct findViewById.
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

public final class MembercheckItemListBinding implements ViewBinding {
  /**
   * CardView root received by bind; getRoot hands back this same instance.
   */
  @NonNull
  private final CardView rootView;

  private MembercheckItemListBinding(@NonNull CardView rootView, @NonNull TextView btnAccept,
      @NonNull ImageView btnCall, @NonNull TextView btnRefuse, @NonNull LinearLayout llContainer,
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
  public static MembercheckItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's layout_ attributes from the XML are not applied; a
    // container that later adds it supplies its own default parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembercheckItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the card layout parameters that fit parent and
    // keeps the return value the card itself, so bind sees the right root.
    View root = inflater.inflate(R.layout.membercheck_item_list, parent, false);
    // parent must be non-null on this path, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembercheckItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tvState is absent, the block exits with id set to R.id.tvState, and tvTime
    // through vStateLabel are never looked up.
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

      // Reached only after all fourteen lookups succeed; a root that is not a CardView makes this
      // cast throw ClassCastException.
      return new MembercheckItemListBinding((CardView) rootView, btnAccept, btnCall, btnRefuse,
          llContainer, llOperation, llRemark, tvHouseName, tvPunitName, tvRemark, tvState, tvTime,
          tvTitle, tvType, vStateLabel);
    }
    // Turns the numeric id back into its resource name so the message identifies the view, for
    // example ending in :id/tvState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
