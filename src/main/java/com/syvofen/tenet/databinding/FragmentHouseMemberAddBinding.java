/*
 * Inflates and validates the fragment_house_member_add layout, a RelativeLayout root holding
 * sixteen required child views: image views, edit fields for name and phone, their row layouts and
 * labels, a style row and several text labels. Both inflate overloads feed bind, which looks each
 * ID up in a set order and returns the binding only when all sixteen are found. A single absent
 * view aborts binding with a NullPointerException that carries that view's resource name, so the
 * layout and this lookup sequence must be kept in step when either changes.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class FragmentHouseMemberAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentHouseMemberAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressBookBut, @NonNull ImageView faceIv, @NonNull RelativeLayout faceRl,
      @NonNull TextView faceTv, @NonNull TextView houseFamilyTv, @NonNull TextView houseFriendTv,
      @NonNull EditText houseMemberNameEt, @NonNull RelativeLayout houseMemberNameRl,
      @NonNull TextView houseMemberNameTv, @NonNull EditText houseMemberPhoneEt,
      @NonNull RelativeLayout houseMemberPhoneRl, @NonNull TextView houseMemberPhoneTv,
      @NonNull LinearLayout houseMemberStyleLl, @NonNull TextView houseTenantTv,
      @NonNull TextView idSureTv, @NonNull TextView tipsTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; because attachToRoot is false the
    // result is the inflated RelativeLayout, and it is attached below only when asked, which fails
    // if parent is null.
    View root = inflater.inflate(R.layout.fragment_house_member_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseMemberAddBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id is reassigned before each of the sixteen lookups; breaking out leaves it pointing at the
    // view that was not found, while success returns from inside the block.
    missingId: {
      id = R.id.address_book_but;
      ImageView addressBookBut = rootView.findViewById(id);
      if (addressBookBut == null) {
        break missingId;
      }

      id = R.id.face_iv;
      ImageView faceIv = rootView.findViewById(id);
      if (faceIv == null) {
        break missingId;
      }

      id = R.id.face_rl;
      RelativeLayout faceRl = rootView.findViewById(id);
      if (faceRl == null) {
        break missingId;
      }

      id = R.id.face_tv;
      TextView faceTv = rootView.findViewById(id);
      if (faceTv == null) {
        break missingId;
      }

      // The looked-up ID is house_familily_tv while the local is houseFamilyTv, so renaming the ID
      // in the layout means changing it here too or this check breaks out.
      id = R.id.house_familily_tv;
      TextView houseFamilyTv = rootView.findViewById(id);
      if (houseFamilyTv == null) {
        break missingId;
      }

      id = R.id.house_friend_tv;
      TextView houseFriendTv = rootView.findViewById(id);
      if (houseFriendTv == null) {
        break missingId;
      }

      id = R.id.house_member_name_et;
      EditText houseMemberNameEt = rootView.findViewById(id);
      if (houseMemberNameEt == null) {
        break missingId;
      }

      id = R.id.house_member_name_rl;
      RelativeLayout houseMemberNameRl = rootView.findViewById(id);
      if (houseMemberNameRl == null) {
        break missingId;
      }

      id = R.id.house_member_name_tv;
      TextView houseMemberNameTv = rootView.findViewById(id);
      if (houseMemberNameTv == null) {
        break missingId;
      }

      id = R.id.house_member_phone_et;
      EditText houseMemberPhoneEt = rootView.findViewById(id);
      if (houseMemberPhoneEt == null) {
        break missingId;
      }

      id = R.id.house_member_phone_rl;
      RelativeLayout houseMemberPhoneRl = rootView.findViewById(id);
      if (houseMemberPhoneRl == null) {
        break missingId;
      }

      id = R.id.house_member_phone_tv;
      TextView houseMemberPhoneTv = rootView.findViewById(id);
      if (houseMemberPhoneTv == null) {
        break missingId;
      }

      id = R.id.house_member_style_ll;
      LinearLayout houseMemberStyleLl = rootView.findViewById(id);
      if (houseMemberStyleLl == null) {
        break missingId;
      }

      id = R.id.house_tenant_tv;
      TextView houseTenantTv = rootView.findViewById(id);
      if (houseTenantTv == null) {
        break missingId;
      }

      id = R.id.id_sure_tv;
      TextView idSureTv = rootView.findViewById(id);
      if (idSureTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // the cast assumes the layout root is a RelativeLayout.
      return new FragmentHouseMemberAddBinding((RelativeLayout) rootView, addressBookBut, faceIv,
          faceRl, faceTv, houseFamilyTv, houseFriendTv, houseMemberNameEt, houseMemberNameRl,
          houseMemberNameTv, houseMemberPhoneEt, houseMemberPhoneRl, houseMemberPhoneTv,
          houseMemberStyleLl, houseTenantTv, idSureTv, tipsTv);
    }
    // With face_tv missing but the earlier views present, id holds R.id.face_tv and the message
    // ends in id/face_tv; views checked after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
