/*
 * Shows a paged list of monitoring videos that switches between a two-column grid and a
 * single-column list, and opens a video in MonitoringWebPlayActivity when its play button is
 * tapped. initListeners creates the presenter and requests page 1. Results come back through
 * showVideos and failures through showError, and both read refreshState to decide whether to
 * replace the data, append it, or close a refresh or load-more gesture. The loading flag stops a
 * pull-to-refresh and a load-more from overlapping, and pageIndex holds the last page requested.
 */
package com.syvofen.module.monitoring.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.monitoring.MonitoringVideo;
import com.syvofen.config.RefreshConfig;
import com.syvofen.monitoring.presenter.VideoPresenterImpl;
import com.syvofen.monitoring.view.VideoPresenter;
import com.syvofen.monitoring.view.VideoView;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.module.monitoring.adapter.MonitoringListAdapter;
import com.syvofen.module.monitoring.type.MonitoringListViewType;
import com.syvofen.tenet.R;
import com.syvofen.view.GridLayoutDecoration;
import com.syvofen.view.RecycleViewDivider;
import com.syvofen.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频监控页面
 */

public class MonitoringListActivity extends BaseActivity implements VideoView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.typeImg)
    ImageView mTypeImg;

    private TitleBar titleBar;
    private VideoPresenter presenter;
    /**
     * Records which kind of request is in flight, so a response is applied as a first load, a
     * refresh or an appended page.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;

    private MonitoringListAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutDecoration gridDecoration;
    private RecycleViewDivider dividerDecoration;


    /**
     * Only GRID and LIST are handled; the layout, decoration, icon and adapter all follow this
     * value.
     */
    private MonitoringListViewType viewType;


    /**
     * Pages start at 1. Load-more increments the page before requesting it, and showError steps
     * it back when a load-more fails.
     */
    private int pageIndex = 1;
    /**
     * True between a gesture's request and its response; a second gesture in that window is closed
     * at once as failed.
     */
    private boolean loading = false;

    @Override
    protected void initData() {
        setContentView(R.layout.monitoring_activity_list);
    }

    private void initRecyclerConfig() {
        // Spacing between the two grid columns, converted by DensityUtils.dp2px.
        int divideWidth = DensityUtils.dp2px(15.0F);
        // Both decorations and both layout managers are built once and swapped by
        // updateRecyclerLayout, so toggling does not create new objects.
        gridDecoration = new GridLayoutDecoration(divideWidth, 2);
        dividerDecoration = new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_8);
        gridLayoutManager = new GridLayoutManager(this, 2);
        linearLayoutManager = new LinearLayoutManager(this);
    }

    private void updateRecyclerLayout() {
        if (viewType == MonitoringListViewType.GRID) {
            mRecyclerView.setLayoutManager(gridLayoutManager);
            // The other mode's decoration is removed first so the grid spacing and the list
            // divider are never applied together.
            if (mRecyclerView.getItemDecorationCount() > 0) {
                mRecyclerView.removeItemDecoration(dividerDecoration);
            }
            mRecyclerView.addItemDecoration(gridDecoration);
        } else if (viewType == MonitoringListViewType.LIST) {
            mRecyclerView.setLayoutManager(linearLayoutManager);
            if (mRecyclerView.getItemDecorationCount() > 0) {
                mRecyclerView.removeItemDecoration(gridDecoration);
            }
            mRecyclerView.addItemDecoration(dividerDecoration);
        }
    }

    private void updateTypeIcon() {
        if (viewType == MonitoringListViewType.GRID) {
            mTypeImg.setImageResource(R.mipmap.ic_grid);
        } else if (viewType == MonitoringListViewType.LIST) {
            mTypeImg.setImageResource(R.mipmap.ic_list);
        }
    }

    @Override
    public void showProgress() {
        dismissLoading2();
    }

    @Override
    public void showMessage(String title) {
        showLoadingDialog(title);
    }

    @Override
    public void showToast(String message) {
        showToast6(message);
    }

    @Override
    public void showError(String message) {
        showToast6(message);
        loading = false;
        // The gesture that started the request is closed as failed; an INIT failure closes
        // nothing.
        switch (refreshState) {
            case REFRESH:
                mRefreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Stepping back makes the next load-more ask for the same page again, for example
                // a failed page 3 returns pageIndex to 2 and the next swipe requests 3.
                pageIndex -= 1;
                mRefreshLayout.finishLoadMore(false);
                break;
        }

    }

    @Override
    public void showVideos(List<MonitoringVideo> list) {
        // A null result is treated as an empty page so the size checks below can run.
        if (list == null) {
            list = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                // The empty view is set only on the first load.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                mRefreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty extra page means the end of the data, so the footer shows no more data
                // instead of adding anything.
                if (list.size() > 0) {
                    adapter.addData(list);
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // An empty first load or refresh turns off both gestures, leaving the empty view; any
        // load-more result, even an empty one, keeps them on.
        if (refreshState != RefreshStateEm.MORE && list.size() == 0) {
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
        }
        loading = false;
    }

    @Override
    public void initView() {
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("关爱直播");
        titleBar.setLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        // Whether the refresh layout starts enabled is not relied on, since both gestures are
        // turned off at the end of initView.
        RefreshConfig.initOfList(this, mRefreshLayout, true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (!loading) {
                    loading = true;
                    // A refresh always restarts from page 1 and replaces the adapter data in
                    // showVideos.
                    pageIndex = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    presenter.loadVideos(pageIndex, false);
                } else {
                    mRefreshLayout.finishRefresh(false);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (!loading) {
                    loading = true;
                    // The page number goes up before the request; showError takes it back down if
                    // the request fails.
                    pageIndex += 1;
                    refreshState = RefreshStateEm.MORE;
                    presenter.loadVideos(pageIndex, false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        });

        initRecyclerConfig();
        // The item animator is removed, so notifyDataSetChanged after a mode switch redraws
        // without change animations.
        mRecyclerView.setItemAnimator(null);

        viewType = MonitoringListViewType.GRID;
        updateTypeIcon();

        adapter = new MonitoringListAdapter(new ArrayList<MonitoringVideo>(), viewType);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.play:
                        // Offline devices are not opened; the player receives the live URL and the
                        // play-time limit, which it reads under the same "url" and "maxPlayTime"
                        // keys.
                        MonitoringVideo video = (MonitoringVideo) adapter.getItem(position);
                        if (!video.isOnline()) {
                            showToast6("当前设备已经离线");
                            return;
                        }
                        Intent intent = new Intent(getActivity(), MonitoringWebPlayActivity.class);
                        intent.putExtra("url", video.getLiveUrl());
                        intent.putExtra("maxPlayTime", video.getLiveTime());
                        startActivity(intent);
                        break;
                }
            }
        });
        // The layout manager and decoration are set before the adapter is attached to the
        // RecyclerView.
        updateRecyclerLayout();
        adapter.bindToRecyclerView(mRecyclerView);

        // Both gestures stay off until the first showVideos call turns them on for a non-empty
        // result.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initListeners() {
        presenter = new VideoPresenterImpl(this);
        pageIndex = 1;
        refreshState = RefreshStateEm.INIT;
        // The first load uses refreshState INIT and does not set the loading flag.
        presenter.loadVideos(pageIndex, true);
    }

    @Override
    public Context getContext4() {
        return this;
    }

    @OnClick(R.id.typeLayout)
    public void onViewClicked() {
        // Each tap flips between the two modes; the adapter check protects against a tap before
        // initView has built it.
        if (viewType == MonitoringListViewType.GRID) {
            viewType = MonitoringListViewType.LIST;
        } else if (viewType == MonitoringListViewType.LIST) {
            viewType = MonitoringListViewType.GRID;
        }
        updateTypeIcon();
        if (adapter != null) {
            adapter.setViewType(viewType);
            updateRecyclerLayout();
            adapter.notifyDataSetChanged();
        }
    }
}
