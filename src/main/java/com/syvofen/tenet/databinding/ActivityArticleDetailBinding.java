/*
 * Inflates the article detail layout, whose root is a RelativeLayout, and confirms that twenty-one
 * named child views are present. The views include text fields, two RecyclerViews, a GridView,
 * image views, a title bar, a bordered text view and two plain views. bind checks them one by one
 * in a fixed order and returns a binding only when all twenty-one are found. Otherwise it throws,
 * naming the first id that returned null.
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
import com.syvofen.view.TextViewBorder;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This private constructor is reached only from bind, so a binding exists only once every child
   * listed here has been found.
   */
  private ActivityArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyName, @NonNull TextView applyTime,
      @NonNull RecyclerView articledetailRcv, @NonNull TextView btOp, @NonNull TextView burName,
      @NonNull ImageView civ, @NonNull TextView ctv, @NonNull TextView currentPunit,
      @NonNull GridView grid, @NonNull ImageView imgIv, @NonNull TextView leftBt,
      @NonNull LinearLayout llImg, @NonNull TextView photoCountTv,
      @NonNull RelativeLayout publicTitleBar, @NonNull TextView releasState,
      @NonNull RecyclerView releaseRcv, @NonNull TextView rightBt, @NonNull TextView stateTv,
      @NonNull TextViewBorder typeTv, @NonNull View viewLine, @NonNull View viewPhoto) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the attachment happens in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Lookups run top to bottom in the order listed. For example, if apply_name and apply_time are
    // present but articledetail_rcv is absent, id is left at R.id.articledetail_rcv and the
    // remaining eighteen lookups are skipped.
    missingId: {
      id = R.id.apply_name;
      TextView applyName = rootView.findViewById(id);
      if (applyName == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.articledetail_rcv;
      RecyclerView articledetailRcv = rootView.findViewById(id);
      if (articledetailRcv == null) {
        break missingId;
      }

      id = R.id.bt_op;
      TextView btOp = rootView.findViewById(id);
      if (btOp == null) {
        break missingId;
      }

      id = R.id.bur_name;
      TextView burName = rootView.findViewById(id);
      if (burName == null) {
        break missingId;
      }

      // findViewById infers its return type from the variable, so a view with this id that is not
      // an ImageView fails with ClassCastException, not with the missing-view exception.
      id = R.id.civ;
      ImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.ctv;
      TextView ctv = rootView.findViewById(id);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.current_punit;
      TextView currentPunit = rootView.findViewById(id);
      if (currentPunit == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = rootView.findViewById(id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.left_bt;
      TextView leftBt = rootView.findViewById(id);
      if (leftBt == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      // The id is spelled photoCount_tv in mixed case, and R.id must use exactly that spelling to
      // resolve.
      id = R.id.photoCount_tv;
      TextView photoCountTv = rootView.findViewById(id);
      if (photoCountTv == null) {
        break missingId;
      }

      id = R.id.public_title_bar;
      RelativeLayout publicTitleBar = rootView.findViewById(id);
      if (publicTitleBar == null) {
        break missingId;
      }

      id = R.id.releas_state;
      TextView releasState = rootView.findViewById(id);
      if (releasState == null) {
        break missingId;
      }

      id = R.id.release_rcv;
      RecyclerView releaseRcv = rootView.findViewById(id);
      if (releaseRcv == null) {
        break missingId;
      }

      id = R.id.right_bt;
      TextView rightBt = rootView.findViewById(id);
      if (rightBt == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      // The variable is typed as the custom TextViewBorder, so the view under type_tv must be that
      // class or a subclass of it.
      id = R.id.type_tv;
      TextViewBorder typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // These two views are typed as plain View, so any widget carrying the id passes; the only
      // requirement is that it is present.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_photo;
      View viewPhoto = rootView.findViewById(id);
      if (viewPhoto == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many neighbouring arguments
      // share the TextView type, so swapping two of them would still compile.
      return new ActivityArticleDetailBinding((RelativeLayout) rootView, applyName, applyTime,
          articledetailRcv, btOp, burName, civ, ctv, currentPunit, grid, imgIv, leftBt, llImg,
          photoCountTv, publicTitleBar, releasState, releaseRcv, rightBt, stateTv, typeTv, viewLine,
          viewPhoto);
    }
    // This point is reached only through a break, and at that moment id names the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
