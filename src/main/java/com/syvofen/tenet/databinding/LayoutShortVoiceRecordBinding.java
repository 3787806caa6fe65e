/*
 * Binds layout_short_voice_record, a RelativeLayout root holding a RelativeLayout image,
 * ImageViews moveUp and recording, and a TextView text. inflate inflates the resource, attaches it
 * when asked and passes the root to bind. bind finds image, moveUp, recording and text in that
 * order and throws naming the first absent one.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class LayoutShortVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind has verified all four children, and only the root is retained.
   */
  private LayoutShortVoiceRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout image, @NonNull ImageView moveUp, @NonNull ImageView recording,
      @NonNull TextView text) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_short_voice_record, parent, false);
    // Attaching needs a non-null parent, and because it happens before bind, a bind failure still
    // leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortVoiceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.image;
      // Here image is a RelativeLayout, not an ImageView as in the image-form bindings, so an
      // image view of another type throws ClassCastException at this assignment.
      RelativeLayout image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.moveUp;
      ImageView moveUp = rootView.findViewById(id);
      if (moveUp == null) {
        break missingId;
      }

      id = R.id.recording;
      ImageView recording = rootView.findViewById(id);
      if (recording == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only once every lookup has succeeded.
      return new LayoutShortVoiceRecordBinding((RelativeLayout) rootView, image, moveUp, recording,
          text);
    }
    // Reached only through a break, with id naming the failed lookup. For example, a missing
    // moveUp gives a message ending in :id/moveUp, and recording and text are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
