/*
 * Inflates or wraps the prepay_fragment_record_card layout and confirms that its two labelled text
 * views exist. Both inflate overloads end in bind. bind casts the root first, uses it as
 * rootLayout, and then looks up tvLabel and tvMoney in order, throwing on the first one missing.
 * The binding keeps the root LinearLayout for getRoot.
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

public final class PrepayFragmentRecordCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private PrepayFragmentRecordCardBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvLabel, @NonNull TextView tvMoney) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrepayFragmentRecordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepayFragmentRecordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches by hand only when asked. A true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.prepay_fragment_record_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepayFragmentRecordCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the lookups, this cast runs before id is assigned. A root that is not a
      // LinearLayout therefore throws ClassCastException before any child is checked. Every break
      // still comes after an id assignment, so id is set whenever the block is left early.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id is set before each lookup, so a missing tvLabel is reported by name and tvMoney is
      // never looked up.
      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // root and rootLayout are the same view object.
      return new PrepayFragmentRecordCardBinding((LinearLayout) rootView, rootLayout, tvLabel,
          tvMoney);
    }
    // This line is reached only through a break, so id holds the first missing view's id;
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
