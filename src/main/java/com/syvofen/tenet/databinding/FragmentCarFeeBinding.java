/*
 * Builds a binding for the fragment_car_fee layout, whose RelativeLayout root must contain a
 * RecyclerView, a network-error LinearLayout and two TextViews. Inflation and external binding
 * share one path: either inflate overload inflates the layout and hands the root to bind, which
 * verifies the four IDs in a fixed order and either returns the binding or throws.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class FragmentCarFeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentCarFeeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView idContactRv, @NonNull LinearLayout layoutNetErr,
      @NonNull TextView noDataView, @NonNull TextView tvReload) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; with true the
    // inflater would return the parent and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_car_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarFeeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The labeled block acts as a single exit for all failures: id is overwritten before every
    // findViewById, so after a break it still holds the ID that came back null.
    missingId: {
      id = R.id.id_contact_rv;
      RecyclerView idContactRv = rootView.findViewById(id);
      if (idContactRv == null) {
        break missingId;
      }

      id = R.id.layout_net_err;
      LinearLayout layoutNetErr = rootView.findViewById(id);
      if (layoutNetErr == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      TextView noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a different root type fails
      // here with ClassCastException rather than the missing-view message.
      return new FragmentCarFeeBinding((RelativeLayout) rootView, idContactRv, layoutNetErr,
          noDataView, tvReload);
    }
    // For example, if layout_net_err is absent while id_contact_rv is present, id holds
    // R.id.layout_net_err here and the message ends in id/layout_net_err.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
