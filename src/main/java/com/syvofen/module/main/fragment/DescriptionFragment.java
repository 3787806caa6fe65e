/*
 * Shows the property description page: a header with the property's about info, an honor list, a
 * life section with banner and menu grid, and a news list, all from one HouseCommonInfoVO.
 * initData2 wires refresh, per-section load states, click listeners and the scroll-driven header
 * colors, then asks a CommonInfoPresenterImpl to load. The presenter answers through the
 * CommonInfoView methods, and showCommonInfo stores the data in commonInfo and rebinds all four
 * sections. The separate click listener classes read that same field when tapped. Adapters are
 * created on the first bind and then reused; onDestroyView clears them, unregisters from EventBus
 * and destroys the presenter.
 */
package com.syvofen.module.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.App;
import com.syvofen.base.BaseFragment2;
import com.syvofen.bean.house.HouseHonorInfo;
import com.syvofen.bean.house.HouseLifeInfo;
import com.syvofen.bean.house.HouseNews;
import com.syvofen.property.presenter.CommonInfoPresenterImpl;
import com.syvofen.property.view.CommonInfoPresenter;
import com.syvofen.property.view.CommonInfoView;
import com.syvofen.util.WebUrlHelper;
import com.syvofen.config.RefreshConfig;
import com.syvofen.em.common.SetToReadEm;
import com.syvofen.event.beta.EventBetaExtra;
import com.syvofen.load.LoadingCallback;
import com.syvofen.load.empty.HonorEmptyCallback;
import com.syvofen.load.empty.LifeEmptyCallback;
import com.syvofen.load.empty.NewsEmptyCallback;
import com.syvofen.module.main.adapter.MainHonorListAdapter;
import com.syvofen.module.property.adapter.life.LifeMenuAdapter;
import com.syvofen.module.property.adapter.news.NewsListAdapter;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.MainDescriptionFragmentBinding;
import com.syvofen.util2.CallUiHelper;
import com.syvofen.view.banner.adapter.ImageBannerAdapter;
import com.syvofen.view.carousel.model.BannerImageItem;
import com.syvofen.view.skeleton.SkeletonConfig;
import com.syvofen.vo.house.HouseCommonInfoVO;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.loading.LoadingManager;
import com.meltevel.community.common.loading.core.LoadService;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DescriptionFragment extends BaseFragment2<MainDescriptionFragmentBinding> implements CommonInfoView {
    /**
     * Package-private so the click listener classes can read it at tap time; null until the
     * presenter delivers data.
     */
    HouseCommonInfoVO commonInfo;
    private CommonInfoPresenter presenter;
    private MainHonorListAdapter honorAdapter;
    private NewsListAdapter newsAdapter;
    private LifeMenuAdapter lifeMenuAdapter;
    /**
     * One LoadService per section; each bind method switches its own between loading, success and
     * empty.
     */
    private LoadService honorLoadService;
    private LoadService newsLoadService;
    private LoadService lifeLoadService;
    /**
     * Placeholder menu entry with id -1, appended after the first seven life items;
     * LifeMenuItemClick recognizes it by isLocalItem and this id and opens the full life screen.
     */
    final static HouseLifeInfo.Item MORE_ITEM = new HouseLifeInfo.Item(-1, "更多", true,R.mipmap.ic_life_menu_more);
    private void initScrollListener() {


        // Fades the header from translucent black with white text to white with dark text over the
        // first h pixels of scroll.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Previous scrollY after clamping; decides whether the next value is capped at h.
            private int lastScrollY = 0;
            private int h = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(130.0F);//这里就是在率头显示之前加入一个过渡区域的凳度值：130就为滚动到130的时候就显示出来了。
            private int alpha = 0;
            //浅色时背景的透明度，默认35，让背景略带颜色而不是完全透明。
            private int downAlpha = 35;

            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // While the previous position was under h, scrollY is capped at h, so a fling past
                // the threshold lands exactly on h and reaches alpha 255 through the middle branch
                // (255*h/h) instead of the scrollY > h branch.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                }
                lastScrollY = scrollY;
                if (scrollY <= 0) {
                    alpha = 0;
                    downAlpha = 35;
                } else if (scrollY > h) {
                    alpha = 255;
                    downAlpha = 255;
                } else {
                    // Worked example with h at 390 px (130dp at 3x density): scrollY 195 gives
                    // alpha 127 and downAlpha 127; scrollY 20 gives 13 for both, and downAlpha is
                    // then raised to 35.
                    alpha = (255 * scrollY) / h;
                    //这里根据滑动的距离来设置透明度
                    downAlpha = (255 * scrollY) / h;
                    //这里是限制透明度不要低于35。
                    if (downAlpha < 35) {
                        downAlpha = 35;
                    }
                }
                int titleTextColor;
                int titleBackgroundColor;
                // Three cases: at the top, a translucent black header with white text; fully
                // scrolled, a white header with item_title text; in between, a grey fade. At alpha
                // 127 the header is argb(127,127,127,127) and the text rgb(128,128,128).
                if (alpha <= 0) {
                    titleBackgroundColor = Color.argb(downAlpha, 0, 0, 0);
                    //白色界面文字
                    titleTextColor = getColorCompat(com.meltevel.web.R.color.white);
                } else if (alpha >= 255) {
                    //自己标题栏的背景色。
                    titleBackgroundColor = getColorCompat(com.meltevel.web.R.color.white);
                    //自己标题栏的文字颜色
                    titleTextColor = getColorCompat(R.color.item_title);
                } else {
                    //黑色渐变界面背景
                    titleBackgroundColor = Color.argb(downAlpha, alpha, alpha, alpha);
                    //黑色界面文字
                    titleTextColor = Color.rgb(255 - alpha, 255 - alpha, 255 - alpha);
                }
                // The same colors go to the header background, both title texts and the arrow
                // image's tint.
                applyTitleColors(titleBackgroundColor, titleTextColor);
            }
        });
        // Applies the colors the listener gives at scrollY 0, so the header looks right before the
        // first scroll event.
        applyTitleColors(Color.argb(35, 0, 0, 0), getColorCompat(com.meltevel.web.R.color.white));
    }

    private void applyTitleColors(int backgroundColor, int textColor) {
        binding.headerLayout.setBackgroundColor(backgroundColor);
        binding.currentPunit.setTextColor(textColor);
        binding.currentPropertyName.setTextColor(textColor);
        binding.currentPunitMoreImage.setColorFilter(textColor);
    }

    public static DescriptionFragment newInstance() {
        return new DescriptionFragment();
    }

    @Override
    protected void initData2() {
        CallUiHelper.adjustStatusBar(getActivity(), binding.headerLayout);
        // Registration here pairs with unregister in onDestroyView; onRefreshPunitEvent is
        // delivered only between the two.
        EventBus.getDefault().register(this);
        initRefresh();
        // The load services must exist before loadCommonInfo, since every bind method calls
        // showCallback or showSuccess on them without a null check.
        initLoadServices();
        initClickListeners();
        initScrollListener();
        // The presenter reports back through showCommonInfo, showError and the loading methods;
        // the refresh listener set up earlier reads this field only when a refresh fires, after
        // this assignment.
        presenter = new CommonInfoPresenterImpl(this);
        presenter.loadCommonInfo(true);
    }

    private void bindAboutInfo() {
        // Both branches set the background, so a later load without about info replaces an earlier
        // image with the default and hides the header.
        if (commonInfo != null && commonInfo.getAboutInfo() != null) {
            //物业信息
            binding.currentPropertyLayout.setVisibility(StringUtils2.isEmpty(commonInfo.getAboutInfo().getName()) ? View.GONE : View.VISIBLE);
            // The default image stands in while the URL loads and if it fails, so the header is
            // not left blank.
            BitmapRequestBuilder backgroundRequest = Glide.with(getContext())
                    .load(commonInfo.getAboutInfo().getBgImg())
                    .asBitmap();
            backgroundRequest.centerCrop();
            backgroundRequest.placeholder(R.mipmap.bg_punit_description_default);
            backgroundRequest.error(R.mipmap.bg_punit_description_default);
            backgroundRequest.into(binding.imageBackground);
            binding.headerLayout.setVisibility(View.VISIBLE);

            // The title is the current user's punit name followed by a fixed suffix.
            binding.currentPunit.setText(App.getInstance().getUser().getPunitName() + "客服中心");
            binding.currentPropertyName.setText(commonInfo.getAboutInfo().getName());
            // An empty logo URL hides the logo view instead of leaving an earlier image showing.
            if (!StringUtils2.isEmpty(commonInfo.getAboutInfo().getLogo())) {
                binding.punitLogo.setVisibility(View.VISIBLE);
                BitmapRequestBuilder logoRequest = Glide.with(getContext())
                        .load(commonInfo.getAboutInfo().getLogo())
                        .asBitmap();
                logoRequest.centerCrop();
                logoRequest.into(binding.punitLogo);
            } else {
                binding.punitLogo.setVisibility(View.GONE);
            }

        } else {
            BitmapRequestBuilder defaultRequest = Glide.with(getContext())
                    .load(R.mipmap.bg_punit_description_default)
                    .asBitmap();
            defaultRequest.centerCrop();
            defaultRequest.into(binding.imageBackground);
            binding.headerLayout.setVisibility(View.GONE);
        }
    }

    private void initLoadServices() {
        // Each section starts in the loading state here; it stays there until the first
        // showCommonInfo or showError binds it.
        honorLoadService = LoadingManager.getDefault().register(binding.honorContainerLayout);
        honorLoadService.showCallback(LoadingCallback.class);
        newsLoadService = LoadingManager.getDefault().register(binding.newsContainerLayout);
        newsLoadService.showCallback(LoadingCallback.class);
        lifeLoadService = LoadingManager.getDefault().register(binding.lifeContainerLayout);
        lifeLoadService.showCallback(LoadingCallback.class);

    }

    @Override
    public void showProgress() {
        dismissLoading();

    }

    @Override
    public void showToast(String error) {
        showError(error);
    }

    @Override
    public Context getContext4() {
        return getContext();
    }

    @Override
    public void showCommonInfo(HouseCommonInfoVO houseCommonInfoVO) {
        // Stores the data before binding, since the bind methods and every click listener read
        // commonInfo.
        commonInfo = houseCommonInfoVO;
        bindAboutInfo();
        bindHonorInfo();
        bindLifeInfo();
        bindNewsInfo();

        // Ends a pull-to-refresh as successful; it is also called after the first load, when no
        // refresh is running.
        binding.refreshLayout.finishRefresh(true);
    }

    @Override
    public void showError(boolean dataEnable, String error) {
        showToast8(error);
        // With dataEnable the sections are rebound from whatever commonInfo already holds; before
        // the first success that is null, and each section shows its empty callback.
        if (dataEnable) {
            // 显示数据
            bindAboutInfo();
            bindHonorInfo();
            bindLifeInfo();
            bindNewsInfo();
            binding.refreshLayout.setVisibility(View.VISIBLE);
            getSkeletonScreen().hide();
        }
        // The refresh is always ended, as failed, whether or not data is shown.
        binding.refreshLayout.finishRefresh(false);

    }

    private void initClickListeners() {
        // The header and background image get separate listener instances that open the same link,
        // and each view keeps its own throttle time.
        binding.headerLayout.setOnClickListener(new AboutLinkClick(this));
        binding.imageBackground.setOnClickListener(new AboutLinkClickAlt(this));
        binding.serviceTeamLayout.setOnClickListener(new ServiceTeamClick(this));
        binding.contactPropertyLayout.setOnClickListener(new ContactClick(this));
        binding.feedbackLayout.setOnClickListener(new FeedbackClick(this));
        binding.honorMore.setOnClickListener(new HonorClick(this));
        binding.newsMore.setOnClickListener(new NewsClick(this));

    }

    private void bindHonorInfo() {
        // Before any data, the section shows its empty state instead of staying in loading.
        if (commonInfo == null) {
            honorLoadService.showCallback(HonorEmptyCallback.class);
            return;
        }
        binding.honorLayout.setVisibility(View.VISIBLE);
        // A missing honor info, a missing user list and an empty list all fall to the empty branch
        // below.
        if (commonInfo.getHonorInfo() != null && commonInfo.getHonorInfo().getUserList() != null && commonInfo.getHonorInfo().getUserList().size() > 0) {
            binding.honorNameText.setText(commonInfo.getHonorInfo().getTitle());
            // The adapter and layout manager are created once per view. Later loads only swap the data, so
            // the listener is not attached twice.
            if (honorAdapter == null) {
                honorAdapter = new MainHonorListAdapter(commonInfo.getHonorInfo().getUserList());
                honorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The honor is looked up before the id check; only taps on the container
                        // act.
                        HouseHonorInfo.User honor = (HouseHonorInfo.User) adapter.getItem(position);
                        if (view.getId() == com.meltevel.web.R.id.container) {
                            // An honor without a link does nothing when tapped.
                            if (StringUtils2.isEmpty(honor.getLink())) {
                                return;
                            } else {
                                // The honor info's id, not the tapped user's, is marked read
                                // before the page opens.
                                WebUrlHelper.markRead(SetToReadEm.PropertyHonor, commonInfo.getHonorInfo().getId());
                                startActivity(WebViewExActivity.createIntent(getContext(), honor.getLink(), true));
                            }
                        }
                    }
                });
                binding.honorRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.honorRecycler.setAdapter(honorAdapter);
            } else {
                // Later loads keep the adapter and its listener and only swap the list.
                honorAdapter.setNewData(commonInfo.getHonorInfo().getUserList());
            }
            binding.honorRecycler.setVisibility(View.VISIBLE);
            honorLoadService.showSuccess();
        } else {
            binding.honorRecycler.setVisibility(View.GONE);
            honorLoadService.showCallback(HonorEmptyCallback.class);
        }

    }


    private void bindLifeInfo() {
        if (commonInfo == null) {
            lifeLoadService.showCallback(LifeEmptyCallback.class);
            return;
        }
        binding.lifeLayout.setVisibility(View.VISIBLE);
        // The section shows when there is at least one banner or at least one menu item; with
        // neither it shows its empty callback.
        if (commonInfo.getLifeInfo() != null && ((commonInfo.getLifeInfo().getBannerList() != null && commonInfo.getLifeInfo().getBannerList().size() > 0) || (commonInfo.getLifeInfo().getItemList()!=null&&commonInfo.getLifeInfo().getItemList().size() > 0))) {
            //banner
            List<BannerImageItem> data = new ArrayList<>();
            // One banner image per banner entry, in the same order, so a page position indexes
            // straight into getBannerList in the click listener below.
            if (commonInfo.getLifeInfo().getBannerList() != null) {
                for (HouseLifeInfo.Banner item : commonInfo.getLifeInfo().getBannerList()) {
                    data.add(new BannerImageItem(item.getBgImg(), R.mipmap.bg_punit_life_default));
                }
            }
            if (data.size() > 0) {
                binding.lifeBannerView.setVisibility(View.VISIBLE);
                BannerViewPager bannerViewPager = binding.lifeBannerView;
                // Autoplay every 5000 ms with an 800 ms page scroll, 5dp indicator dots and gap,
                // item_label and white indicator colors, and 5dp rounded corners.
                bannerViewPager.setAutoPlay(true);
                bannerViewPager.setScrollDuration(800);
                bannerViewPager.setInterval(5 * 1000);
                bannerViewPager.setIndicatorStyle(0);
                bannerViewPager.setLifecycleRegistry(getLifecycle());
                bannerViewPager.setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_5));
                bannerViewPager.setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_5));
                bannerViewPager.setIndicatorSliderColor(getColorCompat(R.color.item_label), getColorCompat(com.meltevel.web.R.color.white));
                bannerViewPager.setOrientation(0);
                int margin = DensityUtils.dp2px(5.0F);
                bannerViewPager.setRoundCorner(margin);
                bannerViewPager.setAdapter(new ImageBannerAdapter());
                bannerViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                        // The banner is looked up in commonInfo at tap time, which works because
                        // the pages were built one to one from the same list.
                        HouseLifeInfo.Banner item = commonInfo.getLifeInfo().getBannerList().get(position);
                        if (item != null && !StringUtils2.isEmpty(item.getLink())) {
                            startActivity(WebViewExActivity.createIntent(getContext(), item.getLink(), true));
                        }
                    }
                });
                // The banner is set up again on every bind, replacing its pages and its page click
                // listener.
                bannerViewPager.create(data);
            } else {
                binding.lifeBannerView.setVisibility(View.GONE);
            }
            //更多
            List<HouseLifeInfo.Item> menus = commonInfo.getLifeInfo().getItemList();
            // A null item list is treated as empty, so the menu can still be built when only
            // banners exist.
            if (menus == null) {
                menus = new ArrayList<>();
            }
            // Copying keeps the cap and the appended MORE_ITEM out of commonInfo's own list.
            List<HouseLifeInfo.Item> menuList = new ArrayList<>(menus);
            // At most seven items are shown, plus MORE_ITEM when there are more. For example, 10
            // items give the first 7 and More, 8 cells in two rows of four, while exactly 7 give 7
            // and no More.
            if (menuList.size() > 7) {
                menuList = menuList.subList(0, 7);
            }
            // Tests the original size, since menuList has already been cut to seven.
            if (menus.size()>7){
                menuList.add(MORE_ITEM);
            }
            if (lifeMenuAdapter == null) {
                lifeMenuAdapter = new LifeMenuAdapter(menuList);
                lifeMenuAdapter.setOnItemChildClickListener(new LifeMenuItemClick(this));
                // Four columns, with vertical scrolling turned off so the grid does not scroll by
                // itself; the page scrolls through the outer NestedScrollView.
                binding.lifeMenuRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                binding.lifeMenuRecycler.setAdapter(lifeMenuAdapter);
            } else {
                // Reuses the adapter and its LifeMenuItemClick, swapping only the capped list.
                lifeMenuAdapter.setNewData(menuList);
            }
            binding.lifeMenuRecycler.setVisibility(View.VISIBLE);
            lifeLoadService.showSuccess();
        } else {
            binding.lifeMenuRecycler.setVisibility(View.GONE);
            lifeLoadService.showCallback(LifeEmptyCallback.class);
        }

    }

    private void bindNewsInfo() {
        if (commonInfo == null) {
            newsLoadService.showCallback(NewsEmptyCallback.class);
            return;
        }
        binding.newsLayout.setVisibility(View.VISIBLE);
        // A null or empty news list goes to the empty branch.
        if (commonInfo.getNewsList() != null && commonInfo.getNewsList().size() > 0) {
            if (newsAdapter == null) {
                newsAdapter = new NewsListAdapter(commonInfo.getNewsList(), true);
                // Taps on a news item's container mark that news id read and open its link; items
                // without a link are ignored.
                newsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        HouseNews houseNews = (HouseNews) adapter.getItem(position);
                        if (view.getId() == com.meltevel.web.R.id.container) {
                            if (StringUtils2.isEmpty(houseNews.getLink())) {
                                return;
                            } else {
                                WebUrlHelper.markRead(SetToReadEm.PropertyNews, houseNews.getId());
                                startActivity(WebViewExActivity.createIntent(getContext(), houseNews.getLink(), true));
                            }
                        }
                    }
                });
                binding.newsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.newsRecycler.setAdapter(newsAdapter);
            } else {
                // Later loads only swap the data, keeping the one listener.
                newsAdapter.setNewData(commonInfo.getNewsList());
            }
            binding.newsRecycler.setVisibility(View.VISIBLE);
            newsLoadService.showSuccess();
        } else {
            binding.newsRecycler.setVisibility(View.GONE);
            newsLoadService.showCallback(NewsEmptyCallback.class);


        }

    }

    private void initRefresh() {
        // Applies the shared main-page refresh style before the listener is attached.
        RefreshConfig.initOfMain(getActivity(), binding.refreshLayout);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh passes false, while the first load and onRefreshPunitEvent pass
                // true; the result comes back through showCommonInfo or showError, which end the
                // refresh.
                presenter.loadCommonInfo(false);
            }
        });
    }

    /**
     * Delivered on the main thread, so the presenter is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPunitEvent(EventBetaExtra event) {
        presenter.loadCommonInfo(true);
    }

    @Override
    public void showMessage(String message) {
        showToast8(message);
    }

    @Override
    public void showLoading() {
        // The skeleton covers the page while loading; hideLoading and a data-bearing showError
        // hide it.
        getSkeletonScreen().show();
    }

    @Override
    public void hideLoading() {
        // The refresh layout is made visible together with hiding the skeleton.
        binding.refreshLayout.setVisibility(View.VISIBLE);
        getSkeletonScreen().hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initData2, so a destroyed view receives no more events.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
        // The adapters belong to this view's RecyclerViews. Clearing them makes the bind methods
        // create and attach new ones when the view is rebuilt, instead of only swapping data on
        // adapters no longer shown.
        honorAdapter = null;
        newsAdapter = null;
        lifeMenuAdapter = null;
    }

    @Override
    protected SkeletonConfig getSkeletonConfig() {
        // Shows the skeleton layout over main_container while loading.
        return SkeletonConfig.create(R.layout.main_description_fragment_skeleton, R.id.main_container);
    }
}
