/*
 * Binds the visitor_activity_edit layout. inflate builds the tree and hands its root to bind,
 * which locates each required child by id in a fixed order, from image and text views to a
 * SmartRefreshLayout and a ScrollView. One child, progressMain, is not kept as a plain view: it is
 * wrapped in its own ViewDotProgressBinding as soon as it is found, partway through the lookups.
 * The first missing id stops the process with a NullPointerException that names it; when none is
 * missing, the root is cast to LinearLayout and wrapped.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VisitorActivityEditBinding implements ViewBinding {
  /**
   * Root LinearLayout set once by the constructor; getRoot returns it.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Private; bind calls it only after every lookup has succeeded, passing progressMain already
   * wrapped as a ViewDotProgressBinding.
   */
  private VisitorActivityEditBinding(@NonNull LinearLayout root, @NonNull ImageView addFaceImage,
      @NonNull TextView commit, @NonNull ImageView deleteFaceImage,
      @NonNull EditText etPersonCount, @NonNull EditText etRemark, @NonNull ImageView faceImage,
      @NonNull ImageView ivUseCountLabel, @NonNull LinearLayout llChannel,
      @NonNull LinearLayout llExpireTime, @NonNull LinearLayout llUseCount,
      @NonNull LinearLayout llVisitorInfo, @NonNull ViewDotProgressBinding progressMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScrollView scrollView,
      @NonNull TextView tvChannel, @NonNull TextView tvExpireTime, @NonNull TextView tvUseCount,
      @NonNull TextView tvVisitorInfo) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, root layout attributes that need one are not applied until the caller adds the
   * root to a container.
   */
  @NonNull
  public static VisitorActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot stays false so the returned view is
    // the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.visitor_activity_edit, parent, false);
    // When true, parent must be non-null; parent.addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as its root is a LinearLayout whose subtree
   * holds every id below.
   */
  @NonNull
  public static VisitorActivityEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks decides which id is reported when several are missing. For
      // example, if both commit and tvChannel are absent, commit is named because it is checked
      // first.
      id = R.id.addFaceImage;
      ImageView addFaceImage = rootView.findViewById(id);
      if (addFaceImage == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.deleteFaceImage;
      ImageView deleteFaceImage = rootView.findViewById(id);
      if (deleteFaceImage == null) {
        break missingId;
      }

      id = R.id.etPersonCount;
      EditText etPersonCount = rootView.findViewById(id);
      if (etPersonCount == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.faceImage;
      ImageView faceImage = rootView.findViewById(id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.ivUseCountLabel;
      ImageView ivUseCountLabel = rootView.findViewById(id);
      if (ivUseCountLabel == null) {
        break missingId;
      }

      id = R.id.llChannel;
      LinearLayout llChannel = rootView.findViewById(id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.llExpireTime;
      LinearLayout llExpireTime = rootView.findViewById(id);
      if (llExpireTime == null) {
        break missingId;
      }

      id = R.id.llUseCount;
      LinearLayout llUseCount = rootView.findViewById(id);
      if (llUseCount == null) {
        break missingId;
      }

      id = R.id.llVisitorInfo;
      LinearLayout llVisitorInfo = rootView.findViewById(id);
      if (llVisitorInfo == null) {
        break missingId;
      }

      id = R.id.progressMain;
      // Only the presence of this view is checked here; what it contains is left to
      // ViewDotProgressBinding.bind.
      View progressMain = rootView.findViewById(id);
      if (progressMain == null) {
        break missingId;
      }
      // Runs before refreshLayout and the later views are checked, so an exception from the nested
      // bind surfaces first, even if a later id is also missing.
      ViewDotProgressBinding binding_progressMain = ViewDotProgressBinding.bind(progressMain);

      id = R.id.refreshLayout;
      // The SmartRefreshLayout is found by id like any other view; the assignment throws
      // ClassCastException if that id belongs to a view of another type.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = rootView.findViewById(id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvUseCount;
      TextView tvUseCount = rootView.findViewById(id);
      if (tvUseCount == null) {
        break missingId;
      }

      id = R.id.tvVisitorInfo;
      TextView tvVisitorInfo = rootView.findViewById(id);
      if (tvVisitorInfo == null) {
        break missingId;
      }

      // Only the root is cast here. The nested binding, not the raw progressMain view, goes to the
      // constructor.
      return new VisitorActivityEditBinding((LinearLayout) rootView, addFaceImage, commit,
          deleteFaceImage, etPersonCount, etRemark, faceImage, ivUseCountLabel, llChannel,
          llExpireTime, llUseCount, llVisitorInfo, binding_progressMain, refreshLayout, scrollView,
          tvChannel, tvExpireTime, tvUseCount, tvVisitorInfo);
    }
    // id still holds the value from the last failed step, so getResourceName returns that view's
    // name in package:type/entry form, ending for example in id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
