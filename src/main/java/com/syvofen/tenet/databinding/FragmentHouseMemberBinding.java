/*
 * Inflates and checks the fragment_house_member layout, a RelativeLayout root with an address
 * label, a member RecyclerView, balance and recharge texts, add and check controls and two
 * LinearLayouts. The inflate overloads delegate to bind, which confirms each required ID is
 * present in turn and throws on the first absence.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class FragmentHouseMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentHouseMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView houseAddressTv, @NonNull LinearLayout houseLinear,
      @NonNull RecyclerView houseMemberRv, @NonNull TextView houseMoney,
      @NonNull TextView houseRecharge, @NonNull TextView idAddMemberTv,
      @NonNull TextView idCheckMemberTv, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on attachToRoot being false; the
    // optional attach afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_house_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseMemberBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Every lookup first stores its ID in id, and the block is left early only on a null result,
    // leaving id to identify the missing view.
    missingId: {
      id = R.id.house_address_tv;
      TextView houseAddressTv = rootView.findViewById(id);
      if (houseAddressTv == null) {
        break missingId;
      }

      id = R.id.house_linear;
      LinearLayout houseLinear = rootView.findViewById(id);
      if (houseLinear == null) {
        break missingId;
      }

      id = R.id.house_member_rv;
      RecyclerView houseMemberRv = rootView.findViewById(id);
      if (houseMemberRv == null) {
        break missingId;
      }

      id = R.id.house_money;
      TextView houseMoney = rootView.findViewById(id);
      if (houseMoney == null) {
        break missingId;
      }

      id = R.id.house_recharge;
      TextView houseRecharge = rootView.findViewById(id);
      if (houseRecharge == null) {
        break missingId;
      }

      id = R.id.id_add_member_tv;
      TextView idAddMemberTv = rootView.findViewById(id);
      if (idAddMemberTv == null) {
        break missingId;
      }

      id = R.id.id_check_member_tv;
      TextView idCheckMemberTv = rootView.findViewById(id);
      if (idCheckMemberTv == null) {
        break missingId;
      }

      // The view with the ID layout is held in contentLayout; the layout must keep that ID on a
      // LinearLayout or the binding fails here.
      id = R.id.layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed; the root cast requires a RelativeLayout at
      // the top of the layout.
      return new FragmentHouseMemberBinding((RelativeLayout) rootView, houseAddressTv, houseLinear,
          houseMemberRv, houseMoney, houseRecharge, idAddMemberTv, idCheckMemberTv, contentLayout);
    }
    // If house_money is absent, id still holds R.id.house_money here and its entry name appears at
    // the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
