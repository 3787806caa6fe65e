/*
 * Binds the item_jobdetail layout: a LinearLayout root with text views for content, count, node
 * name and tips, an image view, an ll_images layout and a plain View for view_line. bind checks
 * seven ids in a fixed order and builds the binding only when all are present. inflate reaches the
 * same check after building the tree. The first absent id is reported by its resource name in a
 * NullPointerException.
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

public final class ItemJobdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemJobdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView countTv, @NonNull ImageView imgIv, @NonNull LinearLayout llImages,
      @NonNull TextView nodeNameTv, @NonNull TextView tipsTv, @NonNull View viewLine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true; the parent, if any, only shapes
    // the root's layout params until addView runs.
    View root = inflater.inflate(R.layout.item_jobdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobdetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, looks it up under the root, and breaks on null; with img_iv absent,
    // content_tv and count_tv pass, id ends as R.id.img_iv, and the thrown message names it.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = rootView.findViewById(id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = rootView.findViewById(id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.nodeName_tv;
      TextView nodeNameTv = rootView.findViewById(id);
      if (nodeNameTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as View, so a view of any class carrying view_line satisfies this check.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemJobdetailBinding((LinearLayout) rootView, contentTv, countTv, imgIv, llImages,
          nodeNameTv, tipsTv, viewLine);
    }
    // getResourceName resolves the id against the app's resources; every id tried here comes from
    // R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
