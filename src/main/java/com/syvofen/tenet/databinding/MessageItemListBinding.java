/*
 * Binds the message_item_list layout, a LinearLayout root holding a check icon, a circular avatar,
 * three text views and an unread marker. inflate builds the tree and hands it to bind. bind looks
 * up six ids in turn and stops at the first absent one with a NullPointerException naming it. The
 * rootLayout slot is filled with the root itself rather than by a lookup, so it needs no id check.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MessageItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reached only from bind, once every looked-up view is non-null.
   */
  private MessageItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull CircleImageView ivIcon, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vUnread) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item root is created unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the container supply layout params,
    // while bind still gets the item root and not the parent. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.message_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the exception names its id.
    int id;
    missingId: {
      // id is set before each lookup, so a missing ivCheck reports R.id.ivCheck and skips every
      // later lookup.
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root stands in for rootLayout, so no findViewById runs. A root that is not a
      // LinearLayout throws ClassCastException here, before tvContent is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vUnread;
      // vUnread is typed only as View, so any widget with this id passes the check.
      View vUnread = rootView.findViewById(id);
      if (vUnread == null) {
        break missingId;
      }

      return new MessageItemListBinding((LinearLayout) rootView, ivCheck, ivIcon, rootLayout,
          tvContent, tvTime, tvTitle, vUnread);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
