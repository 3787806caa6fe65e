/*
 * Checks the add-car layout for sixteen required child views, from buttons and seven
 * plate-character fields to a keyboard view and province selector. Of all these, it keeps only the
 * root. inflate creates the view tree and optionally attaches it, then bind verifies each id in a
 * fixed order. Any absent id stops the check with an exception naming it.
 */
package com.syvofen.tenet.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.meltevel.plateedittext.PlateEditText;

public final class ActivityAddCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All sixteen child views are taken, but only the root is stored, so callers reach children only
   * through getRoot.
   */
  private ActivityAddCarBinding(@NonNull RelativeLayout rootView, @NonNull Button addCarButton,
      @NonNull Button commitButton, @NonNull EditText edit1, @NonNull EditText edit2,
      @NonNull EditText edit3, @NonNull EditText edit4, @NonNull EditText edit5,
      @NonNull EditText edit6, @NonNull EditText edit7, @NonNull EditText editProvince,
      @NonNull KeyboardView keyboardView, @NonNull LinearLayout carPlateLayout,
      @NonNull LinearLayout keyboardViewLayout, @NonNull EditText plateNumText,
      @NonNull PlateEditText plateNumAuth, @NonNull TextView selectProvinceText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent can still supply layout params, then added only if asked.
    // The parent must be non-null in that case or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    // Tracks the id under test, so a break carries the failing id out of the block.
    int id;
    // The first null lookup jumps past the remaining ones to the throw; the return is reached only
    // when all sixteen views exist.
    missingId: {
      id = R.id.addCarButton;
      Button addCarButton = rootView.findViewById(id);
      if (addCarButton == null) {
        break missingId;
      }

      id = R.id.bt_commit;
      Button commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      // The seven edit fields are checked in order from edit_1 to edit_7, so a layout missing
      // several reports the lowest-numbered one.
      id = R.id.edit_1;
      EditText edit1 = rootView.findViewById(id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit_2;
      EditText edit2 = rootView.findViewById(id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit_3;
      EditText edit3 = rootView.findViewById(id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit_4;
      EditText edit4 = rootView.findViewById(id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit_5;
      EditText edit5 = rootView.findViewById(id);
      if (edit5 == null) {
        break missingId;
      }

      id = R.id.edit_6;
      EditText edit6 = rootView.findViewById(id);
      if (edit6 == null) {
        break missingId;
      }

      id = R.id.edit_7;
      EditText edit7 = rootView.findViewById(id);
      if (edit7 == null) {
        break missingId;
      }

      id = R.id.edit_province;
      EditText editProvince = rootView.findViewById(id);
      if (editProvince == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      // findViewById casts to the declared type, so a view with this id that is not a KeyboardView
      // throws ClassCastException rather than the missing-view error.
      KeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.ll_carPlate;
      LinearLayout carPlateLayout = rootView.findViewById(id);
      if (carPlateLayout == null) {
        break missingId;
      }

      id = R.id.ll_KeyboardView;
      LinearLayout keyboardViewLayout = rootView.findViewById(id);
      if (keyboardViewLayout == null) {
        break missingId;
      }

      id = R.id.plate_num;
      EditText plateNumText = rootView.findViewById(id);
      if (plateNumText == null) {
        break missingId;
      }

      id = R.id.plate_num_auth;
      // The same cast applies here: this id must hold a PlateEditText, not just any EditText.
      PlateEditText plateNumAuth = rootView.findViewById(id);
      if (plateNumAuth == null) {
        break missingId;
      }

      id = R.id.select_province;
      TextView selectProvinceText = rootView.findViewById(id);
      if (selectProvinceText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAddCarBinding((RelativeLayout) rootView, addCarButton, commitButton, edit1,
          edit2, edit3, edit4, edit5, edit6, edit7, editProvince, keyboardView, carPlateLayout,
          keyboardViewLayout, plateNumText, plateNumAuth, selectProvinceText);
    }
    // The message names the first missing view, for example "com.syvofen.tenet:id/edit_5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
