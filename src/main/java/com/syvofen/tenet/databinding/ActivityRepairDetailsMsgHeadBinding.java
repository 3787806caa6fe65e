/*
 * Binds the activity_repair_details_msg_head layout, a LinearLayout root with a RecyclerView, an
 * ImageView and two TextViews. Either inflate overload passes the inflated tree to bind, which
 * checks the four views in order and builds the binding only when all exist; getRoot returns the
 * root LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityRepairDetailsMsgHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRepairDetailsMsgHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView headMsgGrid, @NonNull ImageView headMsgImg,
      @NonNull TextView headMsgText, @NonNull TextView headMsgTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairDetailsMsgHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairDetailsMsgHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the root is attached to it in
    // the following step, and only on request.
    View root = inflater.inflate(R.layout.activity_repair_details_msg_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairDetailsMsgHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // head_msg_grid is typed as RecyclerView, so the layout must declare a RecyclerView under
      // that ID or the assignment throws ClassCastException.
      id = R.id.head_msg_grid;
      RecyclerView headMsgGrid = rootView.findViewById(id);
      if (headMsgGrid == null) {
        break missingId;
      }

      id = R.id.head_msg_img;
      ImageView headMsgImg = rootView.findViewById(id);
      if (headMsgImg == null) {
        break missingId;
      }

      id = R.id.head_msg_text;
      TextView headMsgText = rootView.findViewById(id);
      if (headMsgText == null) {
        break missingId;
      }

      id = R.id.head_msg_time;
      TextView headMsgTime = rootView.findViewById(id);
      if (headMsgTime == null) {
        break missingId;
      }

      // Reaching here means all four lookups passed; if the layout lacked both head_msg_img and
      // head_msg_time, the earlier head_msg_img would have been reported instead.
      return new ActivityRepairDetailsMsgHeadBinding((LinearLayout) rootView, headMsgGrid,
          headMsgImg, headMsgText, headMsgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
