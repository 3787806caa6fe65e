/*
 * Inflates the property_service_evaluate_dialog layout and hands back ten named child views as
 * public final fields. These are a commit TextView, a content EditText, record and play image and
 * status views, a delete ImageView with its layout, the play layout, and a score RatingBar. Both
 * inflate overloads funnel into bind, which looks each view up in a fixed order. It either builds
 * the binding with all of them or throws on the first one absent. Callers read the fields after
 * inflating; nothing here attaches listeners or holds other state.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.view.RatingBar;

public final class PropertyServiceEvaluateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ImageView play;

  @NonNull
  public final LinearLayout playLayout;

  @NonNull
  public final TextView playStatus;

  @NonNull
  public final ImageView record;

  @NonNull
  public final TextView recordStatus;

  @NonNull
  public final RatingBar score;

  private PropertyServiceEvaluateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commit, @NonNull EditText content, @NonNull LinearLayout root,
      @NonNull ImageView delete, @NonNull LinearLayout deleteLayout, @NonNull ImageView play,
      @NonNull LinearLayout playLayout, @NonNull TextView playStatus, @NonNull ImageView record,
      @NonNull TextView recordStatus, @NonNull RatingBar score) {
    this.rootView = rootView;
    this.commit = commit;
    this.content = content;
    this.delete = delete;
    this.deleteLayout = deleteLayout;
    this.play = play;
    this.playLayout = playLayout;
    this.playStatus = playStatus;
    this.record = record;
    this.recordStatus = recordStatus;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyServiceEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyServiceEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent here; attaching is done by addView, so the
    // returned binding is the same whether or not the view is attached.
    View root = inflater.inflate(R.layout.property_service_evaluate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyServiceEvaluateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root cast happens after the commit and content lookups. A root that is not a
      // LinearLayout but also lacks commit therefore reports the missing id instead of a
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      LinearLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playLayout;
      LinearLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playStatus;
      TextView playStatus = rootView.findViewById(id);
      if (playStatus == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recordStatus;
      TextView recordStatus = rootView.findViewById(id);
      if (recordStatus == null) {
        break missingId;
      }

      // score is the last lookup, so reaching the return below means all ten ids were found within
      // this root's tree.
      id = R.id.score;
      RatingBar score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      return new PropertyServiceEvaluateDialogBinding((LinearLayout) rootView, commit, content,
          root, delete, deleteLayout, play, playLayout, playStatus, record, recordStatus, score);
    }
    // For example, a layout lacking playStatus but having every earlier view leaves id at
    // R.id.playStatus, and getResourceName turns it into the package:id/playStatus form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
