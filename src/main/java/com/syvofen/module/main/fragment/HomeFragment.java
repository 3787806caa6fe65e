/*
 * Drives the home screen: initData2 wires views, tap listeners, the door controller and an
 * EventBus registration, then creates a HouseDataPresenter and fires the first loads through
 * initData. The presenter answers through the HouseDataView callbacks; showHouseIndex fills the
 * main, property and event banners, the notice marquee and the recommendation list, and keeps the
 * response in houseInfo so later taps can find their targets by position. Auth config results set
 * permissionsLoaded and rebuild the channel menu and pass code icon. Pull-to-refresh and EventBus
 * events rerun the loads, and onDestroyView and onDestroy undo the registrations.
 */
package com.syvofen.module.main.fragment;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.App;
import com.syvofen.api.AppUrls;
import com.syvofen.auth.AuthConfig;
import com.syvofen.auth.AuthConstant;
import com.syvofen.base.BaseFragment2;
import com.syvofen.bean.EventHome;
import com.syvofen.bean.PropFeeTipsBean;
import com.syvofen.bean.house.HouseAdvertising;
import com.syvofen.bean.house.HouseBanner;
import com.syvofen.bean.house.HouseRecommend;
import com.syvofen.bean.menu.ChannelMenu;
import com.syvofen.bean.notice.Notice;
import com.syvofen.config.RefreshConfig;
import com.syvofen.db.bean.User;
import com.syvofen.em.common.CommonWebEm;
import com.syvofen.em.common.SetToReadEm;
import com.syvofen.event.beta.EventBeta;
import com.syvofen.event.beta.EventBetaExtra;
import com.syvofen.house.auth.HouseAuthDialog;
import com.syvofen.property.view.HouseDataPresenter;
import com.syvofen.property.view.HouseDataView;
import com.syvofen.punit.view.PunitServiceEvaluateView;
import com.syvofen.property.presenter.HouseDataPresenterImpl;
import com.syvofen.util.WebUrlHelper;
import com.syvofen.load.LoadingCallback;
import com.syvofen.load.empty.EventEmptyCallback;
import com.syvofen.load.empty.NoticeEmptyCallback;
import com.syvofen.load.empty.RecommendEmptyCallback;
import com.syvofen.load.loading.NoticeLoadingCallback;
import com.syvofen.module.ble.OpenBrakeActivity;
import com.syvofen.module.door.DoorHelper;
import com.syvofen.module.door.ShakeOpenDoor;
import com.syvofen.module.main.activity.MainActivity;
import com.syvofen.module.menu.activity.ChannelMenuActivity;
import com.syvofen.module.menu.adapter.ChannelMenuPreviewAdapter;
import com.syvofen.module.pay.paytip.dialog.PayTipDialog;
import com.syvofen.module.property.adapter.recommend.RecommendListAdapter;
import com.syvofen.module.stairs.TakeStairsActivity;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.feedback.callback.OpenBrakePermission;
import com.syvofen.feedback.callback.OpenDoorPermission;
import com.syvofen.feedback.callback.TakeElevatorPermission;
import com.syvofen.tenet.databinding.MainHomeFragmentBinding;
import com.syvofen.util2.CallUiHelper;
import com.syvofen.util2.PrefUtils;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.audio.AudioPlayer;
import com.syvofen.view.banner.adapter.EventBannerAdapter;
import com.syvofen.view.banner.adapter.ImageBannerAdapter;
import com.syvofen.view.carousel.model.BannerImageItem;
import com.syvofen.vo.house.HouseIndexInfoVO;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.syvofen.view.RecycleViewDivider;
import com.meltevel.community.app.callback.ActionCallback;
import com.meltevel.community.common.loading.LoadingManager;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.permission.PermissionDialog;
import com.meltevel.door.OpenDoorAs;
import com.meltevel.web.R;
import com.meltevel.widget.marquee.NoticeItem;
import com.meltevel.widget.marquee.NoticeMarqueeView;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment2<MainHomeFragmentBinding> implements HouseDataView {
  /**
   * Last index data given to showHouseIndex. It stays null until the first success, and while null
   * every banner, advert and notice tap is ignored; showHouseIndexError leaves it unchanged.
   */
  private HouseIndexInfoVO houseInfo;

  private HouseDataPresenter presenter;

  private RecommendListAdapter recommendAdapter;
  /**
   * Created in initData2 from the logged-in user's mobile number, so a null user there throws
   * NullPointerException. Shakes, menu taps and onActivityResult all route through it, and
   * onDestroyView unregisters it.
   */
  private OpenDoorAs doorController;
  /**
   * Shows a permission prompt before the open-door, elevator and brake menu actions; each of those
   * actions is handed to it as a callback.
   */
  private PermissionDialog actionGuard;
  /**
   * Its evaluation is loaded on each refreshHomeData call and it is released in onDestroy.
   */
  private PunitServiceEvaluateView shakeDoorHelper;

  /**
   * Each loader is bound to one section container in initLoadingViews and switched between
   * loading, empty and success states by the index callbacks.
   */
  private LoadService noticeLoader;
  private LoadService recommendLoader;
  private LoadService eventLoader;
  /**
   * Null until the first refreshChannelMenu call builds the grid; later calls only swap its data.
   */
  private ChannelMenuPreviewAdapter menuAdapter;
  /**
   * False until showAuthConfig sets it, or showAuthError passes true; while false every menu item
   * is treated as permitted.
   */
  private boolean permissionsLoaded = false;

  private void initRefresh() {
    RefreshConfig.initOfMain(getActivity(), binding.refreshLayout);
    binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Without a logged-in user nothing is requested and the refresh ends as failed.
        if (App.getInstance().getUser() == null) {
          binding.refreshLayout.finishRefresh(false);
          return;
        }
        // Reloads index, fees and auth config, with false so the index request asks for no loading
        // indicator. The MainActivity casts that follow require this fragment to be hosted by
        // MainActivity.
        presenter.loadHouseIndex(false);
        presenter.loadPropFee();
        presenter.loadAuthConfig();
        ((MainActivity) getActivity()).loadStairs();
        ((MainActivity) getActivity()).refreshMessageCount();
        // The header closes right after the requests are sent; their results arrive later through
        // the HouseDataView callbacks.
        binding.refreshLayout.finishRefresh();
      }
    });
  }

  /**
   * Fades the header from translucent black with white content to a white background with a dark
   * title as the page scrolls through its first 130 dp.
   */
  private void initScrollListener() {
    binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

      // y holds the last, possibly clamped, scroll position; alphaBound is 130 dp in pixels; grey
      // and alpha start at the unscrolled state.
      private int y = 0;
      private int alphaBound = SmartUtil.dp2px(130);
      private int grey = 0;
      private int alpha = 35;

      @Override
      public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 上次位置未超出渐变范围时，本次滚动距离不超过渐变范围
        if (y < alphaBound) {
          // While the previous position was inside the fade range, a jump past it is clamped to
          // alphaBound, which the branches below map to the full value 255. Once y reaches the
          // bound, later positions pass unclamped.
          scrollY = Math.min(alphaBound, scrollY);
        }
        y = scrollY;
        if (scrollY <= 0) {
          grey = 0;
          alpha = 35;
        } else if (scrollY > alphaBound) {
          grey = 255;
          alpha = 255;
        } else {
          // Integer scaling into 0..255. With alphaBound at 390 px, scrollY 195 gives 195*255/390
          // = 127, and scrollY 20 gives 13, which the floor below raises to an alpha of 35 while
          // grey stays 13.
          grey = (scrollY * 255 / alphaBound);
          alpha = (scrollY * 255 / alphaBound);
          if (alpha < 35) alpha = 35;
        }
        int headerColor;
        int titleColor;
        // grey 0 keeps a white title over a translucent black header; 255 switches to a white
        // header with the item_title colour; in between the title is the inverse grey, e.g. grey
        // 127 gives rgb(128,128,128) over argb(127,127,127,127).
        if (grey <= 0) {
          headerColor = Color.argb(alpha, 0, 0, 0);
          titleColor = getColorCompat(R.color.white);
        } else if (grey >= 0xFF) {
          headerColor = getColorCompat(R.color.white);
          titleColor = getColorCompat(com.syvofen.tenet.R.color.item_title);
        } else {
          headerColor = Color.argb(alpha, grey, grey, grey);
          titleColor = Color.rgb(0xff - grey, 0xff - grey, 0xff - grey);
        }
        applyHeaderColors(headerColor, titleColor);
      }
    });
    // 初始颜色
    applyHeaderColors(Color.argb(35, 0, 0, 0), getColorCompat(R.color.white));
  }

  private void requestHouseInfo() {
    presenter.loadHouseIndex(true);
  }

  /**
   * Views and listeners are set up first, and the presenter is created before initData, which
   * calls into it. The EventBus registration here is paired with unregister in onDestroyView.
   */
  @Override
  protected void initData2() {
    CallUiHelper.adjustHeader(getActivity(), binding.headerLayout);
    EventBus.getDefault().register(this);
    bindClickListeners();
    doorController = new OpenDoorAs(this, new DoorHelper(), App.getInstance().getUser().getMobile());
    actionGuard = new PermissionDialog(getAppCompatActivity());
    initScrollListener();
    initShakeOpenDoor();
    initRefresh();
    initLoadingViews();
    initBanners();
    initShakeHelper();
    presenter = new HouseDataPresenterImpl(this);
    initData();
  }

  private void initShakeHelper() {
    shakeDoorHelper = new PunitServiceEvaluateView(getAppCompatActivity());
  }

  private void initShakeOpenDoor() {
    ShakeOpenDoor shakeOpenDoor = new ShakeOpenDoor(getAppCompatActivity());
    // Tied to the fragment's lifecycle; a shake runs the same Bluetooth check and scan as the
    // open-door menu entry.
    shakeOpenDoor.attachLifecycle(this);
    shakeOpenDoor.setShakeListener(new ShakeOpenDoor.ShakeListener() {
      @Override
      public void onShake() {
        doorController.checkBluetoothAndScan();
      }
    });
  }

  private void refreshChannelMenu() {
    List<ChannelMenu> items = ChannelMenu.selectedList();

    // Once auth config is loaded, formatPermission decides each item's permission; before that
    // every item is marked permitted, so taps are not blocked while config is pending.
    if (permissionsLoaded) {
      items = ChannelMenu.formatPermission(items);
    } else {
      for (ChannelMenu menu : items) {
        menu.setHasPermission(true);
      }
    }

    // Appended after permission handling, so the more entry sits last.
    items.add(ChannelMenu.moreItem());

    if (menuAdapter == null) {
      // Four columns with vertical scrolling disabled, leaving scrolling to the enclosing
      // NestedScrollView.
      GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4) {
        @Override
        public boolean canScrollVertically() {
          return false;
        }
      };
      binding.menuRecycler.setLayoutManager(layoutManager);
      menuAdapter = new ChannelMenuPreviewAdapter(items);
      menuAdapter.bindToRecyclerView(binding.menuRecycler);
      menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
          User loginUser = App.getInstance().getUser();
          ChannelMenu menu = (ChannelMenu) adapter.getItem(position);
          // Only taps on the container child are handled. Checks run in order: house auth for
          // items that need it, then permission, then a fixed target class, then the index switch;
          // the first that applies ends the tap.
          if (view.getId() == R.id.container) {
            // Example: a house-auth item tapped by a user without a house shows the auth dialog
            // even if the item is permitted.
            boolean requireHouseAuth = menu.isHouseAuth() &&
                (loginUser == null || !loginUser.isHasHouse());
            if (requireHouseAuth) {
              HouseAuthDialog dialog = new HouseAuthDialog();
              dialog.showAuthDialog(getAppCompatActivity());
              return;
            }
            if (!menu.isHasPermission()) {
              showToast8("请联系物业开通");
              return;
            }
            if (menu.getCls() != null) {
              Intent intent = new Intent(getActivity(), menu.getCls());
              startActivity(intent);
              return;
            }
            // Items without a target class are dispatched by index; open door, elevator and brake
            // go through actionGuard first, the rest open their screens directly. An index with no
            // case does nothing.
            switch (menu.getIndex()) {
              case ChannelMenu._OpenDoor:
                actionGuard.show(new OpenDoorPermission(new ActionCallback() {
                  @Override
                  public void onAction() {
                    doorController.checkBluetoothAndScan();
                  }
                }));
                break;
              case ChannelMenu._TakeStairs:
                actionGuard.show(new TakeElevatorPermission(new ActionCallback() {
                  @Override
                  public void onAction() {
                    Intent intent = new Intent(getActivity(), TakeStairsActivity.class);
                    startActivity(intent);
                  }
                }));
                break;
              case ChannelMenu._XerenoMall:
                startActivity(WebViewExActivity.createTitledIntent(getActivity(), "示例店铺", AppUrls.MALL_URL, true, true));
                break;
              case ChannelMenu._TakeBrake:
                actionGuard.show(new OpenBrakePermission(new ActionCallback() {
                  @Override
                  public void onAction() {
                    openBluetoothBrake();
                  }
                }));
                break;
              case ChannelMenu._FinancialService:
                // 金融服务
                startActivity(WebViewExActivity.
                    createIntent(getActivity(), CommonWebEm.FinancialService.url, true));
                break;
              case ChannelMenu._More:
                // 频道
                Intent intent = new Intent(getActivity(), ChannelMenuActivity.class);
                startActivity(intent);
                break;
            }
          }
        }
      });
    } else {
      // Existing grid: only the data is replaced, keeping the click listener from the first build.
      menuAdapter.setNewData(items);
    }
  }

  /**
   * Loads auth config, index and guard MACs, then stairs through MainActivity; showLoading applies
   * to the index and guard requests only. The evaluation is loaded only once the helper exists.
   */
  private void refreshHomeData(boolean showLoading) {
    presenter.loadAuthConfig();
    presenter.loadHouseIndex(showLoading);
    presenter.loadGuardMacs(showLoading);
    ((MainActivity) getActivity()).loadStairs();
    if (shakeDoorHelper != null)
      shakeDoorHelper.loadEvaluation();
  }

  /**
   * The background takes the first colour; the title text and the three header icons are all
   * tinted with the second.
   */
  private void applyHeaderColors(int backgroundColor, int contentColor) {
    binding.headerLayout.setBackgroundColor(backgroundColor);
    binding.currentPunit.setTextColor(contentColor);
    binding.currentPunitLocationImage.setColorFilter(contentColor);
    binding.currentPunitMoreImage.setColorFilter(contentColor);
    binding.passCodeImage.setColorFilter(contentColor);
  }

  /**
   * First load after setup: title, cars and fees, then the menu, built after
   * ChannelMenu.compatibleOld, and the pass code icon from whatever auth config App already holds,
   * and finally the data requests with the loading indicator.
   */
  private void initData() {
    updateCommunityTitle();
    presenter.loadCars();
    presenter.loadPropFee();
    ChannelMenu.compatibleOld();
    refreshChannelMenu();
    updatePassCodeEntry();
    refreshHomeData(true);
  }

  public static HomeFragment newInstance() {
    return new HomeFragment();
  }

  /**
   * Sets up three banners. The main banner auto-plays every 5 s and starts with one default image
   * so it has a page before data arrives; the property banner auto-plays every 7 s with rounded
   * corners; the event banner neither plays nor loops.
   */
  private void initBanners() {
    List<BannerImageItem> items = new ArrayList<>();
    items.add(new BannerImageItem(com.syvofen.tenet.R.mipmap.bg_default_banner));
    BannerViewPager mainBanner = binding.mainBannerView;
    mainBanner.setAutoPlay(true);
    mainBanner.setScrollDuration(800);
    mainBanner.setInterval(5000);
    mainBanner.setIndicatorStyle(0);
    mainBanner.setLifecycleRegistry(getLifecycle());
    // 设置指示器样式
    mainBanner.setIndicatorSliderGap(getResources().getDimensionPixelOffset(com.syvofen.tenet.R.dimen.dp_5));
    mainBanner.setIndicatorSliderWidth(getResources().getDimensionPixelOffset(com.syvofen.tenet.R.dimen.dp_5),
        getResources().getDimensionPixelOffset(com.syvofen.tenet.R.dimen.dp_5));
    mainBanner.setIndicatorSliderColor(getColorCompat(com.syvofen.tenet.R.color.item_label),
        getColorCompat(R.color.white));
    mainBanner.setOrientation(0);
    mainBanner.setAdapter(new ImageBannerAdapter());
    mainBanner.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
      @Override
      public void onPageClick(int position) {
        // Pages map to houseInfo's banner list by position, and the size check covers the default
        // image: with no banners, the single default page 0 fails 0 > 0 and the tap does nothing.
        // A blank href also ends the tap.
        if (houseInfo != null && houseInfo.getBannerList() != null && houseInfo.getBannerList().size() > position) {
          HouseBanner houseBanner = houseInfo.getBannerList().get(position);
          if (StringTimeUtils.isBlank(houseBanner.getHref())) return;
          startActivity(WebViewExActivity.createIntent(getContext(), houseBanner.getHref(), true));
        }
      }
    });

    mainBanner.create(items);

    BannerViewPager propertyBanner = binding.propertyBannerView;
    propertyBanner.setAutoPlay(true);
    propertyBanner.setScrollDuration(800);
    propertyBanner.setInterval(7000);
    propertyBanner.setIndicatorStyle(4);
    propertyBanner.setLifecycleRegistry(getLifecycle());
    // 设置指示器样式
    propertyBanner.setIndicatorSliderGap(getResources().getDimensionPixelOffset(com.syvofen.tenet.R.dimen.dp_5));
    propertyBanner.setIndicatorSliderWidth(getResources().getDimensionPixelOffset(com.syvofen.tenet.R.dimen.dp_5),
        getResources().getDimensionPixelOffset(com.syvofen.tenet.R.dimen.dp_5));
    propertyBanner.setIndicatorSliderColor(getColorCompat(com.syvofen.tenet.R.color.item_label),
        getColorCompat(R.color.white));
    propertyBanner.setOrientation(0);
    propertyBanner.setRoundCorner(DensityUtils.dp2px(30));
    propertyBanner.setAdapter(new ImageBannerAdapter());
    propertyBanner.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
      @Override
      public void onPageClick(int position) {
        if (houseInfo != null && houseInfo.getAdvertisingList() != null
            && houseInfo.getAdvertisingList().size() > position) {
          HouseAdvertising ad = houseInfo.getAdvertisingList().get(position);
          // An empty link ends the tap before the advert is marked read; otherwise it is marked
          // read and then opened.
          if (StringUtils2.isEmpty(ad.getLink())) return;
          WebUrlHelper.markRead(SetToReadEm.PropertyAdvertising, ad.getId());
          startActivity(WebViewExActivity.createIntent(getContext(), ad.getLink(), true));
        }
      }
    });
    // Created empty; pages come from showHouseIndex, which also hides this banner when there are
    // no adverts.
    propertyBanner.create();

    final BannerViewPager eventBanner = binding.eventBannerView;
    eventBanner.setAutoPlay(false);
    eventBanner.setCanLoop(false);
    eventBanner.setPageMargin(getResources().getDimensionPixelOffset(com.syvofen.tenet.R.dimen.dp_8));
    // Reveal widths are 8 dp and the screen width minus 272 dp, so neighbouring event cards stay
    // partly visible; e.g. a 1080 px screen at 3x density leaves 1080 - 816 = 264 px.
    eventBanner.setRevealWidth(getResources().getDimensionPixelOffset(com.syvofen.tenet.R.dimen.dp_8),
        ScreenUtils.getScreenSize(getContext())[0] - AutoSizeUtils.dp2px(getContext(), 272));

    eventBanner.setIndicatorVisibility(8);
    eventBanner.setLifecycleRegistry(getLifecycle());
    eventBanner.setOrientation(0);
    eventBanner.setAdapter(new EventBannerAdapter());
    eventBanner.create();
  }

  /**
   * Each tap listener holds this fragment and applies a house check and a click throttle before
   * acting.
   */
  private void bindClickListeners() {
    binding.switchPunitLayout.setOnClickListener(new SwitchCmuClickListener(this));
    binding.passCodeImage.setOnClickListener(new HouseAuthClickListener(this));
    binding.noticeMore.setOnClickListener(new NoticeClickListener(this));
    binding.eventMore.setOnClickListener(new EventClickListener(this));
    binding.recommendMore.setOnClickListener(new RecommendClickListener(this));
  }

  /**
   * Every section starts in a loading state until the index result or error replaces it.
   */
  private void initLoadingViews() {
    noticeLoader = LoadingManager.getDefault().register(binding.noticeContainerLayout);
    noticeLoader.showCallback(NoticeLoadingCallback.class);

    eventLoader = LoadingManager.getDefault().register(binding.eventContainerLayout);
    eventLoader.showCallback(LoadingCallback.class);

    recommendLoader = LoadingManager.getDefault().register(binding.recommendContainerLayout);
    recommendLoader.showCallback(LoadingCallback.class);
  }

  /**
   * Expects a non-null list. Important notices get a label, others none, and each marquee position
   * matches the notice's index in houseInfo's notice list, which the click handler relies on.
   */
  private void showNotices(List<Notice> notices) {
    List<NoticeItem> contents = new ArrayList<>();
    for (int i = 0; i < notices.size(); i++) {
      Notice notice = notices.get(i);
      contents.add(new NoticeItem(notice.important() ? "重要" : null, notice.getTitle()));
    }
    binding.noticeMarquee.setData(contents);
    binding.noticeMarquee.setOnItemClickListener(new NoticeMarqueeView.OnItemClickListener() {
      @Override
      public void onItemClick(int position, View view) {
        // A notice without a detail URL is ignored; otherwise it is marked read and opened.
        if (houseInfo != null && houseInfo.getNoticeList() != null && houseInfo.getNoticeList().size() > position) {
          if (StringUtils2.isEmpty(houseInfo.getNoticeList().get(position).getDetailUrl()))
            return;
          WebUrlHelper.markRead(SetToReadEm.PropertyNotice, houseInfo.getNoticeList().get(position).getId());
          startActivity(WebViewExActivity.createIntent(getContext(), houseInfo.getNoticeList().get(position).getDetailUrl(), true));
        }
      }
    });
    // An empty list shows the empty placeholder instead of the marquee.
    if (contents.size() > 0) {
      noticeLoader.showSuccess();
    } else {
      noticeLoader.showCallback(NoticeEmptyCallback.class);
    }
  }

  /**
   * Opens the brake screen only when Bluetooth is already on. If it is off, enable() is requested
   * and the method returns, so the user has to tap again; a device without an adapter gets no
   * response.
   */
  public void openBluetoothBrake() {
    BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
    BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
    if (bluetoothAdapter != null) {
      // 蓝牙未开启时直接开启蓝牙
      if (!bluetoothAdapter.isEnabled()) {
        bluetoothAdapter.enable();
      } else {
        Intent intent = new Intent(getActivity(), OpenBrakeActivity.class);
        startActivity(intent);
      }
    }
  }

  /**
   * The presenter's context is the host AppCompatActivity.
   */
  @Override
  public Context getContext4() {
    return getAppCompatActivity();
  }

  @Override
  public void showProgress() {
    dismissLoading();
  }

  @Override
  public void hideHouseIndexLoading() {
    // Reveals the refresh layout once index loading ends.
    binding.refreshLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Stores the response in houseInfo, then refreshes every section. Banner and advert lists must
   * be non-null here, while the event and recommendation lists may be null.
   */
  @Override
  public void showHouseIndex(HouseIndexInfoVO data) {
    houseInfo = data;

    List<BannerImageItem> imageItems = new ArrayList<>();
    for (HouseBanner item : data.getBannerList()) {
      imageItems.add(new BannerImageItem(item.getPicUrl(), com.syvofen.tenet.R.mipmap.bg_default_banner));
    }
    // An empty banner list falls back to one default image, so the main banner always has a page.
    if (imageItems.size() == 0) imageItems.add(new BannerImageItem(com.syvofen.tenet.R.mipmap.bg_default_banner));
    binding.mainBannerView.refreshData(imageItems);

    List<BannerImageItem> propertyAds = new ArrayList<>();
    for (HouseAdvertising item : data.getAdvertisingList()) {
      propertyAds.add(new BannerImageItem(item.getPicUrl(), com.syvofen.tenet.R.mipmap.bg_punit_property_banner_default));
    }

    if (propertyAds.size() > 0) {
      binding.propertyBannerView.setVisibility(View.VISIBLE);
      binding.propertyBannerView.refreshData(propertyAds);
    } else {
      binding.propertyBannerView.setVisibility(View.GONE);
    }
    showNotices(data.getNoticeList());

    if (data.getEventList() != null && data.getEventList().size() > 0) {
      binding.eventBannerView.setVisibility(View.VISIBLE);
      binding.eventBannerView.refreshData(data.getEventList());
      // Each refresh starts the event cards back at the first one.
      binding.eventBannerView.setCurrentItem(0);
      eventLoader.showSuccess();
    } else {
      binding.eventBannerView.setVisibility(View.GONE);
      eventLoader.showCallback(EventEmptyCallback.class);
    }

    if (data.getRecommendList() != null && data.getRecommendList().size() > 0) {
      // The adapter, its tap handler, layout manager and divider are set up only once; later
      // results only replace the data, so the divider is not added a second time.
      if (recommendAdapter == null) {
        recommendAdapter = new RecommendListAdapter(data.getRecommendList());
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
          @Override
          public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            HouseRecommend item = (HouseRecommend) adapter.getItem(position);
            if (view.getId() == R.id.container) {
              // Recommendations with an empty link are ignored; others are marked read and opened.
              if (StringUtils2.isEmpty(item.getLink())) return;
              WebUrlHelper.markRead(SetToReadEm.PropertyRecommend, item.getId());
              startActivity(WebViewExActivity.createIntent(getContext(), item.getLink(), true));
            }
          }
        });
        binding.recommendRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recommendRecycler.addItemDecoration(new RecycleViewDivider(getContext(), 0, R.drawable.divider));
        binding.recommendRecycler.setAdapter(recommendAdapter);
      } else {
        recommendAdapter.setNewData(data.getRecommendList());
      }
      binding.recommendRecycler.setVisibility(View.VISIBLE);
      recommendLoader.showSuccess();
    } else {
      binding.recommendRecycler.setVisibility(View.GONE);
      recommendLoader.showCallback(RecommendEmptyCallback.class);
    }
  }

  /**
   * Shows the message and puts every section into its default or empty state while houseInfo keeps
   * its previous value; the refresh header finishes as failed.
   */
  @Override
  public void showHouseIndexError(boolean isNetError, String msg) {
    showToast8(msg);

    // 展示默认banner
    List<BannerImageItem> imageItems = new ArrayList<>();
    imageItems.add(new BannerImageItem(com.syvofen.tenet.R.mipmap.bg_default_banner));
    binding.mainBannerView.refreshData(imageItems);
    binding.propertyBannerView.setVisibility(View.GONE);
    noticeLoader.showCallback(NoticeEmptyCallback.class);
    eventLoader.showCallback(EventEmptyCallback.class);
    recommendLoader.showCallback(RecommendEmptyCallback.class);

    binding.refreshLayout.finishRefresh(false);
  }

  @Override
  public void showToast(String msg) {
    showError(msg);
  }

  @Override
  public void showMessage(String msg) {
    showToast8(msg);
  }

  @Override
  public void showHouseIndexLoading() {

  }

  @Override
  public void showPropFee(PropFeeTipsBean.PropFee fee) {
    // The tip dialog appears only when the fee has at least one entry.
    if (fee != null && fee.getPunitFee() != null && fee.getPunitFee().size() > 0)
      new PayTipDialog((AppCompatActivity) getActivity(), fee.getPunitFee()).release();
  }

  @Override
  public void showPropFeeError(String msg) {

  }

  /**
   * Auth config arrived: set the flag, store the config in App, where updatePassCodeEntry reads
   * it, and rebuild the menu and pass code icon against it.
   */
  @Override
  public void showAuthConfig(AuthConfig config) {
    permissionsLoaded = true;
    App.getInstance().setAuthConfig(config);
    refreshChannelMenu();
    updatePassCodeEntry();
  }

  @Override
  public void showAuthError(boolean loaded, String msg) {
    // Only the flag changes; the menu is not rebuilt until the next refreshChannelMenu call.
    permissionsLoaded = loaded;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every activity result is also passed to the door controller.
    doorController.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops audio only if it is playing, then releases the helper and presenter, each guarded in
    // case it was never created.
    if (AudioPlayer.isPlaying())
      AudioPlayer.release();
    if (shakeDoorHelper != null) {
      shakeDoorHelper.onDestroy();
    }
    if (presenter != null)
      presenter.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Undoes initData2 by unregistering the door controller and EventBus, then clears the
    // commonGuard preference if present.
    doorController.unregister();
    EventBus.getDefault().unregister(this);
    if (PrefUtils.contains("commonGuard")) {
      PrefUtils.remove("commonGuard");
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshChannelMenuEvent(EventBeta event) {
    // Delivered on the main thread; rebuilds only the menu.
    refreshChannelMenu();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshPunitEvent(EventBetaExtra event) {
    // Full reload after a community change: title, menu, then the index and home data. The event
    // argument is not read, which lets onHouseEvent pass null.
    updateCommunityTitle();
    refreshChannelMenu();
    requestHouseInfo();
    refreshHomeData(true);
  }

  /**
   * A house added or removed by push refreshes the page as a community switch does.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onHouseEvent(EventHome event) {
    // Only ADD_HOME and DEL_HOME trigger the reload; other event types are ignored.
    if (event.getEvent() == EventHome.EventHomeType.ADD_HOME || event.getEvent() == EventHome.EventHomeType.DEL_HOME)
      onRefreshPunitEvent(null);
  }

  private void updateCommunityTitle() {
    User user = App.getInstance().getUser();
    // With no user the title stays as it is; a blank community name shows a prompt instead.
    if (user == null) return;
    if (!StringTimeUtils.isBlank(user.getPunitName()))
      binding.currentPunit.setText(user.getPunitName());
    else
      binding.currentPunit.setText("请选择小区");
  }

  private void updatePassCodeEntry() {
    AuthConfig config = App.getInstance().getAuthConfig();
    // Hidden while no auth config is stored or when it lacks the PassCode permission.
    binding.passCodeImage.setVisibility(config != null
        && config.hasPermission(AuthConstant.PassCode) ? View.VISIBLE : View.GONE);
  }
}
