/*
 * Inflates or binds the activity_channel layout, whose root is a RelativeLayout, and checks that
 * it holds two RecyclerViews and a LinearLayout. Both inflate overloads call bind, which looks up
 * those three ids in order and throws on the first one absent. Only the root is kept and returned
 * by getRoot().
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ActivityChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three checked children are passed but not stored; only rootView is kept.
   */
  private ActivityChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView editRecyclerView, @NonNull LinearLayout previewLayout,
      @NonNull RecyclerView previewRecyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the flag is checked below instead.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // Checked first, so if editRecyclerView and previewRecyclerView are both absent the error
      // names editRecyclerView.
      id = R.id.editRecyclerView;
      RecyclerView editRecyclerView = rootView.findViewById(id);
      if (editRecyclerView == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      LinearLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.previewRecyclerView;
      RecyclerView previewRecyclerView = rootView.findViewById(id);
      if (previewRecyclerView == null) {
        break missingId;
      }

      // Runs only when all three were found, and the root must be a RelativeLayout for the cast to
      // succeed.
      return new ActivityChannelBinding((RelativeLayout) rootView, editRecyclerView, previewLayout,
          previewRecyclerView);
    }
    // id still holds the lookup that failed, and it is converted to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
