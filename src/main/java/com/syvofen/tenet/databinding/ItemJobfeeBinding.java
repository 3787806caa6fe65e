/*
 * Binds the item_jobfee layout, a LinearLayout root with eight required text views: laborFee,
 * materials, materialsFee, otherFee, payState, payTime, payType and totalFee. inflate creates the
 * view tree and hands it to bind, which looks up each id under the root in turn. If any lookup
 * returns null, bind stops there and throws a NullPointerException whose message carries that id's
 * resource name; otherwise it wraps the root.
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

public final class ItemJobfeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemJobfeeBinding(@NonNull LinearLayout rootView, @NonNull TextView laborFee,
      @NonNull TextView materials, @NonNull TextView materialsFee, @NonNull TextView otherFee,
      @NonNull TextView payState, @NonNull TextView payTime, @NonNull TextView payType,
      @NonNull TextView totalFee) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobfeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobfeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind gets the inflated root itself; when
    // requested, addView then puts that root after the parent's existing children.
    View root = inflater.inflate(R.layout.item_jobfee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobfeeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the first id that was missing.
    int id;
    missingId: {
      id = R.id.laborFee;
      TextView laborFee = rootView.findViewById(id);
      if (laborFee == null) {
        break missingId;
      }

      id = R.id.materials;
      TextView materials = rootView.findViewById(id);
      if (materials == null) {
        break missingId;
      }

      id = R.id.materialsFee;
      TextView materialsFee = rootView.findViewById(id);
      if (materialsFee == null) {
        break missingId;
      }

      id = R.id.otherFee;
      TextView otherFee = rootView.findViewById(id);
      if (otherFee == null) {
        break missingId;
      }

      id = R.id.payState;
      TextView payState = rootView.findViewById(id);
      if (payState == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      // totalFee is also looked up in item_job, and both use the same R.id constant, but the
      // search is limited to this root, so only this tree counts.
      id = R.id.totalFee;
      TextView totalFee = rootView.findViewById(id);
      if (totalFee == null) {
        break missingId;
      }

      // All eight views were found; the cast to LinearLayout still throws ClassCastException for a
      // root of another type.
      return new ItemJobfeeBinding((LinearLayout) rootView, laborFee, materials, materialsFee,
          otherFee, payState, payTime, payType, totalFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
