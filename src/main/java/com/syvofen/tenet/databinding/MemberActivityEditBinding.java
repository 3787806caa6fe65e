/*
 * Connects the member_activity_edit layout to code through a RelativeLayout root. inflate builds
 * the tree from the resource and hands its root to bind, which checks nineteen ids in turn and
 * throws on the first absent one. The progressMain view is also wrapped in a
 * ViewDotProgressBinding. Once all lookups pass, the constructor receives every view, and the
 * binding keeps the root that getRoot returns.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MemberActivityEditBinding implements ViewBinding {
  /**
   * RelativeLayout here, unlike the LinearLayout roots of the other bindings, so getRoot returns
   * that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Arguments arrive positionally in lookup order, and several share the EditText, TextView,
   * ImageView or LinearLayout type, so a swapped pair would still compile.
   */
  private MemberActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText cardNo,
      @NonNull TextView cardType, @NonNull ImageView cardTypeLabel,
      @NonNull LinearLayout cardTypeLayout, @NonNull TextView commit, @NonNull TextView gender,
      @NonNull ImageView genderLabel, @NonNull LinearLayout genderLayout,
      @NonNull LinearLayout llMobile, @NonNull FrameLayout memberInfoEditContainer,
      @NonNull EditText mobile, @NonNull EditText name, @NonNull ViewDotProgressBinding progressMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout requiredView,
      @NonNull ScrollView scrollView, @NonNull TextView type, @NonNull ImageView typeLabel,
      @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not made into layout params until
    // the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the RelativeLayout root, not parent.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.member_activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // findViewById searches the root and its descendants, so each id may sit at any depth of the
    // tree.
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

      id = R.id.cardTypeLabel;
      ImageView cardTypeLabel = rootView.findViewById(id);
      if (cardTypeLabel == null) {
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

      id = R.id.genderLabel;
      ImageView genderLabel = rootView.findViewById(id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = rootView.findViewById(id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = rootView.findViewById(id);
      if (llMobile == null) {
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

      id = R.id.progressMain;
      // Held as a plain View because it is only passed on to ViewDotProgressBinding.bind, which
      // receives the found view as its root.
      View progressMain = rootView.findViewById(id);
      if (progressMain == null) {
        break missingId;
      }
      // The nested binding is built right after its lookup, before refreshLayout and the later ids
      // are checked. The constructor takes this binding rather than the raw view.
      ViewDotProgressBinding binding_progressMain = ViewDotProgressBinding.bind(progressMain);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      id = R.id.typeLabel;
      ImageView typeLabel = rootView.findViewById(id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all nineteen lookups and the nested bind, so a root of
      // another type fails here with ClassCastException.
      return new MemberActivityEditBinding((RelativeLayout) rootView, cardNo, cardType,
          cardTypeLabel, cardTypeLayout, commit, gender, genderLabel, genderLayout, llMobile,
          memberInfoEditContainer, mobile, name, binding_progressMain, refreshLayout, requiredView,
          scrollView, type, typeLabel, typeLayout);
    }
    // break leaves id at the failed lookup. With cardNo through commit found but gender absent, id
    // is R.id.gender, and getResourceName gives a name like package:id/gender for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
