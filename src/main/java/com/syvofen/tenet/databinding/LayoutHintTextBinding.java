/*
 * Binds layout_hint_text, a LinearLayout root (also passed as rootContainer) holding an ImageView
 * tipClose and a TextView tipMessage. Both inflate overloads end in bind. bind casts the root,
 * then finds tipClose and tipMessage in that order and throws naming the first one absent.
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

public final class LayoutHintTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every argument has been checked by bind, and the instance holds the root alone.
   */
  private LayoutHintTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull ImageView tipClose,
      @NonNull TextView tipMessage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHintTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHintTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hint_text, parent, false);
    // Attaching requires a non-null parent, and the view joins parent before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHintTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type fails with ClassCastException
      // before the id checks run.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tipClose;
      ImageView tipClose = rootView.findViewById(id);
      if (tipClose == null) {
        break missingId;
      }

      id = R.id.tipMessage;
      TextView tipMessage = rootView.findViewById(id);
      if (tipMessage == null) {
        break missingId;
      }

      return new LayoutHintTextBinding((LinearLayout) rootView, rootContainer, tipClose,
          tipMessage);
    }
    // The message comes from the id of the failed lookup. For example, tipClose present but
    // tipMessage absent gives a message ending in :id/tipMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
