/*
 * Inflates or wraps the prepay2_activity_main layout and confirms that its eight required views
 * exist before building a binding. Both inflate overloads end in bind. bind checks the views in a
 * fixed order, from btnCommit through refreshLayout, and throws on the first one missing. The
 * views include a MarqueeView, three RecyclerViews and a SmartRefreshLayout. On success the
 * binding keeps the root RelativeLayout, and getRoot returns it.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.view.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class Prepay2ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Private, so an instance exists only after bind has found all eight views.
   */
  private Prepay2ActivityMainBinding(@NonNull RelativeLayout root, @NonNull TextView btnCommit,
      @NonNull ImageView ivNoticeClose, @NonNull LinearLayout llNotice,
      @NonNull MarqueeView mvNotice, @NonNull RecyclerView recyCharge,
      @NonNull RecyclerView recyHouse, @NonNull RecyclerView recyType,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static Prepay2ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Prepay2ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but does not attach; attaching is done below only
    // when asked. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.prepay2_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Prepay2ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and each sets id first. A layout missing several views
      // therefore reports only the earliest: if both llNotice and recyType are absent, the
      // exception names llNotice.
      id = R.id.btnCommit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ivNoticeClose;
      ImageView ivNoticeClose = rootView.findViewById(id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.mvNotice;
      // findViewById is generic, so each lookup is cast to the declared type. A view with this id
      // but of another class throws ClassCastException rather than the missing-view error.
      MarqueeView mvNotice = rootView.findViewById(id);
      if (mvNotice == null) {
        break missingId;
      }

      id = R.id.recyCharge;
      RecyclerView recyCharge = rootView.findViewById(id);
      if (recyCharge == null) {
        break missingId;
      }

      id = R.id.recyHouse;
      RecyclerView recyHouse = rootView.findViewById(id);
      if (recyHouse == null) {
        break missingId;
      }

      id = R.id.recyType;
      RecyclerView recyType = rootView.findViewById(id);
      if (recyType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The pull-to-refresh container comes from the scwang smart refresh library. Like the other
      // views, it is only checked for presence here.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes. A root that is not a RelativeLayout then
      // throws ClassCastException.
      return new Prepay2ActivityMainBinding((RelativeLayout) rootView, btnCommit, ivNoticeClose,
          llNotice, mvNotice, recyCharge, recyHouse, recyType, refreshLayout);
    }
    // This line is reached only through a break, so id is always assigned; getResourceName turns
    // it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
