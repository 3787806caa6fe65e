/*
 * Inflates activity_system_setting and checks that its four required views are present before
 * returning a binding over the RelativeLayout root. Both inflate overloads funnel into bind. bind
 * looks up each id in order and throws a NullPointerException with the resource name of the first
 * one that is missing.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivitySystemSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goInAutoStart, @NonNull TextView goInBackgroundStart,
      @NonNull ScrollView scrollView, @NonNull TextView tip) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both goInAutoStart and scrollView are missing, only goInAutoStart is reported, because
      // it is checked first.
      id = R.id.goInAutoStart;
      TextView goInAutoStart = rootView.findViewById(id);
      if (goInAutoStart == null) {
        break missingId;
      }

      id = R.id.goInBackgroundStart;
      TextView goInBackgroundStart = rootView.findViewById(id);
      if (goInBackgroundStart == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The top element must be a RelativeLayout, or this cast throws ClassCastException after all
      // four lookups succeed.
      return new ActivitySystemSettingBinding((RelativeLayout) rootView, goInAutoStart,
          goInBackgroundStart, scrollView, tip);
    }
    // For a missing tip view, id equals R.id.tip here, and the message ends in id/tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
