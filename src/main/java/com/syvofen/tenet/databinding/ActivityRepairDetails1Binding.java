/*
 * Binds the activity_repair_details1 layout, a RelativeLayout root with fifteen required children:
 * a RadioGroup, a Button, four LinearLayouts, an EditText, a RecyclerView and seven TextViews
 * including schedule1 to schedule5. Either inflate overload delegates to bind, which resolves the
 * children in the constructor's parameter order and throws on the first absent one. Construction
 * happens only after every lookup succeeds, and getRoot returns the stored root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityRepairDetails1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityRepairDetails1Binding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup authRecordRg, @NonNull Button btHomeCommit, @NonNull LinearLayout linear,
      @NonNull TextView msgBut, @NonNull EditText msgEdit, @NonNull LinearLayout msgLinear,
      @NonNull LinearLayout repairComment, @NonNull TextView repairHint,
      @NonNull LinearLayout repairLinear, @NonNull RecyclerView repairRecordRv,
      @NonNull TextView schedule1, @NonNull TextView schedule2, @NonNull TextView schedule3,
      @NonNull TextView schedule4, @NonNull TextView schedule5) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it provide layout parameters without attaching;
    // attachment follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_repair_details1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairDetails1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.auth_record_rg;
      RadioGroup authRecordRg = rootView.findViewById(id);
      if (authRecordRg == null) {
        break missingId;
      }

      // bt_home_commit also appears in the repair comment binding; findViewById searches only this
      // root's subtree, so sharing the ID across layouts causes no conflict here.
      id = R.id.bt_home_commit;
      Button btHomeCommit = rootView.findViewById(id);
      if (btHomeCommit == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.msg_but;
      TextView msgBut = rootView.findViewById(id);
      if (msgBut == null) {
        break missingId;
      }

      id = R.id.msg_edit;
      EditText msgEdit = rootView.findViewById(id);
      if (msgEdit == null) {
        break missingId;
      }

      id = R.id.msg_linear;
      LinearLayout msgLinear = rootView.findViewById(id);
      if (msgLinear == null) {
        break missingId;
      }

      id = R.id.repair_comment;
      LinearLayout repairComment = rootView.findViewById(id);
      if (repairComment == null) {
        break missingId;
      }

      id = R.id.repair_hint;
      TextView repairHint = rootView.findViewById(id);
      if (repairHint == null) {
        break missingId;
      }

      id = R.id.repair_linear;
      LinearLayout repairLinear = rootView.findViewById(id);
      if (repairLinear == null) {
        break missingId;
      }

      // repair_record_rv must be a RecyclerView; this lookup checks presence and type only and
      // sets no adapter or layout manager.
      id = R.id.repair_record_rv;
      RecyclerView repairRecordRv = rootView.findViewById(id);
      if (repairRecordRv == null) {
        break missingId;
      }

      // The five schedule TextViews are checked in numeric order; if schedule3 and schedule5 are
      // both absent, the exception names schedule3.
      id = R.id.schedule1;
      TextView schedule1 = rootView.findViewById(id);
      if (schedule1 == null) {
        break missingId;
      }

      id = R.id.schedule2;
      TextView schedule2 = rootView.findViewById(id);
      if (schedule2 == null) {
        break missingId;
      }

      id = R.id.schedule3;
      TextView schedule3 = rootView.findViewById(id);
      if (schedule3 == null) {
        break missingId;
      }

      id = R.id.schedule4;
      TextView schedule4 = rootView.findViewById(id);
      if (schedule4 == null) {
        break missingId;
      }

      id = R.id.schedule5;
      TextView schedule5 = rootView.findViewById(id);
      if (schedule5 == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all fifteen lookups, so a wrong root type is detected
      // only once every required child has been found.
      return new ActivityRepairDetails1Binding((RelativeLayout) rootView, authRecordRg, btHomeCommit,
          linear, msgBut, msgEdit, msgLinear, repairComment, repairHint, repairLinear,
          repairRecordRv, schedule1, schedule2, schedule3, schedule4, schedule5);
    }
    // id still holds the ID of the lookup that broke out, because each assignment to id comes
    // before its findViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
