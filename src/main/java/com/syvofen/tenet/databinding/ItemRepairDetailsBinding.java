/*
 * Binds the item_repair_details layout: a LinearLayout root holding the ImageView item_msg_img and
 * the TextViews item_msg_text and item_msg_time. Both inflate overloads end in bind, which looks
 * the three up in that order. It then builds the binding or throws, naming the first id that came
 * back null.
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

public final class ItemRepairDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; reached only from bind once all three children are found.
   */
  private ItemRepairDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemMsgImg,
      @NonNull TextView itemMsgText, @NonNull TextView itemMsgTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repair_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw below with id naming it, e.g. if only item_msg_time is
    // absent, the first two succeed and the message names item_msg_time.
    missingId: {
      id = R.id.item_msg_img;
      // The generic findViewById casts on assignment, so a view with this id that is not an
      // ImageView throws ClassCastException rather than the missing-view error.
      ImageView itemMsgImg = rootView.findViewById(id);
      if (itemMsgImg == null) {
        break missingId;
      }

      id = R.id.item_msg_text;
      TextView itemMsgText = rootView.findViewById(id);
      if (itemMsgText == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView itemMsgTime = rootView.findViewById(id);
      if (itemMsgTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRepairDetailsBinding((LinearLayout) rootView, itemMsgImg, itemMsgText,
          itemMsgTime);
    }
    // Looks up the resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
