/*
 * Inflates or binds the activity_ble_navi layout and holds typed references to its RelativeLayout
 * root and nine child views, one of which is a BleMapView. Both inflate overloads lead to bind.
 * bind looks up each child by id in a fixed order and builds the holder only once all nine are
 * found; otherwise it throws, naming the first absent id. Callers then reach the views through the
 * public final fields and use getRoot() as the top of the inflated tree.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.module.querycar.BleMapView;
import com.syvofen.tenet.R;

/**
 * The constructor is private and bind calls it only after every lookup returned non-null, so each
 * field is set once and is never null.
 */
public final class ActivityBleNaviBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final LinearLayout bleNaviLinear;

  @NonNull
  public final RadioGroup bleNaviRg;

  /**
   * Typed as BleMapView, so the view with id blemapview must be that class or a subclass; any
   * other view type makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final BleMapView blemapview;

  @NonNull
  public final TextView buttomTv;

  @NonNull
  public final TextView des;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final TextView text;

  /**
   * The child views are checked by bind before this runs, and kept.
   */
  private ActivityBleNaviBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull LinearLayout bleNaviLinear, @NonNull RadioGroup bleNaviRg,
      @NonNull BleMapView blemapview, @NonNull TextView buttomTv, @NonNull TextView des,
      @NonNull EditText editText, @NonNull ImageView emptyView, @NonNull TextView text) {
    this.rootView = rootView;
    this.add = add;
    this.bleNaviLinear = bleNaviLinear;
    this.bleNaviRg = bleNaviRg;
    this.blemapview = blemapview;
    this.buttomTv = buttomTv;
    this.des = des;
    this.editText = editText;
    this.emptyView = emptyView;
    this.text = text;
  }

  /**
   * Returns the same view bind received, cast to RelativeLayout; no new view is created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleNaviBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so this method does any attaching itself; a non-null parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_ble_navi, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly; a null parent
    // here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is absent the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBleNaviBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // The lookups run in this order, so if both add and text are absent the error names add,
      // because the block is left at the first null.
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.ble_navi_linear;
      LinearLayout bleNaviLinear = rootView.findViewById(id);
      if (bleNaviLinear == null) {
        break missingId;
      }

      id = R.id.ble_navi_rg;
      RadioGroup bleNaviRg = rootView.findViewById(id);
      if (bleNaviRg == null) {
        break missingId;
      }

      id = R.id.blemapview;
      BleMapView blemapview = rootView.findViewById(id);
      if (blemapview == null) {
        break missingId;
      }

      id = R.id.buttom_tv;
      TextView buttomTv = rootView.findViewById(id);
      if (buttomTv == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the root itself to be a
      // RelativeLayout.
      return new ActivityBleNaviBinding((RelativeLayout) rootView, add, bleNaviLinear, bleNaviRg,
          blemapview, buttomTv, des, editText, emptyView, text);
    }
    // getResourceName returns the package:type/entry form, so an absent blemapview is reported as
    // a name ending in :id/blemapview; this call runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; the message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
