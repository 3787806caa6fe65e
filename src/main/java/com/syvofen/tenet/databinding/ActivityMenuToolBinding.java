/*
 * Inflates or wraps the menu tool layout and publishes each required child as a public final
 * field. Either inflate overload passes the new view to bind. bind looks up checkIMState, imState,
 * progress and shakeOpendoor in that order. It calls the private constructor only when all four
 * are found; otherwise it throws with the name of the first missing id.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * Binding for R.layout.activity_menu_tool: the LinearLayout root and its four child views.
 */
public final class ActivityMenuToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This field and the three below are never null on a constructed binding, because bind checks
   * each one before calling the constructor.
   */
  @NonNull
  public final LinearLayout checkIMState;

  @NonNull
  public final TextView imState;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final Switch shakeOpendoor;

  private ActivityMenuToolBinding(@NonNull LinearLayout root, @NonNull LinearLayout checkIMState,
      @NonNull TextView imState, @NonNull SeekBar progress, @NonNull Switch shakeOpendoor) {
    this.root = root;
    this.checkIMState = checkIMState;
    this.imState = imState;
    this.progress = progress;
    this.shakeOpendoor = shakeOpendoor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMenuToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new view rather than the parent; attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.activity_menu_tool, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkIMState;
      LinearLayout checkIMState = rootView.findViewById(id);
      if (checkIMState == null) {
        break missingId;
      }

      id = R.id.imState;
      TextView imState = rootView.findViewById(id);
      if (imState == null) {
        break missingId;
      }

      id = R.id.progress;
      // progress must be a SeekBar or a subclass of it, or the assignment throws
      // ClassCastException before the null check.
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.shakeOpendoor;
      // This is the framework android.widget.Switch, so the layout must use that class or a
      // subclass for this id.
      Switch shakeOpendoor = rootView.findViewById(id);
      if (shakeOpendoor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMenuToolBinding((LinearLayout) rootView, checkIMState, imState, progress,
          shakeOpendoor);
    }
    // Reached only after a break. getResourceName gives the package:type/entry name of the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
