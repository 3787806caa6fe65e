/*
 * Binds the item_job layout, a LinearLayout root holding arrow_iv, content, jobNo, ll_detail,
 * submitDate, totalFee and unitName. Callers get a binding either from inflate, which builds the
 * tree and forwards it, or from bind on a view they already have. bind returns only when all seven
 * ids resolve under the root. Otherwise it throws a NullPointerException carrying the name of the
 * first absent id.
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

public final class ItemJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemJobBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView content, @NonNull TextView jobNo, @NonNull LinearLayout llDetail,
      @NonNull TextView submitDate, @NonNull TextView totalFee, @NonNull TextView unitName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root is created without a parent and stays
   * detached.
   */
  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a true value leads to addView below, so a
    // null parent in that case ends in a NullPointerException.
    View root = inflater.inflate(R.layout.item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can read the last id tried.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.jobNo;
      TextView jobNo = rootView.findViewById(id);
      if (jobNo == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.submitDate;
      TextView submitDate = rootView.findViewById(id);
      if (submitDate == null) {
        break missingId;
      }

      id = R.id.totalFee;
      TextView totalFee = rootView.findViewById(id);
      if (totalFee == null) {
        break missingId;
      }

      id = R.id.unitName;
      TextView unitName = rootView.findViewById(id);
      if (unitName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups; because findViewById also
      // matches the view itself, an id carried by the root would satisfy one of the checks.
      return new ItemJobBinding((LinearLayout) rootView, arrowIv, content, jobNo, llDetail,
          submitDate, totalFee, unitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
