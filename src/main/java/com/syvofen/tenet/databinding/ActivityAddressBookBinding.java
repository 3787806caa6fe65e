/*
 * Inflates the address book layout and checks that its list, its filter field and the filter's
 * container are all present before returning a binding. Both inflate overloads lead into bind.
 * bind looks up each required id in a fixed order. It either wraps the root LinearLayout or
 * throws, naming the first id it could not find.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.view.ClearEditText;

public final class ActivityAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAddressBookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressBookRe, @NonNull ClearEditText filterEdit,
      @NonNull LinearLayout filterEditLl) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with parent.addView
   * below.
   */
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while the attachment is left to the
    // explicit addView step.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The first failed lookup breaks out of this block, so id still holds that view's id. When
    // every lookup succeeds, the return inside the block runs and the throw below is never
    // reached.
    missingId: {
      id = R.id.address_book_re;
      RecyclerView addressBookRe = rootView.findViewById(id);
      if (addressBookRe == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.filter_edit_ll;
      LinearLayout filterEditLl = rootView.findViewById(id);
      if (filterEditLl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityAddressBookBinding((LinearLayout) rootView, addressBookRe, filterEdit,
          filterEditLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
