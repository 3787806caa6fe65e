/*
 * Inflates or wraps the item_my_home1 layout and checks that its required child views are present.
 * Both inflate overloads end in bind. bind looks up ten child views by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. An instance keeps only the
 * root LinearLayout, and getRoot is its one accessor.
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

public final class ItemMyHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind passes the root and each child view in lookup order, but only the root is assigned to a
   * field.
   */
  private ItemMyHome1Binding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView callNoText, @NonNull TextView callNumber,
      @NonNull TextView callPublicnumber, @NonNull TextView homeCodeChange,
      @NonNull TextView homeCodeText, @NonNull TextView itemHint,
      @NonNull LinearLayout linearCode, @NonNull TextView nameTv, @NonNull TextView personTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is left
    // to the explicit addView below, which runs only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_my_home1, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHome1Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block to the error path, with id still holding
    // the id that failed. findViewById searches the root itself and all its descendants.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.call_no_text;
      TextView callNoText = rootView.findViewById(id);
      if (callNoText == null) {
        break missingId;
      }

      id = R.id.call_number;
      TextView callNumber = rootView.findViewById(id);
      if (callNumber == null) {
        break missingId;
      }

      id = R.id.call_publicnumber;
      TextView callPublicnumber = rootView.findViewById(id);
      if (callPublicnumber == null) {
        break missingId;
      }

      id = R.id.home_code_change;
      TextView homeCodeChange = rootView.findViewById(id);
      if (homeCodeChange == null) {
        break missingId;
      }

      id = R.id.home_code_text;
      TextView homeCodeText = rootView.findViewById(id);
      if (homeCodeText == null) {
        break missingId;
      }

      id = R.id.item_hint;
      TextView itemHint = rootView.findViewById(id);
      if (itemHint == null) {
        break missingId;
      }

      id = R.id.linear_code;
      LinearLayout linearCode = rootView.findViewById(id);
      if (linearCode == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.person_tv;
      TextView personTv = rootView.findViewById(id);
      if (personTv == null) {
        break missingId;
      }

      return new ItemMyHome1Binding((LinearLayout) rootView, addressTv, callNoText, callNumber,
          callPublicnumber, homeCodeChange, homeCodeText, itemHint, linearCode, nameTv, personTv);
    }
    // If person_tv is absent, id is R.id.person_tv, and getResourceName returns a name of the form
    // package:id/person_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
