/*
 * Binds the activity_house2_member_add_result layout to its LinearLayout root after confirming
 * that four child views are present: confirm, image, message and status. Both inflate overloads
 * route through bind, which throws a NullPointerException naming the first absent ID.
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

public final class ActivityHouse2MemberAddResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityHouse2MemberAddResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull ImageView image, @NonNull TextView message,
      @NonNull TextView status) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouse2MemberAddResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouse2MemberAddResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent. Attaching, if asked
    // for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_house2_member_add_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouse2MemberAddResultBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // On a break, id still holds the failed lookup's ID. The four lookups run in a fixed order, so
    // the error always names the earliest missing one.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityHouse2MemberAddResultBinding((LinearLayout) rootView, confirm, image,
          message, status);
    }
    // If only status is missing, the first three lookups pass and the message names R.id.status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
