/*
 * Binds the description fragment layout, whose FrameLayout root contains a refresh layout and a
 * nested scroll view. The header shows the current property and unit with a logo and background
 * image. The honor, life and news sections each have a container, a list or banner and a "more"
 * text, and there are entries for contact, feedback and service team. inflate passes the inflated
 * tree to bind, which finds every required view by ID, throws on the first one missing, and
 * otherwise hands them to the private constructor, which copies them into public final fields.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * {@link ViewBinding} implementation for {@code R.layout.main_description_fragment}.
 */
public final class MainDescriptionFragmentBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind. getRoot returns this same object, and the public fields below
   * are views found under it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is non-null once the constructor returns, because bind reaches the
   * constructor only after each lookup has produced a view.
   */
  @NonNull
  public final LinearLayout contactPropertyLayout;

  @NonNull
  public final LinearLayout currentPropertyLayout;

  @NonNull
  public final TextView currentPropertyName;

  @NonNull
  public final TextView currentPunit;

  @NonNull
  public final ImageView currentPunitMoreImage;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout honorContainerLayout;

  @NonNull
  public final LinearLayout honorLayout;

  @NonNull
  public final TextView honorMore;

  @NonNull
  public final TextView honorNameText;

  @NonNull
  public final RecyclerView honorRecycler;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final BannerViewPager lifeBannerView;

  @NonNull
  public final LinearLayout lifeContainerLayout;

  @NonNull
  public final LinearLayout lifeLayout;

  @NonNull
  public final RecyclerView lifeMenuRecycler;

  @NonNull
  public final FrameLayout newsContainerLayout;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final TextView newsMore;

  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final CircleImageView punitLogo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout serviceTeamLayout;

  /**
   * The constructor is private, so instances come only from bind, which supplies every argument
   * after checking it for null.
   */
  private MainDescriptionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contactPropertyLayout, @NonNull LinearLayout currentPropertyLayout,
      @NonNull TextView currentPropertyName, @NonNull TextView currentPunit,
      @NonNull ImageView currentPunitMoreImage, @NonNull LinearLayout feedbackLayout,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout honorContainerLayout,
      @NonNull LinearLayout honorLayout, @NonNull TextView honorMore,
      @NonNull TextView honorNameText, @NonNull RecyclerView honorRecycler,
      @NonNull ImageView imageBackground, @NonNull BannerViewPager lifeBannerView,
      @NonNull LinearLayout lifeContainerLayout, @NonNull LinearLayout lifeLayout,
      @NonNull RecyclerView lifeMenuRecycler, @NonNull FrameLayout mainContainer,
      @NonNull FrameLayout newsContainerLayout,
      @NonNull LinearLayout newsLayout, @NonNull TextView newsMore,
      @NonNull RecyclerView newsRecycler, @NonNull CircleImageView punitLogo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout serviceTeamLayout) {
    this.rootView = rootView;
    this.contactPropertyLayout = contactPropertyLayout;
    this.currentPropertyLayout = currentPropertyLayout;
    this.currentPropertyName = currentPropertyName;
    this.currentPunit = currentPunit;
    this.currentPunitMoreImage = currentPunitMoreImage;
    this.feedbackLayout = feedbackLayout;
    this.headerLayout = headerLayout;
    this.honorContainerLayout = honorContainerLayout;
    this.honorLayout = honorLayout;
    this.honorMore = honorMore;
    this.honorNameText = honorNameText;
    this.honorRecycler = honorRecycler;
    this.imageBackground = imageBackground;
    this.lifeBannerView = lifeBannerView;
    this.lifeContainerLayout = lifeContainerLayout;
    this.lifeLayout = lifeLayout;
    this.lifeMenuRecycler = lifeMenuRecycler;
    this.newsContainerLayout = newsContainerLayout;
    this.newsLayout = newsLayout;
    this.newsMore = newsMore;
    this.newsRecycler = newsRecycler;
    this.punitLogo = punitLogo;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.serviceTeamLayout = serviceTeamLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards so that the returned View is this
    // layout's root, not parent, which is what bind needs to find the views below.
    View root = inflater.inflate(R.layout.main_description_fragment, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDescriptionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the code after this block, with id left at the ID that failed, so
    // exactly one missing view is reported even if several are absent.
    missingId: {
      // Lookups run in alphabetical order of ID name. If both feedback_layout and news_more were
      // absent, the message would name feedback_layout because it is checked first.
      id = R.id.contact_property_layout;
      LinearLayout contactPropertyLayout = rootView.findViewById(id);
      if (contactPropertyLayout == null) {
        break missingId;
      }

      id = R.id.current_property_layout;
      LinearLayout currentPropertyLayout = rootView.findViewById(id);
      if (currentPropertyLayout == null) {
        break missingId;
      }

      id = R.id.current_property_name;
      // findViewById's result is cast to the declared variable type. A view with this ID but of a
      // different class throws ClassCastException here instead of reaching the missing-ID message.
      TextView currentPropertyName = rootView.findViewById(id);
      if (currentPropertyName == null) {
        break missingId;
      }

      id = R.id.current_punit;
      TextView currentPunit = rootView.findViewById(id);
      if (currentPunit == null) {
        break missingId;
      }

      id = R.id.current_punit_more_image;
      ImageView currentPunitMoreImage = rootView.findViewById(id);
      if (currentPunitMoreImage == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.honor_container_layout;
      LinearLayout honorContainerLayout = rootView.findViewById(id);
      if (honorContainerLayout == null) {
        break missingId;
      }

      id = R.id.honor_layout;
      LinearLayout honorLayout = rootView.findViewById(id);
      if (honorLayout == null) {
        break missingId;
      }

      id = R.id.honor_more;
      TextView honorMore = rootView.findViewById(id);
      if (honorMore == null) {
        break missingId;
      }

      id = R.id.honor_name_text;
      TextView honorNameText = rootView.findViewById(id);
      if (honorNameText == null) {
        break missingId;
      }

      id = R.id.honor_recycler;
      RecyclerView honorRecycler = rootView.findViewById(id);
      if (honorRecycler == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = rootView.findViewById(id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.life_banner_view;
      BannerViewPager lifeBannerView = rootView.findViewById(id);
      if (lifeBannerView == null) {
        break missingId;
      }

      id = R.id.life_container_layout;
      LinearLayout lifeContainerLayout = rootView.findViewById(id);
      if (lifeContainerLayout == null) {
        break missingId;
      }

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

      // main_container must exist as a FrameLayout for bind to succeed, just like every other ID
      // checked here.
      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.news_container_layout;
      FrameLayout newsContainerLayout = rootView.findViewById(id);
      if (newsContainerLayout == null) {
        break missingId;
      }

      id = R.id.news_layout;
      LinearLayout newsLayout = rootView.findViewById(id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.news_more;
      TextView newsMore = rootView.findViewById(id);
      if (newsMore == null) {
        break missingId;
      }

      id = R.id.news_recycler;
      RecyclerView newsRecycler = rootView.findViewById(id);
      if (newsRecycler == null) {
        break missingId;
      }

      id = R.id.punit_logo;
      CircleImageView punitLogo = rootView.findViewById(id);
      if (punitLogo == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The ID names must match the layout exactly; a renamed ID in the layout makes this lookup
      // return null and bind fail at runtime, not at compile time.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_team_layout;
      LinearLayout serviceTeamLayout = rootView.findViewById(id);
      if (serviceTeamLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // such as the LinearLayout pairs and TextView pairs, so a swap would still compile but bind
      // the wrong view to a field. The FrameLayout cast runs only after all lookups pass.
      return new MainDescriptionFragmentBinding((FrameLayout) rootView, contactPropertyLayout,
          currentPropertyLayout, currentPropertyName, currentPunit, currentPunitMoreImage,
          feedbackLayout, headerLayout, honorContainerLayout, honorLayout, honorMore, honorNameText,
          honorRecycler, imageBackground, lifeBannerView, lifeContainerLayout, lifeLayout,
          lifeMenuRecycler, mainContainer, newsContainerLayout, newsLayout, newsMore, newsRecycler,
          punitLogo, refreshLayout, scrollView, serviceTeamLayout);
    }
    // getResourceName gives the package:type/entry form. A missing current_punit yields "Missing
    // required view with ID: com.syvofen.tenet:id/current_punit".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled with NullPointerException, so callers of inflate or
    // bind see this exception rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
