/*
 * Binds the activity_regist layout, a LinearLayout root containing four EditText inputs alongside
 * TextView, ImageView, LinearLayout and RelativeLayout children. Either inflate overload inflates
 * the layout and delegates to bind, which looks up fifteen required views in a fixed order and
 * stops at the first one missing. Only when all are found does it construct the binding, which
 * getRoot then exposes as the root LinearLayout.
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

public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRegistBinding(@NonNull LinearLayout rootView, @NonNull TextView btRegist,
      @NonNull LinearLayout llAgreement, @NonNull TextView nextStep,
      @NonNull RelativeLayout publicTitleBar, @NonNull EditText registCode,
      @NonNull TextView registGetCode, @NonNull EditText registPhone, @NonNull EditText registPsw,
      @NonNull EditText registPsw2, @NonNull RelativeLayout repairRelative1,
      @NonNull LinearLayout repairRelative2, @NonNull TextView repairTitles,
      @NonNull ImageView titleLeft, @NonNull TextView tvAgreement, @NonNull View view) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent for layout parameters but never attaches there; attachment
    // happens on the next step only when requested, and the result is bound in either case.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the order of the constructor's parameters; a layout lacking both
      // regist_phone and view reports regist_phone, because it is checked earlier.
      id = R.id.bt_regist;
      TextView btRegist = rootView.findViewById(id);
      if (btRegist == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.public_title_bar;
      RelativeLayout publicTitleBar = rootView.findViewById(id);
      if (publicTitleBar == null) {
        break missingId;
      }

      id = R.id.regist_code;
      EditText registCode = rootView.findViewById(id);
      if (registCode == null) {
        break missingId;
      }

      id = R.id.regist_get_code;
      TextView registGetCode = rootView.findViewById(id);
      if (registGetCode == null) {
        break missingId;
      }

      id = R.id.regist_phone;
      EditText registPhone = rootView.findViewById(id);
      if (registPhone == null) {
        break missingId;
      }

      id = R.id.regist_psw;
      EditText registPsw = rootView.findViewById(id);
      if (registPsw == null) {
        break missingId;
      }

      id = R.id.regist_psw2;
      EditText registPsw2 = rootView.findViewById(id);
      if (registPsw2 == null) {
        break missingId;
      }

      id = R.id.repair_relative1;
      RelativeLayout repairRelative1 = rootView.findViewById(id);
      if (repairRelative1 == null) {
        break missingId;
      }

      id = R.id.repair_relative2;
      LinearLayout repairRelative2 = rootView.findViewById(id);
      if (repairRelative2 == null) {
        break missingId;
      }

      id = R.id.repair_titles;
      TextView repairTitles = rootView.findViewById(id);
      if (repairTitles == null) {
        break missingId;
      }

      id = R.id.title_left;
      ImageView titleLeft = rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The ID named view is looked up as a plain View, so any widget type under that ID satisfies
      // the check, unlike the typed lookups above whose assignment fails with ClassCastException
      // on a mismatched type.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a wrong root type
      // surfaces only once every required view has been found.
      return new ActivityRegistBinding((LinearLayout) rootView, btRegist, llAgreement, nextStep,
          publicTitleBar, registCode, registGetCode, registPhone, registPsw, registPsw2,
          repairRelative1, repairRelative2, repairTitles, titleLeft, tvAgreement, view);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the absent layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
