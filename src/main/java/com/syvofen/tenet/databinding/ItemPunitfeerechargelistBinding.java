/*
 * Binds the item_punitfeerechargelist layout, whose LinearLayout root is itself the itemLayout
 * view and holds the TextViews money_tv, time_tv and typename_tv. bind casts the root first and
 * then checks the three text views in order. It returns a binding whose getRoot gives back that
 * LinearLayout, or throws, naming the first text view it could not find.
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

public final class ItemPunitfeerechargelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; bind is the only caller.
   */
  private ItemPunitfeerechargelistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView moneyTv, @NonNull TextView timeTv,
      @NonNull TextView typenameTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunitfeerechargelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunitfeerechargelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_punitfeerechargelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunitfeerechargelistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup below skips the return and reaches the throw, with id set to
    // that lookup.
    missingId: {
      // The root doubles as itemLayout. This cast runs before any lookup, so a non-LinearLayout
      // root throws ClassCastException before id is ever assigned.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.money_tv;
      // findViewById searches the root and all its descendants, so a view nested at any depth
      // satisfies the check.
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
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

      // The root is cast again here; the earlier cast has already shown it is a LinearLayout.
      return new ItemPunitfeerechargelistBinding((LinearLayout) rootView, itemLayout, moneyTv,
          timeTv, typenameTv);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
