/*
 * Inflates or wraps the job-detail layout, checks that thirty-three child views exist under its
 * RelativeLayout root, and keeps only that root. Both inflate overloads end in bind. bind looks up
 * each required id in a fixed order inside a labeled block. The first lookup that returns null
 * leaves the block with id still set to that resource, and the code after the block turns it into
 * an exception message. On success the private constructor receives the root and every view found,
 * but stores only the root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityJobDetailBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout; getRoot() returns it unchanged.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Private, so instances come only from bind. bind has already checked each child argument for
   * null, but none of them is stored, so the object holds nothing beyond the root.
   */
  private ActivityJobDetailBinding(@NonNull RelativeLayout root, @NonNull TextView addrTv,
      @NonNull TextView btOp, @NonNull TextView contentTv, @NonNull TextView costDetail,
      @NonNull TextView costDetail2, @NonNull TextView emergencyLevelTv,
      @NonNull TextView faultTypeTv, @NonNull GridView grid, @NonNull ImageView ieaIvVoiceLine,
      @NonNull LinearLayout ieaLlSinger, @NonNull TextView ieaTvVoicetime1,
      @NonNull ImageView imgIv, @NonNull TextView indoorTv, @NonNull RecyclerView jobdetailRcv,
      @NonNull TextView jobnumTv, @NonNull LinearLayout llAddress, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCost, @NonNull LinearLayout llEmergency,
      @NonNull LinearLayout llFaultType, @NonNull LinearLayout llImg,
      @NonNull LinearLayout llIndoor, @NonNull LinearLayout llPaystate,
      @NonNull LinearLayout llWav, @NonNull TextView payStateTv, @NonNull TextView photoCountTv,
      @NonNull TextView stateTv, @NonNull TextView totalCostTv, @NonNull TextView typeTv,
      @NonNull TextView unitTv, @NonNull View viewLine, @NonNull TextView writepersonTv,
      @NonNull TextView writetimeTv) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no LayoutParams from a parent and stays
    // detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Passing false
    // matters because attaching during inflate returns the parent instead of the new view, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_job_detail, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still names the lookup
    // that failed.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. If a view has this id but is a
      // different class, the assignment throws ClassCastException before the null check runs.
      id = R.id.addr_tv;
      TextView addrTv = rootView.findViewById(id);
      // A null result means the layout lacks this id. Breaking here skips every later lookup.
      if (addrTv == null) {
        break missingId;
      }

      id = R.id.bt_op;
      TextView btOp = rootView.findViewById(id);
      if (btOp == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cost_detail;
      TextView costDetail = rootView.findViewById(id);
      if (costDetail == null) {
        break missingId;
      }

      id = R.id.cost_detail2;
      TextView costDetail2 = rootView.findViewById(id);
      if (costDetail2 == null) {
        break missingId;
      }

      id = R.id.emergencyLevel_tv;
      TextView emergencyLevelTv = rootView.findViewById(id);
      if (emergencyLevelTv == null) {
        break missingId;
      }

      id = R.id.faultType_tv;
      TextView faultTypeTv = rootView.findViewById(id);
      if (faultTypeTv == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = rootView.findViewById(id);
      // Lookups stop at the first miss, so if both grid and img_iv were absent, only grid would be
      // reported.
      if (grid == null) {
        break missingId;
      }

      id = R.id.iea_iv_voiceLine;
      ImageView ieaIvVoiceLine = rootView.findViewById(id);
      if (ieaIvVoiceLine == null) {
        break missingId;
      }

      id = R.id.iea_ll_singer;
      LinearLayout ieaLlSinger = rootView.findViewById(id);
      if (ieaLlSinger == null) {
        break missingId;
      }

      id = R.id.iea_tv_voicetime1;
      TextView ieaTvVoicetime1 = rootView.findViewById(id);
      if (ieaTvVoicetime1 == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = rootView.findViewById(id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.indoor_tv;
      TextView indoorTv = rootView.findViewById(id);
      if (indoorTv == null) {
        break missingId;
      }

      id = R.id.jobdetail_rcv;
      // This must be the androidx RecyclerView class or a subclass of it. A framework list widget
      // with this id would fail the cast instead of reaching the null check.
      RecyclerView jobdetailRcv = rootView.findViewById(id);
      if (jobdetailRcv == null) {
        break missingId;
      }

      id = R.id.jobnum_tv;
      TextView jobnumTv = rootView.findViewById(id);
      if (jobnumTv == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_cost;
      LinearLayout llCost = rootView.findViewById(id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.ll_emergency;
      LinearLayout llEmergency = rootView.findViewById(id);
      if (llEmergency == null) {
        break missingId;
      }

      id = R.id.ll_faultType;
      LinearLayout llFaultType = rootView.findViewById(id);
      if (llFaultType == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_indoor;
      LinearLayout llIndoor = rootView.findViewById(id);
      if (llIndoor == null) {
        break missingId;
      }

      id = R.id.ll_paystate;
      LinearLayout llPaystate = rootView.findViewById(id);
      if (llPaystate == null) {
        break missingId;
      }

      id = R.id.ll_wav;
      LinearLayout llWav = rootView.findViewById(id);
      if (llWav == null) {
        break missingId;
      }

      id = R.id.pay_state;
      TextView payStateTv = rootView.findViewById(id);
      if (payStateTv == null) {
        break missingId;
      }

      id = R.id.photoCount_tv;
      TextView photoCountTv = rootView.findViewById(id);
      if (photoCountTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.total_cost;
      TextView totalCostTv = rootView.findViewById(id);
      if (totalCostTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so a widget of any class with this id passes the lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.writeperson_tv;
      TextView writepersonTv = rootView.findViewById(id);
      if (writepersonTv == null) {
        break missingId;
      }

      id = R.id.writetime_tv;
      TextView writetimeTv = rootView.findViewById(id);
      if (writetimeTv == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeed. The cast throws ClassCastException if
      // bind is given a root that is not a RelativeLayout.
      return new ActivityJobDetailBinding((RelativeLayout) rootView, addrTv, btOp, contentTv,
          costDetail, costDetail2, emergencyLevelTv, faultTypeTv, grid, ieaIvVoiceLine, ieaLlSinger,
          ieaTvVoicetime1, imgIv, indoorTv, jobdetailRcv, jobnumTv, llAddress, llContent, llCost,
          llEmergency, llFaultType, llImg, llIndoor, llPaystate, llWav, payStateTv, photoCountTv,
          stateTv, totalCostTv, typeTv, unitTv, viewLine, writepersonTv, writetimeTv);
    }
    // Runs only after a break. getResourceName turns the failed id into a package:type/entry
    // string, so a missing writetime_tv gives a message ending in id/writetime_tv, raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
