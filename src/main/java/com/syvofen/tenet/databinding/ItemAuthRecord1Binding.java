/*
 * Binds the item_auth_record1 row, a LinearLayout with content, phone and title TextViews and a
 * share ImageView. inflate creates the tree and delegates to bind. bind checks each child in order
 * and throws on the first one missing; otherwise it returns the binding whose getRoot is the row.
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

public final class ItemAuthRecord1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAuthRecord1Binding(@NonNull LinearLayout rootView, @NonNull TextView auContent,
      @NonNull TextView auPhone, @NonNull ImageView auShare, @NonNull TextView auTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the row is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auth_record1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthRecord1Binding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.au_content;
      TextView auContent = rootView.findViewById(id);
      if (auContent == null) {
        break missingId;
      }

      id = R.id.au_phone;
      TextView auPhone = rootView.findViewById(id);
      if (auPhone == null) {
        break missingId;
      }

      id = R.id.au_share;
      // Assigning the lookup to ImageView casts it. A view with this ID that is not an ImageView
      // throws ClassCastException here rather than the missing-view error.
      ImageView auShare = rootView.findViewById(id);
      if (auShare == null) {
        break missingId;
      }

      id = R.id.au_title;
      TextView auTitle = rootView.findViewById(id);
      if (auTitle == null) {
        break missingId;
      }

      return new ItemAuthRecord1Binding((LinearLayout) rootView, auContent, auPhone, auShare,
          auTitle);
    }
    // Control reaches this line only through a break, with id naming the first child not found. If
    // au_phone and au_title were both absent, only au_phone would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
