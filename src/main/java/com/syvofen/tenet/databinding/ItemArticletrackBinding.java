/*
 * Binds the item_articletrack row, a LinearLayout with a content TextView, a node-name TextView
 * and a line view. inflate builds the tree, optionally adds it to the parent, and passes it to
 * bind. bind confirms all three children before returning a binding whose getRoot is that
 * LinearLayout.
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

public final class ItemArticletrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemArticletrackBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView nodeNameTv, @NonNull View viewLine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticletrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticletrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding by hand, lets bind run on the same root in both
    // cases while still using the parent's layout params.
    View root = inflater.inflate(R.layout.item_articletrack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticletrackBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.nodeName_tv;
      TextView nodeNameTv = rootView.findViewById(id);
      if (nodeNameTv == null) {
        break missingId;
      }

      // view_line is fetched as a plain View, so its widget class is not checked. Only a null
      // result stops binding.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The LinearLayout cast is applied after the lookups. A mismatched root type surfaces only
      // when all three children are found.
      return new ItemArticletrackBinding((LinearLayout) rootView, contentTv, nodeNameTv, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
