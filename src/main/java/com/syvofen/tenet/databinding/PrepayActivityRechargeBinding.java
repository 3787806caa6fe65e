/*
 * Inflates or wraps the prepay_activity_recharge layout and confirms that its three required views
 * exist. Both inflate overloads end in bind. bind checks a RecyclerView, a SmartRefreshLayout and
 * a ViewPager in that order and throws on the first one missing. On success the binding keeps the
 * root LinearLayout, and getRoot returns it.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PrepayActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private PrepayActivityRechargeBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rvRecord, @NonNull SmartRefreshLayout srlRecord,
      @NonNull ViewPager vpHouse) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrepayActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepayActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params without adding it. Attaching
    // happens only on request, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.prepay_activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepayActivityRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view not found. For example,
      // if rvRecord is missing, neither srlRecord nor vpHouse is looked up.
      id = R.id.rvRecord;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.srlRecord;
      // A view with this id but of another class makes the assignment throw ClassCastException
      // rather than the missing-view error.
      SmartRefreshLayout srlRecord = rootView.findViewById(id);
      if (srlRecord == null) {
        break missingId;
      }

      id = R.id.vpHouse;
      ViewPager vpHouse = rootView.findViewById(id);
      if (vpHouse == null) {
        break missingId;
      }

      // The root is cast only after all three views are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new PrepayActivityRechargeBinding((LinearLayout) rootView, rvRecord, srlRecord,
          vpHouse);
    }
    // This line is reached only by a break, so id is always assigned; getResourceName turns it
    // into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
