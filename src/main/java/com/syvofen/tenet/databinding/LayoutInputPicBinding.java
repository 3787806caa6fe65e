/*
 * Binds layout_input_pic, a RelativeLayout root holding an EditText input_et, a TextView
 * input_hint and an ImgAddView repair_img. inflate inflates and optionally attaches the tree, then
 * calls bind. bind finds the three children in that order and throws naming the first one missing.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.view.ImgAddView;

public final class LayoutInputPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind has already located each child argument; the instance retains only the root.
   */
  private LayoutInputPicBinding(@NonNull RelativeLayout rootView, @NonNull EditText inputEt,
      @NonNull TextView inputHint, @NonNull ImgAddView repairImg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input_pic, parent, false);
    // A true attachToParent needs a non-null parent, and attachment precedes bind, so a failed
    // bind leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputPicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.input_et;
      EditText inputEt = rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.input_hint;
      TextView inputHint = rootView.findViewById(id);
      if (inputHint == null) {
        break missingId;
      }

      id = R.id.repair_img;
      // findViewById's result is cast to ImgAddView, so a repair_img view of another type throws
      // ClassCastException instead of the missing-view error.
      ImgAddView repairImg = rootView.findViewById(id);
      if (repairImg == null) {
        break missingId;
      }

      // The root cast comes after every lookup succeeds.
      return new LayoutInputPicBinding((RelativeLayout) rootView, inputEt, inputHint, repairImg);
    }
    // Reached only on a break. For example, input_et present but input_hint absent yields a
    // message ending in :id/input_hint, and repair_img is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
