/*
 * Binds the activity_payment_record layout to a wrapper object. Both inflate overloads build the
 * view tree and hand it to bind. bind checks that the swipe-refresh container and the recycler
 * view with the expected IDs sit under the root, then wraps the root. A caller therefore gets
 * either a complete binding or a NullPointerException naming the first absent ID.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityPaymentRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityPaymentRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout payRecordRefershSl, @NonNull RecyclerView payRecordRv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, while
    // parent still supplies layout parameters; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the error below.
    int id;
    // A labelled block lets each failed lookup jump past the return with id still holding the ID
    // that failed; the label and the missingId string share a name but live in separate
    // namespaces.
    missingId: {
      id = R.id.pay_record_refersh_sl;
      SwipeRefreshLayout payRecordRefershSl = rootView.findViewById(id);
      if (payRecordRefershSl == null) {
        break missingId;
      }

      id = R.id.pay_record_rv;
      RecyclerView payRecordRv = rootView.findViewById(id);
      if (payRecordRv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPaymentRecordBinding((RelativeLayout) rootView, payRecordRefershSl,
          payRecordRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
