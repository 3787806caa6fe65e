/*
 * Connects the main_message_fragment layout to code through a LinearLayout root. inflate builds
 * the tree from the resource and passes it to bind. bind finds nine views by id in a fixed order
 * and throws on the first missing one; otherwise it hands them to the constructor. Callers then
 * reach those views through the eight public final fields, and the root through getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once in the constructor from a view that bind has already found, so
   * none is null once a binding exists.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSetRead;

  @NonNull
  public final ImageView ivAllCheck;

  @NonNull
  public final LinearLayout llAllCheck;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TextView tvAllCheck;

  /**
   * The constructor is private, so bind is the only way to get an instance, and its parameters
   * arrive in the same order as bind's lookups.
   */
  private MainMessageFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSetRead, @NonNull ImageView ivAllCheck, @NonNull LinearLayout llAllCheck,
      @NonNull RelativeLayout mainContainer, @NonNull RelativeLayout rlFooter,
      @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain,
      @NonNull TextView tvAllCheck) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSetRead = btnSetRead;
    this.ivAllCheck = ivAllCheck;
    this.llAllCheck = llAllCheck;
    this.rlFooter = rlFooter;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.tvAllCheck = tvAllCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the
    // caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, not parent. Attaching
    // is done by addView afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMessageFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSetRead;
      TextView btnSetRead = rootView.findViewById(id);
      if (btnSetRead == null) {
        break missingId;
      }

      id = R.id.ivAllCheck;
      ImageView ivAllCheck = rootView.findViewById(id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.llAllCheck;
      LinearLayout llAllCheck = rootView.findViewById(id);
      if (llAllCheck == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rlFooter;
      RelativeLayout rlFooter = rootView.findViewById(id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srlMain;
      SmartRefreshLayout srlMain = rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tvAllCheck;
      TextView tvAllCheck = rootView.findViewById(id);
      if (tvAllCheck == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all nine lookups, so a root of another type only fails
      // here, with ClassCastException, once every id is present.
      return new MainMessageFragmentBinding((LinearLayout) rootView, btnDelete, btnSetRead,
          ivAllCheck, llAllCheck, mainContainer, rlFooter, rvMain, srlMain, tvAllCheck);
    }
    // break leaves id holding the failed lookup. With btnDelete and btnSetRead found but
    // ivAllCheck absent, the message names ivAllCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
