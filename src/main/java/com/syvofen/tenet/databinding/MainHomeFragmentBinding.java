/*
 * Binds the home fragment layout, whose RelativeLayout root contains a refresh layout and a nested
 * scroll view. The header shows the current unit with location and more images, a switch area and
 * a pass code image. Below it are a main banner, a menu list, a notice marquee, event and property
 * banners and a recommend list. inflate passes the tree to bind, which looks up each required ID
 * in alphabetical order, stops at the first missing one and throws with its name. Otherwise it
 * builds a binding whose public final fields give direct, non-null access to those views.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.widget.marquee.NoticeMarqueeView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * {@link ViewBinding} implementation for {@code R.layout.main_home_fragment}.
 */
public final class MainHomeFragmentBinding implements ViewBinding {
  /**
   * The RelativeLayout given to bind, returned unchanged by getRoot; all public fields are views
   * found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentPunit;

  @NonNull
  public final ImageView currentPunitLocationImage;

  @NonNull
  public final ImageView currentPunitMoreImage;

  /**
   * eventBannerView, mainBannerView and propertyBannerView are all BannerViewPager, so only the ID
   * used in bind decides which banner each field holds.
   */
  @NonNull
  public final BannerViewPager eventBannerView;

  @NonNull
  public final FrameLayout eventContainerLayout;

  @NonNull
  public final TextView eventMore;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final BannerViewPager mainBannerView;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final FrameLayout noticeContainerLayout;

  @NonNull
  public final NoticeMarqueeView noticeMarquee;

  @NonNull
  public final TextView noticeMore;

  @NonNull
  public final ImageView passCodeImage;

  @NonNull
  public final BannerViewPager propertyBannerView;

  @NonNull
  public final FrameLayout recommendContainerLayout;

  @NonNull
  public final TextView recommendMore;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout switchPunitLayout;

  /**
   * The constructor is private, so every instance comes from bind with all lookups already checked
   * for null.
   */
  private MainHomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView currentPunit,
      @NonNull ImageView currentPunitLocationImage, @NonNull ImageView currentPunitMoreImage,
      @NonNull BannerViewPager eventBannerView, @NonNull FrameLayout eventContainerLayout,
      @NonNull FrameLayout eventLayout, @NonNull TextView eventMore,
      @NonNull LinearLayout headerLayout, @NonNull BannerViewPager mainBannerView,
      @NonNull RecyclerView menuRecycler, @NonNull FrameLayout noticeContainerLayout,
      @NonNull NoticeMarqueeView noticeMarquee, @NonNull TextView noticeMore,
      @NonNull ImageView passCodeImage, @NonNull BannerViewPager propertyBannerView,
      @NonNull FrameLayout recommendContainerLayout, @NonNull LinearLayout recommendLayout,
      @NonNull TextView recommendMore, @NonNull RecyclerView recommendRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout switchPunitLayout) {
    this.rootView = rootView;
    this.currentPunit = currentPunit;
    this.currentPunitLocationImage = currentPunitLocationImage;
    this.currentPunitMoreImage = currentPunitMoreImage;
    this.eventBannerView = eventBannerView;
    this.eventContainerLayout = eventContainerLayout;
    this.eventMore = eventMore;
    this.headerLayout = headerLayout;
    this.mainBannerView = mainBannerView;
    this.menuRecycler = menuRecycler;
    this.noticeContainerLayout = noticeContainerLayout;
    this.noticeMarquee = noticeMarquee;
    this.noticeMore = noticeMore;
    this.passCodeImage = passCodeImage;
    this.propertyBannerView = propertyBannerView;
    this.recommendContainerLayout = recommendContainerLayout;
    this.recommendMore = recommendMore;
    this.recommendRecycler = recommendRecycler;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.switchPunitLayout = switchPunitLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand afterwards, so bind receives this layout's
    // root rather than parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.main_home_fragment, parent, false);
    // attachToParent set to true with a null parent fails at addView, before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, break leaves this block with id still naming that view, and the
    // code after it turns id into a message. A tree missing only notice_marquee reports
    // notice_marquee.
    missingId: {
      // The order is alphabetical by ID name, so when several views are absent, the one whose name
      // sorts first is reported.
      id = R.id.current_punit;
      TextView currentPunit = rootView.findViewById(id);
      if (currentPunit == null) {
        break missingId;
      }

      id = R.id.current_punit_location_image;
      // The result is cast to the declared type. A view carrying this ID but of another class
      // throws ClassCastException instead of the missing-ID error.
      ImageView currentPunitLocationImage = rootView.findViewById(id);
      if (currentPunitLocationImage == null) {
        break missingId;
      }

      id = R.id.current_punit_more_image;
      ImageView currentPunitMoreImage = rootView.findViewById(id);
      if (currentPunitMoreImage == null) {
        break missingId;
      }

      id = R.id.event_banner_view;
      BannerViewPager eventBannerView = rootView.findViewById(id);
      if (eventBannerView == null) {
        break missingId;
      }

      id = R.id.event_container_layout;
      FrameLayout eventContainerLayout = rootView.findViewById(id);
      if (eventContainerLayout == null) {
        break missingId;
      }

      // event_layout must be present as a FrameLayout for bind to succeed, like every ID checked
      // in this block.
      id = R.id.event_layout;
      FrameLayout eventLayout = rootView.findViewById(id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.event_more;
      TextView eventMore = rootView.findViewById(id);
      if (eventMore == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.main_banner_view;
      BannerViewPager mainBannerView = rootView.findViewById(id);
      if (mainBannerView == null) {
        break missingId;
      }

      id = R.id.menu_recycler;
      RecyclerView menuRecycler = rootView.findViewById(id);
      if (menuRecycler == null) {
        break missingId;
      }

      id = R.id.notice_container_layout;
      FrameLayout noticeContainerLayout = rootView.findViewById(id);
      if (noticeContainerLayout == null) {
        break missingId;
      }

      id = R.id.notice_marquee;
      NoticeMarqueeView noticeMarquee = rootView.findViewById(id);
      if (noticeMarquee == null) {
        break missingId;
      }

      id = R.id.notice_more;
      TextView noticeMore = rootView.findViewById(id);
      if (noticeMore == null) {
        break missingId;
      }

      id = R.id.pass_code_image;
      ImageView passCodeImage = rootView.findViewById(id);
      if (passCodeImage == null) {
        break missingId;
      }

      id = R.id.property_banner_view;
      BannerViewPager propertyBannerView = rootView.findViewById(id);
      if (propertyBannerView == null) {
        break missingId;
      }

      id = R.id.recommend_container_layout;
      FrameLayout recommendContainerLayout = rootView.findViewById(id);
      if (recommendContainerLayout == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      LinearLayout recommendLayout = rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommend_more;
      TextView recommendMore = rootView.findViewById(id);
      if (recommendMore == null) {
        break missingId;
      }

      id = R.id.recommend_recycler;
      RecyclerView recommendRecycler = rootView.findViewById(id);
      if (recommendRecycler == null) {
        break missingId;
      }

      // This ID and switchPunitLayout use camelCase, while the others use underscores; each must
      // match the layout's ID exactly or the lookup returns null.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchPunitLayout;
      LinearLayout switchPunitLayout = rootView.findViewById(id);
      if (switchPunitLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. The three BannerViewPager and
      // several FrameLayout and TextView arguments sit side by side, so a swap still compiles but
      // binds the wrong views. The RelativeLayout cast runs only after every lookup has passed.
      return new MainHomeFragmentBinding((RelativeLayout) rootView, currentPunit,
          currentPunitLocationImage, currentPunitMoreImage, eventBannerView, eventContainerLayout,
          eventLayout, eventMore, headerLayout, mainBannerView, menuRecycler,
          noticeContainerLayout, noticeMarquee, noticeMore, passCodeImage, propertyBannerView,
          recommendContainerLayout, recommendLayout, recommendMore, recommendRecycler, refreshLayout,
          scrollView, switchPunitLayout);
    }
    // getResourceName expands the numeric ID into package:id/name form. A missing pass_code_image
    // reports "Missing required view with ID: com.syvofen.tenet:id/pass_code_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
