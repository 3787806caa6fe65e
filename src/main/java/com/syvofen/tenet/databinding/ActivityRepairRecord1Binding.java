/*
 * Connects the activity_repair_record1 layout to code by inflating it and checking that its
 * thirteen required views exist. Both inflate overloads end in bind. bind looks up each id under
 * the root in a fixed order and stops at the first one that is absent. It turns that id's resource
 * name into the message of a NullPointerException. On success it returns a binding over the
 * RelativeLayout root, which getRoot() hands back to the caller.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityRepairRecord1Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout, and is the only view this binding
   * stores.
   */
  @NonNull
  private final RelativeLayout rootView;

  private ActivityRepairRecord1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout authRecordRg, @NonNull LinearLayout layoutNetErr,
      @NonNull TextView noDataView, @NonNull RadioButton rbAll, @NonNull RadioButton rbDeal,
      @NonNull RadioButton rbFinished, @NonNull RadioButton rbForcomment,
      @NonNull RecyclerView repairRecordRv, @NonNull RadioGroup rgGroup,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvDealcount,
      @NonNull TextView tvForcommentCount, @NonNull TextView tvReload) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout params and is not attached, so
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. With true, inflate would return
    // the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_repair_record1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairRecord1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported. For example,
      // with rb_deal and tv_reload both absent, id still holds R.id.rb_deal when the block is
      // left.
      id = R.id.auth_record_rg;
      // findViewById searches the root and its descendants. Its generic result is cast to the
      // declared type, so a view under this id of an unrelated class fails with ClassCastException
      // instead of returning null.
      LinearLayout authRecordRg = rootView.findViewById(id);
      if (authRecordRg == null) {
        break missingId;
      }

      id = R.id.layout_net_err;
      LinearLayout layoutNetErr = rootView.findViewById(id);
      if (layoutNetErr == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      TextView noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_deal;
      RadioButton rbDeal = rootView.findViewById(id);
      if (rbDeal == null) {
        break missingId;
      }

      id = R.id.rb_finished;
      RadioButton rbFinished = rootView.findViewById(id);
      if (rbFinished == null) {
        break missingId;
      }

      id = R.id.rb_forcomment;
      RadioButton rbForcomment = rootView.findViewById(id);
      if (rbForcomment == null) {
        break missingId;
      }

      id = R.id.repair_record_rv;
      RecyclerView repairRecordRv = rootView.findViewById(id);
      if (repairRecordRv == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = rootView.findViewById(id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_dealcount;
      TextView tvDealcount = rootView.findViewById(id);
      if (tvDealcount == null) {
        break missingId;
      }

      id = R.id.tv_forcomment_count;
      TextView tvForcommentCount = rootView.findViewById(id);
      if (tvForcommentCount == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The layout's top element must be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new ActivityRepairRecord1Binding((RelativeLayout) rootView, authRecordRg,
          layoutNetErr, noDataView, rbAll, rbDeal, rbFinished, rbForcomment, repairRecordRv,
          rgGroup, swipeRefreshLayout, tvDealcount, tvForcommentCount, tvReload);
    }
    // getResourceName gives the full package:type/entry form, so the message for the example above
    // ends in id/rb_deal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
