/*
 * Shows a paged list of HouseNews items and opens a tapped item's link in WebViewExActivity.
 * initData wires the title bar, the pull-to-refresh layout and the adapter, then starts the first
 * load. Each load goes through loadData to the presenter, which reports back through showNews or
 * showError. The refreshState and page fields record which kind of request is pending, so each
 * callback knows whether to replace or append data and which pull animation to end. The loading
 * flag stops a second pull from starting while a request is in flight.
 */
package com.syvofen.module.property.activity.news;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.house.HouseNews;
import com.syvofen.config.RefreshConfig;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.load.ErrorCallback;
import com.syvofen.load.LoadingCallback;
import com.syvofen.module.property.adapter.news.NewsListAdapter;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.mvp.property.contract.news.HouseNewsPresenter;
import com.syvofen.mvp.property.contract.news.HouseNewsView;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.PropertyNewsListActivityBinding;
import com.syvofen.view.ButtonTitleBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.LoadingManager;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends BaseActivity2<PropertyNewsListActivityBinding> implements HouseNewsView {
    private ButtonTitleBar titleBar;

    private HouseNewsPresenter presenter;
    private NewsListAdapter adapter;

    private LoadService loadService;
    /**
     * Which kind of request is pending: INIT for the first load or a retry from the error screen,
     * REFRESH for pull-down and MORE for load-more. showNews and showError switch on it, so it
     * must be set before loadData is called.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * One-based page number sent with every request; reload and refresh reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;
    /**
     * Checked by the pull handlers, which cancel a new pull while this is true. It is set in
     * loadData and cleared in showNews and showError.
     */
    private boolean loading = false;//网络响应前是否允许加载更多

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("服务快报");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.bindClickListeners();


        RefreshConfig.initOfList(this, binding.refreshLayout, true);
        // Wraps the refresh layout so the loading and error placeholders can replace it; tapping
        // retry on the error placeholder starts again from page 1 as an INIT load with the loading
        // view shown.
        loadService = LoadingManager.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                refreshState = RefreshStateEm.INIT;
                loadData(true);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    page = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadData(false);
                } else {
                    // Ends the pull as failed right away, so the gesture does not stay open while
                    // the earlier request is still running.
                    binding.refreshLayout.finishRefresh(false);
                }
            }
        });
        // Load-more increments page before requesting. On failure the page is rolled back, so
        // the next pull asks for the same page again.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    page++;
                    refreshState = RefreshStateEm.MORE;
                    loadData(false);
                } else {
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(NewsListActivity.this));
        binding.recyclerView.setItemAnimator(null);
        adapter = new NewsListAdapter(new ArrayList<HouseNews>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HouseNews notice = (HouseNews) adapter.getItem(position);
                // Only clicks on the container child open the item; clicks on other child views of
                // the row are ignored.
                if (view.getId() == com.meltevel.web.R.id.container) {
                    NewsListActivity activity = NewsListActivity.this;
                    activity.getAppCompatActivity();
                    activity.startActivity(WebViewExActivity.createIntent(activity, notice.getLink(), true));
                }
            }
        });
        adapter.bindToRecyclerView(binding.recyclerView);
        // Both gestures stay off until the first page arrives; showNews turns them on when there
        // is data.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        presenter = new com.syvofen.mvp.property.impl.news.HouseNewsPresenter(this);
        page = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(true);
    }

    /**
     * Sets loading before the presenter call, so a pull made during the request is refused until
     * showNews or showError clears it.
     */
    private void loadData(boolean showLoading) {
        loading = true;
        presenter.loadNews(showLoading, page);
    }

    @Override
    public void showLoading() {
        // Covers the list with the loading placeholder from the registered LoadService.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showError(String tip) {
        showToast7(tip);
        loading = false;
        // The failure is handled by request kind: an INIT failure shows the error placeholder,
        // whose retry reloads page 1, and a REFRESH failure ends the pull as failed and keeps the
        // old rows.
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                binding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Undoes the increment made by load-more, so a failed request for page 3 sets page
                // back to 2 and the next pull asks for page 3 again; the guard keeps page at 1 or
                // more.
                if (page > 1) page--;
                binding.refreshLayout.finishLoadMore(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress() {
        dismissLoading();
    }

    @Override
    public Context getContext4() {
        return NewsListActivity.this;
    }

    @Override
    public void showToast(String message) {
        showError3(message);
    }

    @Override
    public void showNews(List<HouseNews> newsList) {
        // A null result is treated as an empty page, so the size checks below work unchanged.
        if (newsList == null) newsList = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                adapter.setNewData(newsList);
                // The empty view is set only after the first data arrives, so it shows when the
                // INIT result is empty.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(newsList);
                binding.refreshLayout.finishRefresh();
                break;
            case MORE:
                if (newsList.size() > 0) {
                    adapter.addData(newsList);
                    binding.refreshLayout.finishLoadMore();
                } else {
                    // An empty MORE page means the end of the list; the layout stops offering
                    // load-more.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // An empty INIT or REFRESH result turns off both gestures, leaving only the empty view. A
        // MORE result, even an empty one, leaves both turned on.
        if (refreshState != RefreshStateEm.MORE && newsList.size() == 0) {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
        }
        loading = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initData created the presenter.
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    public void finishRefresh() {
        // Swaps the loadService placeholder out for the real list content.
        loadService.showSuccess();
    }

    @Override
    public void showMessage(String message) {
        showToast7(message);
    }
}
