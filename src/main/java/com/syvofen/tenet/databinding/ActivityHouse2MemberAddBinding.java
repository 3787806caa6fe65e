/*
 * Binds the activity_house2_member_add layout, whose root is a RelativeLayout, either by inflating
 * it or by accepting a view that is already inflated. It then confirms that fifteen required child
 * views exist. Both inflate overloads hand the view to bind, which checks the IDs in a fixed order
 * and stops at the first one it cannot find, naming it in a NullPointerException.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.view.SwitchView;

public final class ActivityHouse2MemberAddBinding implements ViewBinding {
  /**
   * Layout root, assigned once in the constructor and the only view this binding keeps.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so the only way to get an instance is through bind, after all fifteen lookups have
   * succeeded.
   */
  private ActivityHouse2MemberAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressBook, @NonNull EditText cardNo, @NonNull TextView cardType,
      @NonNull LinearLayout cardTypeLayout, @NonNull TextView commit, @NonNull TextView gender,
      @NonNull LinearLayout genderLayout, @NonNull FrameLayout memberInfoEditContainer,
      @NonNull EditText mobile, @NonNull EditText name, @NonNull SwitchView pushMasterSwitch,
      @NonNull FrameLayout requiredView, @NonNull ScrollView scrollView, @NonNull TextView type,
      @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouse2MemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no container. The root therefore has no parent-derived layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouse2MemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the RelativeLayout root itself, which bind needs,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_house2_member_add, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView, so callers that
    // attach must pass a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouse2MemberAddBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Any break leaves id set to the ID whose lookup just returned null, and the code after the
    // block uses it to build the error message.
    missingId: {
      id = R.id.addressBook;
      ImageView addressBook = rootView.findViewById(id);
      if (addressBook == null) {
        break missingId;
      }

      id = R.id.cardNo;
      EditText cardNo = rootView.findViewById(id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.cardType;
      TextView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.cardTypeLayout;
      LinearLayout cardTypeLayout = rootView.findViewById(id);
      if (cardTypeLayout == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = rootView.findViewById(id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.memberInfoEditContainer;
      FrameLayout memberInfoEditContainer = rootView.findViewById(id);
      if (memberInfoEditContainer == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pushMasterSwitch;
      // The assignment casts the result to SwitchView, so a view with this ID of another class
      // throws a ClassCastException rather than taking the missing-view path.
      SwitchView pushMasterSwitch = rootView.findViewById(id);
      if (pushMasterSwitch == null) {
        break missingId;
      }

      id = R.id.requiredView;
      FrameLayout requiredView = rootView.findViewById(id);
      if (requiredView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. It is evaluated only once every child lookup has
      // passed.
      return new ActivityHouse2MemberAddBinding((RelativeLayout) rootView, addressBook, cardNo,
          cardType, cardTypeLayout, commit, gender, genderLayout, memberInfoEditContainer, mobile,
          name, pushMasterSwitch, requiredView, scrollView, type, typeLayout);
    }
    // For example, if mobile is the first ID not found, id equals R.id.mobile, and its
    // package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
