/*
 * Connects the visitor edit-info layout, R.layout.visitor_activity_edit_info, to code. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up fifteen required
 * child views by ID in a fixed order and throws as soon as one is absent. Only a root that passes
 * every lookup becomes a binding, and getRoot then returns that root LinearLayout.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.view.SwitchView;
import com.parkingwang.keyboard.view.InputView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VisitorActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private VisitorActivityEditInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView carType,
      @NonNull TextView commit, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull InputView inputView, @NonNull ImageView ivAddressBook,
      @NonNull LinearLayout llHouse, @NonNull LinearLayout llOutConfirm,
      @NonNull LinearLayout llVisitorType, @NonNull SwitchView outConfirm,
      @NonNull ViewDotProgressBinding progressMain, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ScrollView scrollView, @NonNull TextView tvHouse, @NonNull TextView tvVisitorType) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root itself rather
    // than parent, and that root is what bind must search. The parent, when given, still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.visitor_activity_edit_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorActivityEditInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when one fails, it still holds the ID of the view that was
    // not found.
    int id;
    // Any break from this labeled block skips the return and falls through to the exception below.
    // The checks run in a fixed order, so if several views are missing, only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.carType;
      TextView carType = rootView.findViewById(id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.ivAddressBook;
      ImageView ivAddressBook = rootView.findViewById(id);
      if (ivAddressBook == null) {
        break missingId;
      }

      id = R.id.llHouse;
      LinearLayout llHouse = rootView.findViewById(id);
      if (llHouse == null) {
        break missingId;
      }

      id = R.id.llOutConfirm;
      LinearLayout llOutConfirm = rootView.findViewById(id);
      if (llOutConfirm == null) {
        break missingId;
      }

      id = R.id.llVisitorType;
      LinearLayout llVisitorType = rootView.findViewById(id);
      if (llVisitorType == null) {
        break missingId;
      }

      id = R.id.outConfirm;
      SwitchView outConfirm = rootView.findViewById(id);
      if (outConfirm == null) {
        break missingId;
      }

      id = R.id.progressMain;
      // Looked up as a plain View because it roots an included layout. It is wrapped by
      // ViewDotProgressBinding.bind only after this null check passes, and the remaining lookups
      // follow.
      View progressMain = rootView.findViewById(id);
      if (progressMain == null) {
        break missingId;
      }
      ViewDotProgressBinding binding_progressMain = ViewDotProgressBinding.bind(progressMain);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvHouse;
      TextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tvVisitorType;
      TextView tvVisitorType = rootView.findViewById(id);
      if (tvVisitorType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new VisitorActivityEditInfoBinding((LinearLayout) rootView, carType, commit, etMobile,
          etName, inputView, ivAddressBook, llHouse, llOutConfirm, llVisitorType, outConfirm,
          binding_progressMain, refreshLayout, scrollView, tvHouse, tvVisitorType);
    }
    // Example: with carType through etMobile present and etName absent, id here is R.id.etName.
    // getResourceName gives its package:type/entry name, so the message ends with id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
