/*
 * Wraps the message_activity_list layout as a ViewBinding. The inflate overloads build the view
 * tree from that layout and pass it to bind, which checks that eight required child views are
 * present before creating the binding. The constructor is private, so an instance comes only
 * through inflate or bind. getRoot then returns the outer LinearLayout for use as screen content.
 * A layout lacking any listed id fails at once with a NullPointerException naming the first
 * missing one.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MessageActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so every instance passes through bind, which has already found each view it hands in.
   */
  private MessageActivityListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSetRead, @NonNull ImageView ivAllCheck, @NonNull LinearLayout llAllCheck,
      @NonNull RelativeLayout rlFooter, @NonNull RecyclerView rvMain,
      @NonNull SmartRefreshLayout srlMain, @NonNull TextView tvAllCheck) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params for the root.
    // attachToRoot stays false and attaching is done by hand below, so bind always receives the
    // layout's own root rather than the parent. With attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.message_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the exception names its id.
    int id;
    missingId: {
      // The lookups run in this order, and id is reassigned before each one. If btnDelete is found
      // but btnSetRead is absent, the break leaves id at R.id.btnSetRead, and that name goes into
      // the message.
      id = R.id.btnDelete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSetRead;
      TextView btnSetRead = rootView.findViewById(id);
      if (btnSetRead == null) {
        break missingId;
      }

      id = R.id.ivAllCheck;
      ImageView ivAllCheck = rootView.findViewById(id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.llAllCheck;
      LinearLayout llAllCheck = rootView.findViewById(id);
      if (llAllCheck == null) {
        break missingId;
      }

      id = R.id.rlFooter;
      RelativeLayout rlFooter = rootView.findViewById(id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srlMain;
      SmartRefreshLayout srlMain = rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tvAllCheck;
      TextView tvAllCheck = rootView.findViewById(id);
      if (tvAllCheck == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new MessageActivityListBinding((LinearLayout) rootView, btnDelete, btnSetRead,
          ivAllCheck, llAllCheck, rlFooter, rvMain, srlMain, tvAllCheck);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/btnSetRead rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
