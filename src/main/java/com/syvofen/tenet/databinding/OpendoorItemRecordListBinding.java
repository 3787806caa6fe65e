/*
 * Wraps the opendoor_item_record_list layout in a typed binding. Both inflate overloads build the
 * view tree from that resource and pass it to bind. bind looks up content, detailLayout, label,
 * time and title in that order and throws at the first one that is absent. A built instance holds
 * the root LinearLayout, which getRoot returns; the root also serves as rootLayout, so it needs no
 * lookup.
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

public final class OpendoorItemRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private OpendoorItemRecordListBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout, @NonNull TextView content,
      @NonNull LinearLayout detailLayout, @NonNull TextView label, @NonNull TextView time,
      @NonNull TextView title) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OpendoorItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpendoorItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so this returns the layout's own root, while a non-null
    // parent still supplies layout params. Attaching is done by hand below; passing true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.opendoor_item_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpendoorItemRecordListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A cast, not a lookup: a root that is not a LinearLayout throws ClassCastException before
      // any child is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayout detailLayout = rootView.findViewById(R.id.detailLayout);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(R.id.label);
      if (label == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new OpendoorItemRecordListBinding((LinearLayout) rootView, rootLayout, content,
          detailLayout, label, time, title);
    }
    // Example: if label is null, id still holds R.id.label from just before its lookup.
    // getResourceName gives a name of the form package:id/label, and the message ends with it;
    // time and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
