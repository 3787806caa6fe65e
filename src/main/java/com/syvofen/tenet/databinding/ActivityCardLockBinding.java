/*
 * Inflates or binds the activity_card_lock layout, whose root is a LinearLayout, after checking
 * that ten child views exist: five TextViews, two LinearLayouts, a RelativeLayout and two Buttons.
 * inflate hands the new tree to bind, which looks up each id in order and throws naming the first
 * that is absent. The constructor stores only the root, so getRoot() is how callers reach the
 * views.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityCardLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ten checked children are passed in; only the root is assigned to a field.
   */
  private ActivityCardLockBinding(@NonNull LinearLayout rootView, @NonNull TextView carNumber,
      @NonNull TextView carNumber2, @NonNull TextView cardLocdState1,
      @NonNull TextView cardLocdState2, @NonNull LinearLayout cardLocdView,
      @NonNull LinearLayout cardLocdView2, @NonNull RelativeLayout itemListOnlineRelative,
      @NonNull Button lockView1, @NonNull Button lockView2, @NonNull TextView parkPlace) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to the inflater is always false; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_card_lock, parent, false);
    // With the flag set, a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardLockBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // Ids are checked one at a time, so if only car_number2 is absent, car_number passes and the
      // error names car_number2.
      id = R.id.car_number;
      TextView carNumber = rootView.findViewById(id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.car_number2;
      TextView carNumber2 = rootView.findViewById(id);
      if (carNumber2 == null) {
        break missingId;
      }

      id = R.id.card_locd_state1;
      TextView cardLocdState1 = rootView.findViewById(id);
      if (cardLocdState1 == null) {
        break missingId;
      }

      id = R.id.card_locd_state2;
      TextView cardLocdState2 = rootView.findViewById(id);
      if (cardLocdState2 == null) {
        break missingId;
      }

      id = R.id.card_locd_view;
      LinearLayout cardLocdView = rootView.findViewById(id);
      if (cardLocdView == null) {
        break missingId;
      }

      id = R.id.card_locd_view2;
      LinearLayout cardLocdView2 = rootView.findViewById(id);
      if (cardLocdView2 == null) {
        break missingId;
      }

      id = R.id.item_list_online_relative;
      RelativeLayout itemListOnlineRelative = rootView.findViewById(id);
      if (itemListOnlineRelative == null) {
        break missingId;
      }

      // Both lock views must be Buttons or subclasses; another view type makes the assignment
      // throw a ClassCastException.
      id = R.id.lock_view1;
      Button lockView1 = rootView.findViewById(id);
      if (lockView1 == null) {
        break missingId;
      }

      id = R.id.lock_view2;
      Button lockView2 = rootView.findViewById(id);
      if (lockView2 == null) {
        break missingId;
      }

      id = R.id.park_place;
      TextView parkPlace = rootView.findViewById(id);
      if (parkPlace == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the root must be a LinearLayout for the
      // cast.
      return new ActivityCardLockBinding((LinearLayout) rootView, carNumber, carNumber2,
          cardLocdState1, cardLocdState2, cardLocdView, cardLocdView2, itemListOnlineRelative,
          lockView1, lockView2, parkPlace);
    }
    // Only the failure path runs this lookup, turning the stored id into a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
