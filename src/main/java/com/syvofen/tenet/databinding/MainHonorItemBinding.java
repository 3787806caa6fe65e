/*
 * Connects the main_honor_item layout to code. inflate turns the layout resource into a view tree
 * and passes its root to bind. bind casts that root to LinearLayout and requires views under
 * image, label_text, name_text and tag_text before it builds the binding that getRoot reads from.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainHonorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MainHonorItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull CircleImageView image, @NonNull TextView labelText, @NonNull TextView nameText,
      @NonNull TextView tagText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHonorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHonorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // parent, so bind gets the LinearLayout. parent only supplies layout params, and
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.main_honor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHonorItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // instead of the missing-view message.
    LinearLayout rootLayout = (LinearLayout) rootView;
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      return new MainHonorItemBinding(rootLayout, rootLayout, image, labelText, nameText, tagText);
    }
    // break leaves id at the failing lookup. With image found and label_text absent, id is
    // R.id.label_text and the message ends in a name like package:id/label_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
