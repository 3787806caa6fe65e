/*
 * Inflates activity_select_poolcar and checks that all nineteen of its required views exist: three
 * buttons, thirteen text fields, a KeyboardView and two LinearLayouts. Both inflate overloads
 * reach bind. bind looks up the ids under the root in a fixed order and, on the first miss, throws
 * a NullPointerException built from that id's resource name. A successful bind returns a binding
 * whose getRoot() gives back the RelativeLayout root.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivitySelectPoolcarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivitySelectPoolcarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addCarButton, @NonNull Button btOk, @NonNull Button btReset,
      @NonNull EditText carChex, @NonNull EditText carColor, @NonNull EditText carFrame,
      @NonNull EditText carPinpai, @NonNull EditText carPrice, @NonNull EditText edit1,
      @NonNull EditText edit2, @NonNull EditText edit3, @NonNull EditText edit4,
      @NonNull EditText edit5, @NonNull EditText edit6, @NonNull EditText edit7,
      @NonNull EditText editProvince, @NonNull KeyboardView keyboardView,
      @NonNull LinearLayout llCarPlate, @NonNull LinearLayout llKeyboardView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPoolcarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPoolcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root. With true, inflate would return the
    // parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_select_poolcar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPoolcarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // addCarButton is checked first. If it is missing, none of the remaining eighteen ids are
      // looked up.
      id = R.id.addCarButton;
      Button addCarButton = rootView.findViewById(id);
      if (addCarButton == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      Button btReset = rootView.findViewById(id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.car_chex;
      EditText carChex = rootView.findViewById(id);
      if (carChex == null) {
        break missingId;
      }

      id = R.id.car_color;
      EditText carColor = rootView.findViewById(id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.car_frame;
      EditText carFrame = rootView.findViewById(id);
      if (carFrame == null) {
        break missingId;
      }

      id = R.id.car_pinpai;
      EditText carPinpai = rootView.findViewById(id);
      if (carPinpai == null) {
        break missingId;
      }

      id = R.id.car_price;
      EditText carPrice = rootView.findViewById(id);
      if (carPrice == null) {
        break missingId;
      }

      // edit_1 to edit_7 are checked in numeric order, then edit_province. With edit_3 and
      // edit_province both absent, the message names edit_3.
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
      // The view under keyboard_view must be an android.inputmethodservice.KeyboardView or a
      // subclass, or this assignment throws ClassCastException.
      KeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.ll_carPlate;
      LinearLayout llCarPlate = rootView.findViewById(id);
      if (llCarPlate == null) {
        break missingId;
      }

      id = R.id.ll_KeyboardView;
      LinearLayout llKeyboardView = rootView.findViewById(id);
      if (llKeyboardView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout. It runs only after all
      // nineteen lookups have succeeded.
      return new ActivitySelectPoolcarBinding((RelativeLayout) rootView, addCarButton, btOk,
          btReset, carChex, carColor, carFrame, carPinpai, carPrice, edit1, edit2, edit3, edit4,
          edit5, edit6, edit7, editProvince, keyboardView, llCarPlate, llKeyboardView);
    }
    // getResourceName returns the package:type/entry form, so a missing bt_reset yields a message
    // ending in id/bt_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
