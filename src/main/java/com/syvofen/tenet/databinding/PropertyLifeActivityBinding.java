/*
 * Binds the property_life_activity layout and exposes a banner pager, a menu RecyclerView and a
 * SmartRefreshLayout under the root LinearLayout. bind looks up four views in order, including a
 * life_layout container, and constructs the binding only when all of them are present. Both
 * inflate overloads end in bind, so the same checks apply however the view was created.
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
import com.zhpan.bannerview.BannerViewPager;

public final class PropertyLifeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.life_banner_view, so the field name and the layout id differ; renaming one
   * side does not rename the other.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final RecyclerView lifeMenuRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PropertyLifeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull LinearLayout lifeLayout,
      @NonNull RecyclerView lifeMenuRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.lifeMenuRecycler = lifeMenuRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyLifeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyLifeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in the next step, after inflation
    // has finished.
    View root = inflater.inflate(R.layout.property_life_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyLifeActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with the id of the first missing view.
    missingId: {
      id = R.id.life_banner_view;
      BannerViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }
      // life_layout is required: if the layout drops it, bind throws even when the banner, menu
      // and refresh views are all present.
      id = R.id.life_layout;
      LinearLayout lifeLayout = rootView.findViewById(id);
      if (lifeLayout == null) {
        break missingId;
      }
      id = R.id.life_menu_recycler;
      RecyclerView lifeMenuRecycler = rootView.findViewById(id);
      if (lifeMenuRecycler == null) {
        break missingId;
      }
      // refreshLayout is looked up last, so when two views are missing the exception names the one
      // earlier in this sequence.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Reached only after all four lookups succeed; the LinearLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new PropertyLifeActivityBinding((LinearLayout) rootView, bannerViewPager, lifeLayout,
          lifeMenuRecycler, refreshLayout);
    }
    // getResourceName turns the failing numeric id back into its resource name, so the message
    // reads as a layout id rather than a bare number.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
