/*
 * Inflates or wraps the item_thing layout and checks that its RelativeLayout root holds an
 * ImageView with id delete and EditTexts with ids thing_name and thing_num. Both inflate overloads
 * hand off to bind, which looks these up in order, treats the root itself as item, and throws on
 * the first missing view. The binding keeps only the root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ItemThingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemThingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull RelativeLayout item, @NonNull EditText thingName, @NonNull EditText thingNum) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater never attaches; when attachToParent is true, addView does it
    // below and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_thing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThingBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so after a break the exception names the view that
    // came back null; thing_num is checked only if delete and thing_name were found.
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // item is the root itself rather than a looked-up child; a non-RelativeLayout root throws
      // ClassCastException at this cast, before thing_name is looked up.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.thing_name;
      EditText thingName = rootView.findViewById(id);
      if (thingName == null) {
        break missingId;
      }

      id = R.id.thing_num;
      EditText thingNum = rootView.findViewById(id);
      if (thingNum == null) {
        break missingId;
      }

      return new ItemThingBinding((RelativeLayout) rootView, delete, item, thingName, thingNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
