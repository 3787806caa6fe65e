/*
 * Shows a paged list of house recommendations with pull-to-refresh and load-more, and opens an
 * item's link in a web view when its container is tapped. initData wires the title bar, the
 * refresh layout, a status overlay and the adapter, then asks the presenter for page 1. The
 * presenter answers through showRecommends or showError. The fields page, refreshState and loading
 * are shared by every request path: each path sets page and refreshState before calling
 * requestData, and the callbacks read refreshState to decide whether to replace the list, append
 * to it or roll back.
 */
package com.syvofen.module.property.activity.recommend;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.house.HouseRecommend;
import com.syvofen.config.RefreshConfig;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.load.ErrorCallback;
import com.syvofen.load.LoadingCallback;
import com.syvofen.module.property.adapter.recommend.RecommendListAdapter;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.mvp.property.contract.recommend.HouseRecommendPresenter;
import com.syvofen.mvp.property.contract.recommend.HouseRecommendView;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.PropertyRecommendListActivityBinding;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.LoadingManager;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class RecommendListActivity extends BaseActivity2<PropertyRecommendListActivityBinding> implements HouseRecommendView {

    private ButtonTitleBar titleBar;
    private RecommendListAdapter adapter;
    /**
     * Tells the reply callbacks which request is pending: INIT for the first or retried load,
     * REFRESH for a pull-down, MORE for appending the next page.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * 1-based page number sent to the presenter; it is advanced before a load-more and rolled back
     * if that load fails.
     */
    private int page = 1;
    /**
     * True from requestData until showRecommends or showError runs, so a second gesture is turned
     * away instead of overlapping the pending request.
     */
    private boolean loading = false;
    private HouseRecommendPresenter presenter;
    private LoadService loadService;

    /**
     * Marks a request as pending and passes the current page to the presenter. Callers must set
     * page and refreshState first, because the reply is read through them. isFirst is true only
     * for the initial load and the overlay retry.
     */
    private void requestData(boolean isFirst) {
        loading = true;
        presenter.loadRecommends(isFirst, page);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("推荐列表");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        RefreshConfig.initOfList(this, binding.refreshLayout, true);
        // Wraps the refresh layout in a status overlay whose retry action restarts from page 1 in
        // INIT state, so a successful reply replaces the list.
        loadService = LoadingManager.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                refreshState = RefreshStateEm.INIT;
                requestData(true);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While another request is pending, the pull is ended as failed so the spinner
                // stops and no second request is sent.
                if (!loading) {
                    page = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    requestData(false);
                } else
                    binding.refreshLayout.finishRefresh(false);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Advanced before the request and undone by showError, e.g. a failed request
                    // for page 3 drops page back to 2, so the next pull asks for 3 again.
                    page++;
                    refreshState = RefreshStateEm.MORE;
                    requestData(false);
                } else
                    binding.refreshLayout.finishLoadMore(false);
            }
        });

        //recycleview
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(getAppCompatActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        binding.recyclerView.setItemAnimator(null);
        List<HouseRecommend> mDatas = new ArrayList<>();
        adapter = new RecommendListAdapter(mDatas, false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HouseRecommend recommend = (HouseRecommend) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.container:
                        // Navigation happens only for the child with id container; other child ids
                        // fall through the switch.
                        startActivity(WebViewExActivity.createIntent(getAppCompatActivity(), recommend.getLink(), true));
                        break;
                }
            }
        });
        adapter.bindToRecyclerView(binding.recyclerView);
        // Both gestures start off and are switched on only by showRecommends, so nothing can be
        // pulled before the first reply.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        // The presenter must exist before requestData below, which calls it directly.
        presenter = new com.syvofen.mvp.property.impl.recommend.HouseRecommendPresenter(this);
        page = 1;
        refreshState = RefreshStateEm.INIT;
        requestData(true);
    }

    @Override
    public void showLoading() {
        loadService.showSuccess();
    }

    @Override
    public void showRecommends(List<HouseRecommend> recommends) {
        // A null reply is treated as an empty page, so the size checks below never see null.
        if (recommends == null)
            recommends = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                adapter.setNewData(recommends);
                // The empty layout is attached only on the first load, so it is what shows when
                // the initial page has no items.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(recommends);
                binding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE reply means the end was reached: the footer switches to
                // no-more-data and nothing is appended.
                if (recommends.size() > 0) {
                    adapter.addData(recommends);
                    binding.refreshLayout.finishLoadMore();
                } else
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                break;
        }
        // After any MORE reply both gestures stay on; otherwise they follow whether this reply had
        // items, e.g. a refresh that returns zero items turns both off and leaves the empty view.
        if (refreshState == RefreshStateEm.MORE || recommends.size() != 0) {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        }
        // Cleared last, so a new gesture is accepted only after the list and footer are updated.
        loading = false;
    }

    @Override
    public void showMessage(String msg) {
        showToast7(msg);
    }

    @Override
    public Context getContext4() {
        return this;
    }

    @Override
    public void showError(String msg) {
        showToast7(msg);
        loading = false;
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                binding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                page--;
                binding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showProgress() {
        dismissLoading();
    }

    @Override
    public void showToast(String msg) {
        showError3(msg);
    }

    @Override
    public void hideLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initData has created the presenter.
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }
}
