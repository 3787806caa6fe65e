/*
 * Inflates or wraps the job-fee details layout, requires seven child views under a RelativeLayout
 * root, and keeps only the root. Either inflate overload hands the new view to bind. bind checks
 * the ids one at a time inside a labeled block; on the first null it leaves with id set to that
 * resource, so the exception can name it.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityJobfeedetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Receives the seven views that bind found, but stores only root.
   */
  private ActivityJobfeedetailsBinding(@NonNull RelativeLayout root, @NonNull TextView jobNo,
      @NonNull RecyclerView jobfeeRec, @NonNull LinearLayout llJobno,
      @NonNull LinearLayout llSumittime, @NonNull LinearLayout llTotalcost,
      @NonNull TextView submitdate, @NonNull TextView totalmoney) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityJobfeedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobfeedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent in place of the new view;
    // attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_jobfeedetails, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobfeedetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks is jobNo, jobfee_rec, the three LinearLayouts, then submitdate and
      // totalmoney. The exception names the first view missing in that order.
      id = R.id.jobNo;
      TextView jobNo = rootView.findViewById(id);
      if (jobNo == null) {
        break missingId;
      }

      id = R.id.jobfee_rec;
      RecyclerView jobfeeRec = rootView.findViewById(id);
      if (jobfeeRec == null) {
        break missingId;
      }

      id = R.id.ll_jobno;
      LinearLayout llJobno = rootView.findViewById(id);
      if (llJobno == null) {
        break missingId;
      }

      id = R.id.ll_sumittime;
      LinearLayout llSumittime = rootView.findViewById(id);
      if (llSumittime == null) {
        break missingId;
      }

      id = R.id.ll_totalcost;
      LinearLayout llTotalcost = rootView.findViewById(id);
      if (llTotalcost == null) {
        break missingId;
      }

      id = R.id.submitdate;
      TextView submitdate = rootView.findViewById(id);
      if (submitdate == null) {
        break missingId;
      }

      id = R.id.totalmoney;
      TextView totalmoney = rootView.findViewById(id);
      if (totalmoney == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityJobfeedetailsBinding((RelativeLayout) rootView, jobNo, jobfeeRec, llJobno,
          llSumittime, llTotalcost, submitdate, totalmoney);
    }
    // Runs only after a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
