/*
 * Binds an already-inflated view that must contain an EditText with id np__numberpicker_input. No
 * inflate methods are present, so the caller builds the tree and passes it to bind.
 */
package com.syvofen.tenet.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class NumberPickerWithSelectorWheelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The root is kept as a plain View, so bind accepts any root type and makes no cast.
   */
  private NumberPickerWithSelectorWheelBinding(@NonNull View rootView, @NonNull EditText input) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerWithSelectorWheelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the exception names its id.
    int id;
    missingId: {
      // The single lookup; if it is null, this id is the one named in the exception.
      id = R.id.np__numberpicker_input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      return new NumberPickerWithSelectorWheelBinding(rootView, input);
    }
    // Reached only when the EditText was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
