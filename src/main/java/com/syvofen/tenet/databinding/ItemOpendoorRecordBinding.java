/*
 * Inflates or wraps the item_opendoor_record layout and checks six children: two PhotoViews and
 * four TextViews. bind throws a NullPointerException that names the first missing id. Otherwise it
 * returns a binding that holds only the root LinearLayout.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.photoview.PhotoView;

public final class ItemOpendoorRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both PhotoView arguments and the four TextViews are checked in bind, but only rootView is
   * assigned.
   */
  private ItemOpendoorRecordBinding(@NonNull LinearLayout rootView, @NonNull PhotoView img2,
      @NonNull PhotoView ivGuestPic, @NonNull TextView reAddress, @NonNull TextView reCause,
      @NonNull TextView reDate, @NonNull TextView reTelephone) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpendoorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpendoorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so the attachToParent check below is the only place it
    // joins parent.
    View root = inflater.inflate(R.layout.item_opendoor_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpendoorRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img2;
      // findViewById is generic, so a view with this id that is not a PhotoView throws
      // ClassCastException here rather than taking the null path.
      PhotoView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.iv_guest_pic;
      PhotoView ivGuestPic = rootView.findViewById(id);
      if (ivGuestPic == null) {
        break missingId;
      }

      id = R.id.re_address;
      TextView reAddress = rootView.findViewById(id);
      if (reAddress == null) {
        break missingId;
      }

      id = R.id.re_cause;
      TextView reCause = rootView.findViewById(id);
      if (reCause == null) {
        break missingId;
      }

      id = R.id.re_date;
      TextView reDate = rootView.findViewById(id);
      if (reDate == null) {
        break missingId;
      }

      id = R.id.re_telephone;
      TextView reTelephone = rootView.findViewById(id);
      if (reTelephone == null) {
        break missingId;
      }

      return new ItemOpendoorRecordBinding((LinearLayout) rootView, img2, ivGuestPic, reAddress,
          reCause, reDate, reTelephone);
    }
    // If re_date is missing, the four lookups before it have passed, and the message carries the
    // resource name of R.id.re_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
