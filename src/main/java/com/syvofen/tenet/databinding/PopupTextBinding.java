/*
 * Wraps the popup_text layout, whose root is itself a TextView, in a binding. Both inflate
 * overloads end in bind. bind only checks for null and casts the root, because the layout has no
 * child ids to look up.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class PopupTextBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private PopupTextBinding(@NonNull TextView root, @NonNull TextView txtMore) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static PopupTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches by hand. If attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextBinding bind(@NonNull View rootView) {
    // Checks the non-null-annotated argument explicitly, so a null root fails here with a message
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The textView argument is the root itself; a root that is not a TextView makes this cast
    // throw ClassCastException.
    TextView textView = (TextView) rootView;

    return new PopupTextBinding((TextView) rootView, textView);
  }
}
