/*
 * Binds the view_open_door_loading layout. inflate builds the view tree and hands its root to
 * bind, which finds eight child views by id, including a custom CountDownView and a GifImageView.
 * The lookups run in a fixed order and stop at the first missing id, which is reported by resource
 * name in a NullPointerException. Only a complete tree produces an instance, which wraps the root
 * cast to LinearLayout.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.meltevel.door.view.CountDownView;

import pl.droidsonroids.gif.GifImageView;

public final class ViewOpenDoorLoadingBinding implements ViewBinding {
  /**
   * Root LinearLayout kept by the constructor and returned by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  private ViewOpenDoorLoadingBinding(@NonNull LinearLayout root, @NonNull TextView again,
      @NonNull CountDownView countDown, @NonNull GifImageView gifView, @NonNull ImageView help,
      @NonNull ImageView loadingImg, @NonNull TextView loadingInfo, @NonNull TextView loadingTip,
      @NonNull TextView title) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewOpenDoorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenDoorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; because attachToRoot is false, the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.view_open_door_loading, parent, false);
    // When true, parent must be non-null; calling addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenDoorLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.again;
      TextView again = rootView.findViewById(id);
      if (again == null) {
        break missingId;
      }

      // The layout id is count_down while the local name is camelCase, so renaming the id in the
      // layout means changing this R.id reference too.
      id = R.id.count_down;
      CountDownView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.gif_view;
      // findViewById's result is cast on assignment, so if gif_view belongs to a view of another
      // class, a ClassCastException is thrown instead of reaching the null check.
      GifImageView gifView = rootView.findViewById(id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ImageView loadingImg = rootView.findViewById(id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.loading_info;
      TextView loadingInfo = rootView.findViewById(id);
      if (loadingInfo == null) {
        break missingId;
      }

      id = R.id.loading_tip;
      TextView loadingTip = rootView.findViewById(id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast fails with ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ViewOpenDoorLoadingBinding((LinearLayout) rootView, again, countDown, gifView,
          help, loadingImg, loadingInfo, loadingTip, title);
    }
    // id still holds the value from the step that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
