/*
 * Binds the item_repair_record layout, whose LinearLayout root is itself reFragLayout. The root
 * holds five TextViews (re_address, re_cause, re_createDate, re_date, re_detail) and two
 * ImageViews (re_state, text_type). bind casts the root and then runs seven lookups in that order.
 * It returns the binding only if every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemRepairRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; instances come only from bind after all seven lookups pass.
   */
  private ItemRepairRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reFragLayout, @NonNull TextView reAddress,
      @NonNull TextView reCause, @NonNull TextView reCreateDate,
      @NonNull TextView reDate, @NonNull TextView reDetail, @NonNull ImageView reState,
      @NonNull ImageView textType) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so layout params come from parent while attaching stays under
    // attachToParent; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_repair_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each of the seven checks can break to the throw below; the first null stops the rest, so
    // only one missing id is reported per call.
    missingId: {
      // reFragLayout is the root itself, not a lookup, so it has no id check. The cast runs before
      // any lookup, so a root of another type throws ClassCastException before any child is
      // examined.
      LinearLayout reFragLayout = (LinearLayout) rootView;

      id = R.id.re_address;
      // findViewById searches the whole subtree under the root, so these views may sit at any
      // depth.
      TextView reAddress = rootView.findViewById(id);
      if (reAddress == null) {
        break missingId;
      }

      id = R.id.re_cause;
      TextView reCause = rootView.findViewById(id);
      if (reCause == null) {
        break missingId;
      }

      id = R.id.re_createDate;
      TextView reCreateDate = rootView.findViewById(id);
      if (reCreateDate == null) {
        break missingId;
      }

      id = R.id.re_date;
      TextView reDate = rootView.findViewById(id);
      if (reDate == null) {
        break missingId;
      }

      id = R.id.re_detail;
      TextView reDetail = rootView.findViewById(id);
      if (reDetail == null) {
        break missingId;
      }

      id = R.id.re_state;
      // Typed as ImageView, so a view with id re_state of another type throws ClassCastException
      // at this assignment.
      ImageView reState = rootView.findViewById(id);
      if (reState == null) {
        break missingId;
      }

      id = R.id.text_type;
      ImageView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as reFragLayout.
      return new ItemRepairRecordBinding((LinearLayout) rootView, reFragLayout, reAddress, reCause,
          reCreateDate, reDate, reDetail, reState, textType);
    }
    // id still holds the lookup that returned null; getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
