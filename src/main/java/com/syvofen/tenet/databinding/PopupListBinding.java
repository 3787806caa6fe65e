/*
 * Wraps the popup_list layout, whose root is itself a ListView, in a binding. Both inflate
 * overloads end in bind. bind has no child ids to look up, so it only checks for null and casts
 * the root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class PopupListBinding implements ViewBinding {
  @NonNull
  private final ListView root;

  private PopupListBinding(@NonNull ListView root, @NonNull ListView listView) {
    this.root = root;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return root;
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches by hand. If attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListBinding bind(@NonNull View rootView) {
    // Checks the non-null-annotated argument explicitly, so a null root fails here with a message
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The listView argument is the root itself; a root of any other type makes this cast throw
    // ClassCastException.
    ListView listView = (ListView) rootView;

    return new PopupListBinding((ListView) rootView, listView);
  }
}
