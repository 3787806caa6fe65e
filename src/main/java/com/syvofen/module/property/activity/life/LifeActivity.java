/*
 * Shows a convenience-services screen built from a HouseLifeInfo passed in the launching intent
 * under "data". initData reads that object and sets up the title bar. It then fills an
 * auto-playing image banner from the banner list and a four-column grid from the item list, hiding
 * either view when its list is null or empty. Tapping a banner with a non-empty link marks it read
 * and opens the link in a web view. Tapping an item's container opens LifeDetailActivity with that
 * item.
 */
package com.syvofen.module.property.activity.life;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.house.HouseLifeInfo;
import com.syvofen.util.WebUrlHelper;
import com.syvofen.config.RefreshConfig;
import com.syvofen.em.common.SetToReadEm;
import com.syvofen.module.property.adapter.life.LifeMenuAdapter;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.PropertyLifeActivityBinding;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.banner.adapter.ImageBannerAdapter;
import com.syvofen.view.carousel.model.BannerImageItem;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：便民服务
 */

public class LifeActivity extends BaseActivity2<PropertyLifeActivityBinding> {

    private ButtonTitleBar titleBar;          // 标题栏
    private HouseLifeInfo lifeInfo;
    private LifeMenuAdapter menuAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The extra must be a Serializable HouseLifeInfo. A missing extra shows a toast and
        // finishes the screen before any view is set up, so every later step can assume lifeInfo
        // is non-null.
        lifeInfo = (HouseLifeInfo) getIntent().getSerializableExtra("data");
        if (lifeInfo == null) {
            showToast7("加载失败");
            finish();
            return;
        }

        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("便民服务");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        RefreshConfig.initOfScroll(this, binding.refreshLayout);

        // Each banner becomes one BannerImageItem, in list order, with the default life image
        // resource as its fallback. Positions in bannerItems therefore match positions in
        // getBannerList(), and the page-click handler below relies on that.
        List<BannerImageItem> bannerItems = new ArrayList<>();
        if (lifeInfo.getBannerList() != null) {
            for (HouseLifeInfo.Banner banner: lifeInfo.getBannerList()) {
                String imgUrl = banner.getBgImg();
                BannerImageItem item = new BannerImageItem(imgUrl, R.mipmap.bg_punit_life_default);
                bannerItems.add(item);
            }
        }

        // A null or empty banner list leaves bannerItems empty, and the banner is removed from
        // layout with GONE instead of being shown blank.
        if (bannerItems.size() > 0) {
            binding.bannerViewPager.setVisibility(View.VISIBLE);
            binding.bannerViewPager.setAutoPlay(true);
            binding.bannerViewPager.setScrollDuration(800);
            // 5 * 1000 evaluates to 5000, the auto-play interval. The separate scroll duration of
            // 800 only controls how long each page turn animates.
            binding.bannerViewPager.setInterval(5 * 1000);
            binding.bannerViewPager.setIndicatorStyle(0);
            // Giving the banner this activity's lifecycle lets it follow the screen's lifecycle
            // instead of auto-playing independently.
            binding.bannerViewPager.setLifecycleRegistry(getLifecycle());
            binding.bannerViewPager.setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_5));
            binding.bannerViewPager.setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_5),
                    getResources().getDimensionPixelOffset(R.dimen.dp_5));
            binding.bannerViewPager.setIndicatorSliderColor(getColorCompat(R.color.item_label), getColorCompat(com.meltevel.web.R.color.white));
            binding.bannerViewPager.setOrientation(0);
            binding.bannerViewPager.setRoundCorner(DensityUtils.dp2px(5.0F));
            binding.bannerViewPager.setAdapter(new ImageBannerAdapter());
            binding.bannerViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                @Override
                public void onPageClick(int position) {
                    // The banner reports a page position that indexes the original banner list
                    // directly. A null entry or an empty link makes the tap do nothing.
                    HouseLifeInfo.Banner item = lifeInfo.getBannerList().get(position);
                    if (item != null) {
                        if (!StringUtils2.isEmpty(item.getLink())) {
                            // The banner is marked read under PropertyLifeImage before the web
                            // page opens.
                            WebUrlHelper.markRead(SetToReadEm.PropertyLifeImage, item.getId());
                            startActivity(WebViewExActivity.createIntent(getAppCompatActivity(), item.getLink(), true));
                        }
                    }
                }
            });
            // create runs last, after every setting and the adapter are in place, and hands the
            // banner the mapped image items.
            binding.bannerViewPager.create(bannerItems);
        } else {
            binding.bannerViewPager.setVisibility(View.GONE);
        }

        List<HouseLifeInfo.Item> list = lifeInfo.getItemList();
        if (list != null && list.size() > 0) {
            binding.lifeMenuRecycler.setVisibility(View.VISIBLE);
            // On the first pass menuAdapter is null, so the adapter, its click listener and the
            // layout manager are set up only once. If the field is already set, only
            // notifyDataSetChanged runs, and the adapter keeps the list it was built with.
            if (menuAdapter == null) {
                menuAdapter = new LifeMenuAdapter(list);
                menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        HouseLifeInfo.Item item = (HouseLifeInfo.Item) adapter.getItem(position);
                        // Only taps on the child view whose id is container open the detail
                        // screen.
                        if (view.getId() == com.meltevel.web.R.id.container) {
                            Intent intent = new Intent(getAppCompatActivity(), LifeDetailActivity.class);
                            // The tapped item goes under the "data" key, which LifeDetailActivity
                            // reads back as a HouseLifeInfo.Item.
                            intent.putExtra("data", item);
                            startActivity(intent);
                        }
                    }
                });
                // Four columns, with vertical scrolling turned off for the grid itself.
                binding.lifeMenuRecycler.setLayoutManager(new GridLayoutManager(getContext3(), 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                binding.lifeMenuRecycler.setAdapter(menuAdapter);
            } else {
                menuAdapter.notifyDataSetChanged();
            }
        } else {
            binding.lifeMenuRecycler.setVisibility(View.GONE);
        }
    }
}
