/*
 * Binds the main activity layout: a RelativeLayout root holding a BottomNavigationViewEx and a
 * ViewPager2, exposed as public final fields next to getRoot. Callers use inflate, or bind on a
 * tree they already have. bind checks that both children exist by ID and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvofen.tenet.R;
import com.meltevel.widget.bottomnavigation.BottomNavigationViewEx;

/**
 * {@link ViewBinding} implementation for {@code R.layout.main_activity}.
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationViewEx tabNavigation;

  @NonNull
  public final ViewPager2 viewPager;

  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainLayout,
      @NonNull BottomNavigationViewEx tabNavigation, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabNavigation = tabNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating detached, so bind always receives this
    // layout's root rather than parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException even
    // when both children exist.
    RelativeLayout mainLayout = (RelativeLayout) rootView;
    int id;
    // id records the lookup in progress, and a break leaves it set to the missing ID. A tree
    // lacking only view_pager therefore reports view_pager, while one lacking both reports
    // tab_navigation.
    missingId: {
      id = R.id.tab_navigation;
      BottomNavigationViewEx tabNavigation = rootView.findViewById(id);
      if (tabNavigation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The same RelativeLayout is passed both as the root and as the main layout.
      return new MainActivityBinding(mainLayout, mainLayout, tabNavigation, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
