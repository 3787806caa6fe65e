/*
 * Binds the item_house2_member_check layout, whose root is a LinearLayout, to one object that
 * hands back that root. Both inflate overloads build the view tree and then call bind. bind looks
 * up fourteen child ids in a fixed order and stops at the first one that is absent. A missing id
 * ends in a NullPointerException naming that resource, so a layout that drops or renames any of
 * these views fails at bind time rather than later.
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

public final class ItemHouse2MemberCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, after it has found every child view and cast the
   * root to LinearLayout.
   */
  private ItemHouse2MemberCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView burName,
      @NonNull TextView call, @NonNull LinearLayout container, @NonNull TextView name,
      @NonNull TextView no, @NonNull LinearLayout optLayout, @NonNull TextView pass,
      @NonNull TextView reject, @NonNull TextView remark, @NonNull LinearLayout remarklayout,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView type,
      @NonNull TextView unit) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the returned root is not attached to anything.
   */
  @NonNull
  public static ItemHouse2MemberCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouse2MemberCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false here and done by addView below only when asked; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_house2_member_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouse2MemberCheckBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a break, it still holds the id that was not found;
    // for example, if call is absent, burName is found, id becomes R.id.call, and the message
    // names that resource.
    int id;
    // Labelled block used as an early exit: any missing view breaks out to the error path below,
    // and the normal path returns from inside.
    missingId: {
      id = R.id.burName;
      TextView burName = rootView.findViewById(id);
      if (burName == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.optLayout;
      LinearLayout optLayout = rootView.findViewById(id);
      if (optLayout == null) {
        break missingId;
      }

      id = R.id.pass;
      TextView pass = rootView.findViewById(id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarklayout;
      LinearLayout remarklayout = rootView.findViewById(id);
      if (remarklayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout; it runs only
      // after all fourteen lookups succeed.
      return new ItemHouse2MemberCheckBinding((LinearLayout) rootView, burName, call, container,
          name, no, optLayout, pass, reject, remark, remarklayout, status, time, type, unit);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
