/*
 * Inflates the authorisation record layout, a RelativeLayout that holds a fragment container frame
 * and two LinearLayout sections. bind checks the three ids in order and builds the binding only
 * when all three resolve. Otherwise it throws with the resource name of the first one not found.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityAuthRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityAuthRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull LinearLayout layoutAuthRecord,
      @NonNull LinearLayout layoutTop) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is left to the check below, so false is
    // passed to the inflater.
    View root = inflater.inflate(R.layout.activity_auth_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The lookups run fragment_content, then layout_authRecord, then layout_top, and the first
    // null ends the block.
    missingId: {
      id = R.id.fragment_content;
      FrameLayout fragmentContent = rootView.findViewById(id);
      if (fragmentContent == null) {
        break missingId;
      }

      // The mixed-case layout_authRecord must match the declared resource id exactly.
      id = R.id.layout_authRecord;
      LinearLayout layoutAuthRecord = rootView.findViewById(id);
      if (layoutAuthRecord == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the three children follow the lookup
      // order.
      return new ActivityAuthRecordBinding((RelativeLayout) rootView, fragmentContent,
          layoutAuthRecord, layoutTop);
    }
    // Reached only after a break, with id holding the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
