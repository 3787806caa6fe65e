/*
 * Binds the house_open_door_record_item_list row layout, whose root is a LinearLayout. bind looks
 * up eight children by ID in a fixed order: two text groups around a RoundedImageView, then
 * further TextViews. The root itself serves as rootLayout. Both inflate overloads end in bind, so
 * every path runs the same checks.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvofen.tenet.R;

public final class HouseOpenDoorRecordItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HouseOpenDoorRecordItemListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardNoLayout, @NonNull TextView cardNoText,
      @NonNull TextView deviceNameText, @NonNull RoundedImageView image,
      @NonNull TextView ioTypeText, @NonNull LinearLayout rootLayout,
      @NonNull TextView openStatusText, @NonNull TextView openTypeText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseOpenDoorRecordItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseOpenDoorRecordItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching so that the row's root gets layout parameters for
    // that parent. It is added directly only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.house_open_door_record_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseOpenDoorRecordItemListBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each of the eight findViewById calls. The first null result breaks out
    // with id still naming that child, and the lookups after it are skipped.
    missingId: {
      id = R.id.card_no_layout;
      LinearLayout cardNoLayout = rootView.findViewById(id);
      if (cardNoLayout == null) {
        break missingId;
      }

      id = R.id.card_no_text;
      TextView cardNoText = rootView.findViewById(id);
      if (cardNoText == null) {
        break missingId;
      }

      id = R.id.device_name_text;
      TextView deviceNameText = rootView.findViewById(id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.io_type_text;
      TextView ioTypeText = rootView.findViewById(id);
      if (ioTypeText == null) {
        break missingId;
      }

      // rootLayout is the root itself cast to LinearLayout rather than looked up. It therefore has
      // no null check, and id is left unchanged.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.open_status_text;
      TextView openStatusText = rootView.findViewById(id);
      if (openStatusText == null) {
        break missingId;
      }

      id = R.id.open_type_text;
      TextView openTypeText = rootView.findViewById(id);
      if (openTypeText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached after all eight lookups return non-null views. rootLayout and the first
      // argument are the same object.
      return new HouseOpenDoorRecordItemListBinding((LinearLayout) rootView, cardNoLayout,
          cardNoText, deviceNameText, image, ioTypeText, rootLayout, openStatusText, openTypeText,
          timeText, titleText);
    }
    // For example, when open_type_text is missing, the lookups up to open_status_text succeed and
    // the message names R.id.open_type_text's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
