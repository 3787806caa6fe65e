/*
 * Binds the item_take_stairs layout, whose root is itself a TextView with no child lookups. bind
 * casts the root twice to the same TextView and keeps only the root for getRoot.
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

public final class ItemTakeStairsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTakeStairsBinding(@NonNull TextView rootView, @NonNull TextView rootText) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeStairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeStairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; attaching is left to the addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_take_stairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeStairsBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check turns a null argument into a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootText is the same object as the root; a root of any other type throws ClassCastException
    // here.
    TextView rootText = (TextView) rootView;

    return new ItemTakeStairsBinding((TextView) rootView, rootText);
  }
}
