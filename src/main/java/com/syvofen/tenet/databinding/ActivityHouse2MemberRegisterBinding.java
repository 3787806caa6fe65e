/*
 * Binds the activity_house2_member_register layout to its RelativeLayout root after confirming
 * that twelve child views exist, including the card, gender, name and type fields and the
 * containers around them. The layout can come from inflating it here or from a view that is
 * already inflated. Both inflate overloads end in bind, which checks the IDs in a fixed order. The
 * first ID that is missing ends the call with a NullPointerException naming it, so a binding is
 * returned only when the whole set is present.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityHouse2MemberRegisterBinding implements ViewBinding {
  /**
   * Layout root, set once by the constructor and the view getRoot hands back.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so callers obtain instances only through bind or the inflate methods built on it.
   */
  private ActivityHouse2MemberRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText cardNo, @NonNull TextView cardType, @NonNull LinearLayout cardTypeLayout,
      @NonNull TextView commit, @NonNull TextView gender, @NonNull LinearLayout genderLayout,
      @NonNull FrameLayout memberInfoEditContainer, @NonNull EditText name,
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
  public static ActivityHouse2MemberRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root is left unattached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouse2MemberRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself, while the parent argument still
    // allows layout params to be generated.
    View root = inflater.inflate(R.layout.activity_house2_member_register, parent, false);
    // Manual attachment happens only on request, and it requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouse2MemberRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Leaving this labeled block by break skips the return. Execution then reaches the throw below
    // with id set to the failed lookup's ID.
    missingId: {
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
      // The assignment casts the result to FrameLayout, so a view with this ID of another class
      // fails with a ClassCastException instead of the missing-view message.
      FrameLayout memberInfoEditContainer = rootView.findViewById(id);
      if (memberInfoEditContainer == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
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

      // The RelativeLayout cast runs only after every one of the twelve lookups has returned
      // non-null.
      return new ActivityHouse2MemberRegisterBinding((RelativeLayout) rootView, cardNo, cardType,
          cardTypeLayout, commit, gender, genderLayout, memberInfoEditContainer, name, requiredView,
          scrollView, type, typeLayout);
    }
    // For example, a layout without requiredView passes the first eight lookups. id is then
    // R.id.requiredView, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
