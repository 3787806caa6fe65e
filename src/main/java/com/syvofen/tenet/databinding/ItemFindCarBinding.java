/*
 * Inflates or binds item_find_car and exposes its views as public final fields: the LinearLayout
 * root again as all, TextViews plate_hint and plate_text, and an ImageView plate_img. The inflate
 * overloads hand the view to bind, which checks the three children in order and throws for the
 * first one missing; after that the fields can be read directly.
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

public final class ItemFindCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, typed as LinearLayout; it is set once in the constructor and is
   * never null after a successful bind.
   */
  @NonNull
  public final LinearLayout all;

  @NonNull
  public final TextView plateHint;

  @NonNull
  public final ImageView plateImg;

  @NonNull
  public final TextView plateText;

  private ItemFindCarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout all,
      @NonNull TextView plateHint, @NonNull ImageView plateImg, @NonNull TextView plateText) {
    this.rootView = rootView;
    this.all = all;
    this.plateHint = plateHint;
    this.plateImg = plateImg;
    this.plateText = plateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindCarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before a missing child could be reported.
      LinearLayout all = (LinearLayout) rootView;

      id = R.id.plate_hint;
      TextView plateHint = rootView.findViewById(id);
      if (plateHint == null) {
        break missingId;
      }

      id = R.id.plate_img;
      // plate_img must be an ImageView or a subclass; a view of another type with this id throws
      // ClassCastException here.
      ImageView plateImg = rootView.findViewById(id);
      if (plateImg == null) {
        break missingId;
      }

      id = R.id.plate_text;
      TextView plateText = rootView.findViewById(id);
      if (plateText == null) {
        break missingId;
      }

      return new ItemFindCarBinding((LinearLayout) rootView, all, plateHint, plateImg, plateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
