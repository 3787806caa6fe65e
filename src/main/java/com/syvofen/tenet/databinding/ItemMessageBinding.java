/*
 * Wraps the item_message layout: a LinearLayout root with TextViews msg_detail, msg_level,
 * msg_time and msg_title and an ImageView msg_image. inflate creates the detached root and passes
 * it to bind. bind checks the five children in the fixed order msg_detail, msg_image, msg_level,
 * msg_time, msg_title. Only when all five exist does it return a binding; otherwise it throws
 * NullPointerException naming the first one absent.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ItemMessageBinding(@NonNull LinearLayout root, @NonNull TextView msgDetail,
      @NonNull ImageView msgImage, @NonNull TextView msgLevel, @NonNull TextView msgTime,
      @NonNull TextView msgTitle) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout root is returned and bound; with attachToParent true, addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
      // Tracks the id of the lookup under way, so the message after the block names the first view
      // not found.
      int id;
      missingId: {
          id = R.id.msg_detail;
          TextView msgDetail = rootView.findViewById(R.id.msg_detail);
          if (msgDetail != null) {
              id = R.id.msg_image;
              // msg_image must be an ImageView, or this assignment throws ClassCastException.
              ImageView msgImage = rootView.findViewById(R.id.msg_image);
              if (msgImage != null) {
                  id = R.id.msg_level;
                  TextView msgLevel = rootView.findViewById(R.id.msg_level);
                  if (msgLevel != null) {
                      id = R.id.msg_time;
                      TextView msgTime = rootView.findViewById(R.id.msg_time);
                      if (msgTime != null) {
                          id = R.id.msg_title;
                          TextView msgTitle = rootView.findViewById(R.id.msg_title);
                          if (msgTitle != null) {
                              return new ItemMessageBinding((LinearLayout) rootView, msgDetail, msgImage, msgLevel, msgTime, msgTitle);
                          }
                      }
                  }
              }
          } else {
              // A missing msg_detail exits here with id unchanged. A later miss, for example
              // msg_time, drops out of the nested ifs and leaves id at msg_time.
              break missingId;
          }
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Message text ends with the absent view's resource name, such as id/msg_title.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
