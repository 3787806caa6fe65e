/*
 * Inflates or binds item_cmpreprecorde, a LinearLayout root that is also passed as all, with a
 * TextViewBorder state_tv and TextViews time_tv and typename_tv. Every path ends in bind, which
 * looks the children up in a fixed order and throws on the first missing one.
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
import com.syvofen.view.TextViewBorder;

public final class ItemCmpreprecordeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only rootView is stored in the instance.
   */
  private ItemCmpreprecordeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout all,
      @NonNull TextViewBorder stateTv, @NonNull TextView timeTv, @NonNull TextView typenameTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmpreprecordeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmpreprecordeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cmpreprecorde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmpreprecordeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // all is the root itself, cast rather than looked up, so it needs no id check; a root of
      // another type throws ClassCastException here, before any lookup.
      LinearLayout all = (LinearLayout) rootView;

      id = R.id.state_tv;
      // findViewById is generic here, so a view with this id but a different class fails with
      // ClassCastException at this assignment rather than reaching the null check.
      TextViewBorder stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.typename_tv;
      TextView typenameTv = rootView.findViewById(id);
      if (typenameTv == null) {
        break missingId;
      }

      return new ItemCmpreprecordeBinding((LinearLayout) rootView, all, stateTv, timeTv,
          typenameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
