/*
 * Inflates or wraps the item_pool_detail layout and checks seven children: three TextViews, each
 * paired with a LinearLayout around it, plus a delete ImageView. rootCopy is the root itself, cast
 * after the lookups. bind throws a NullPointerException for the first missing child, and the
 * binding keeps only the root.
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

public final class ItemPoolDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rootCopy and rootView are the same LinearLayout object, and only rootView is stored.
   */
  private ItemPoolDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView carFrame,
      @NonNull LinearLayout carFrameLayout, @NonNull TextView carNo,
      @NonNull LinearLayout carNoLayout, @NonNull ImageView delete, @NonNull TextView descs,
      @NonNull LinearLayout descsLayout, @NonNull LinearLayout rootCopy) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null the root gets no layout params from a container, and attachToParent must
    // then be false.
    View root = inflater.inflate(R.layout.item_pool_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoolDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carFrame;
      TextView carFrame = rootView.findViewById(id);
      if (carFrame == null) {
        break missingId;
      }

      id = R.id.carFrameLayout;
      LinearLayout carFrameLayout = rootView.findViewById(id);
      if (carFrameLayout == null) {
        break missingId;
      }

      id = R.id.carNo;
      TextView carNo = rootView.findViewById(id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.carNoLayout;
      LinearLayout carNoLayout = rootView.findViewById(id);
      if (carNoLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.descs;
      TextView descs = rootView.findViewById(id);
      if (descs == null) {
        break missingId;
      }

      id = R.id.descsLayout;
      LinearLayout descsLayout = rootView.findViewById(id);
      if (descsLayout == null) {
        break missingId;
      }

      // This cast comes after all seven lookups, so a missing child is reported before a wrong
      // root type would throw ClassCastException.
      LinearLayout rootCopy = (LinearLayout) rootView;

      return new ItemPoolDetailBinding((LinearLayout) rootView, carFrame, carFrameLayout, carNo,
          carNoLayout, delete, descs, descsLayout, rootCopy);
    }
    // For example, if descsLayout is absent, the six earlier lookups have passed, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
