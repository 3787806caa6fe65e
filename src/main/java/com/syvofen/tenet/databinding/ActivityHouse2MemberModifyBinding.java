/*
 * Binds the activity_house2_member_modify layout, whose root is a RelativeLayout, either by
 * inflating it or by accepting a view that is already inflated. It then confirms that twelve
 * required child views exist. Both inflate overloads delegate to bind, which looks the IDs up in a
 * fixed order. Bind stops at the first ID it cannot find and reports it by resource name in a
 * NullPointerException.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityHouse2MemberModifyBinding implements ViewBinding {
  /**
   * Layout root, assigned once by the constructor and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, after each of the twelve lookups has returned a
   * view.
   */
  private ActivityHouse2MemberModifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressBook, @NonNull TextView commit, @NonNull ImageView deleteFace,
      @NonNull ImageView face, @NonNull TextView faceLabel, @NonNull RelativeLayout faceLayout,
      @NonNull EditText name, @NonNull EditText no, @NonNull SwitchView pushMasterSwitch,
      @NonNull ScrollView scrollView, @NonNull TextView type, @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouse2MemberModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouse2MemberModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built, and false keeps the returned view as
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_house2_member_modify, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because attachToParent being true leads straight to addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouse2MemberModifyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so when a lookup breaks out, id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.addressBook;
      ImageView addressBook = rootView.findViewById(id);
      if (addressBook == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.deleteFace;
      ImageView deleteFace = rootView.findViewById(id);
      if (deleteFace == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = rootView.findViewById(id);
      if (face == null) {
        break missingId;
      }

      id = R.id.faceLabel;
      TextView faceLabel = rootView.findViewById(id);
      if (faceLabel == null) {
        break missingId;
      }

      id = R.id.faceLayout;
      // The assignment casts the result to RelativeLayout, so a view with this ID of another
      // layout class throws a ClassCastException rather than a NullPointerException.
      RelativeLayout faceLayout = rootView.findViewById(id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      EditText no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.pushMasterSwitch;
      // SwitchView comes from the com.syvofen.view package, and the result is cast to it the same
      // way as the platform views above.
      SwitchView pushMasterSwitch = rootView.findViewById(id);
      if (pushMasterSwitch == null) {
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

      // The root must itself be a RelativeLayout, or this cast fails after all lookups have
      // passed.
      return new ActivityHouse2MemberModifyBinding((RelativeLayout) rootView, addressBook, commit,
          deleteFace, face, faceLabel, faceLayout, name, no, pushMasterSwitch, scrollView, type,
          typeLayout);
    }
    // If deleteFace is the first ID missing, the lookups for addressBook and commit pass first,
    // and then this message ends with deleteFace's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
