/*
 * Inflates the contact list screen layout and binds its RecyclerView and the SmartRefreshLayout
 * around it, so a screen holds one object in place of repeated lookups. Both inflate overloads
 * route through bind, which looks the views up in a fixed order. The first id not found stops the
 * lookup and is reported by name in a NullPointerException.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for property_contact_list_activity, exposing the list and its refresh wrapper as public
 * fields.
 */
public final class PropertyContactListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PropertyContactListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyContactListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root has no layout params from a container until it is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyContactListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; adding it is
    // left to addView below, which keeps the value returned here the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.property_contact_list_activity, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyContactListActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with the id of the first missing view.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here, after both child views
      // were found.
      return new PropertyContactListActivityBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    // The id left in id is the one that failed, so the message names the recycler view if both are
    // missing.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
