/*
 * Shows a paged list of HouseLife entries for one HouseLifeInfo.Item received under "data". Pages
 * are requested through HouseLifePresenter, and results come back through the HouseLifeView
 * callbacks. Three fields carry each request's context: pageIndex picks the page, refreshState
 * records whether the request is the first load, a pull-to-refresh or a load-more, and isLoading
 * blocks a second pull or load-more while one is pending. showLives and showError read
 * refreshState to decide whether to replace or append data and which finish call to make on the
 * refresh layout, and both clear isLoading.
 */
package com.syvofen.module.property.activity.life;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.house.HouseLife;
import com.syvofen.bean.house.HouseLifeInfo;
import com.syvofen.mvp.property.contract.life.HouseLifePresenter;
import com.syvofen.mvp.property.contract.life.HouseLifeView;
import com.syvofen.mvp.property.presenter.life.HouseLifePresenterImpl;
import com.syvofen.util.WebUrlHelper;
import com.syvofen.config.RefreshConfig;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.em.common.SetToReadEm;
import com.syvofen.load.ErrorCallback;
import com.syvofen.load.LoadingCallback;
import com.syvofen.module.property.adapter.life.LifeDetailListAdapter;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.PropertyLifeDetailActivityBinding;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.loading.LoadingManager;
import com.meltevel.community.common.loading.core.LoadService;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：便民服务详情
 */

public class LifeDetailActivity extends BaseActivity2<PropertyLifeDetailActivityBinding> implements HouseLifeView {

    private ButtonTitleBar titleBar;          // 标题栏
    private HouseLifeInfo.Item item;
    /**
     * Wraps refreshLayout so that loading, error or success states can be shown over it. Its
     * reload listener restarts from page 1 as a first load.
     */
    private LoadService loadService; // 加载服务
    private RefreshStateEm refreshState = RefreshStateEm.INIT; // 刷新状态
    private int pageIndex = 1;        // 页码
    /**
     * isLoading is set in loadData and reset to false in showLives and showError.
     */
    private boolean isLoading = false;   // 加载中
    private HouseLifePresenter presenter;
    private LifeDetailListAdapter adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        item = (HouseLifeInfo.Item) getIntent().getSerializableExtra("data");
        if (item == null) {
            showToast7("加载失败");
            finish();
            return;
        }

        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle(item.getName());
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        RefreshConfig.initOfList(this, binding.refreshLayout, true);

        // 初始化加载事件
        loadService = LoadingManager.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reloading from the error state resets to page 1 and INIT and passes true,
                // exactly like the first load at the end of initData.
                pageIndex = 1;
                refreshState = RefreshStateEm.INIT;
                loadData(true);
            }
        });

        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While a request is pending, a new pull is ended as failed instead of sending a
                // second request that would overwrite refreshState and pageIndex.
                if (!isLoading) {
                    pageIndex = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadData(false);
                } else {
                    binding.refreshLayout.finishRefresh(false);
                }
            }
        });

        // 更多数据
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!isLoading) {
                    // pageIndex advances before the request, and showError undoes it on failure.
                    // For example, if page 2 fails, pageIndex drops back to 1, so the next
                    // load-more asks for page 2 again.
                    pageIndex++;
                    refreshState = RefreshStateEm.MORE;
                    loadData(false);
                } else {
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(getContext3(), 0, R.drawable.divider_transparent));
        binding.recyclerView.setItemAnimator(null);    // 关闭RecyclerView默认动画
        // The adapter starts with an empty list, and rows arrive only through showLives.
        List<HouseLife> list = new ArrayList<>();
        adapter = new LifeDetailListAdapter(list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                HouseLife item = (HouseLife) adapter.getItem(position);
                if (view.getId() == com.meltevel.web.R.id.container) {
                    // Rows without a link ignore taps. Rows with a link are marked read under
                    // PropertyLifeMenu before the web page opens.
                    if (StringUtils2.isEmpty(item.getLink())) return;
                    WebUrlHelper.markRead(SetToReadEm.PropertyLifeMenu, item.getId());
                    startActivity(WebViewExActivity.createIntent(getAppCompatActivity(), item.getLink(), true));
                }
            }
        });
        adapter.bindToRecyclerView(binding.recyclerView);
        // Pull and load-more stay disabled until showLives decides, from the first result, whether
        // to enable them.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        presenter = new HouseLifePresenterImpl(this);
        pageIndex = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(true);
    }

    /**
     * The loading flag is true only for the first load and the error reload, and false for pull
     * and load-more. The presenter also receives the item id and the current page.
     */
    private void loadData(boolean loading) {
        isLoading = true;
        presenter.loadLives(loading, item.getId(), pageIndex);
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showLives(List<HouseLife> beans) {
        if (beans == null) {
            beans = new ArrayList<>();
        }

        // INIT replaces the rows and sets the empty view. REFRESH replaces the rows and ends the
        // pull. MORE appends a non-empty page or, for an empty page, marks that no more data
        // exists.
        switch (refreshState) {
            case INIT:
                adapter.setNewData(beans);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(beans);
                binding.refreshLayout.finishRefresh();
                break;
            case MORE:
                if (beans.size() > 0) {
                    adapter.addData(beans);
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // For example, an INIT result with 0 rows disables both gestures and leaves only the empty
        // view. INIT with 3 rows enables them. A MORE result keeps them enabled even when empty,
        // since the no-more-data state has already been set.
        if (refreshState == RefreshStateEm.MORE || beans.size() > 0) {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        }

        isLoading = false;
    }

    @Override
    public void showProgress() {
        dismissLoading();
    }

    @Override
    public void showToast(String message) {
        showError3(message);
    }

    @Override
    public void showError(String message) {
        showToast7(message);

        isLoading = false;
        // An INIT failure shows the error page, whose reload listener starts over. A REFRESH
        // failure ends the pull as failed. A MORE failure rolls pageIndex back so the same page is
        // requested next time.
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                binding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageIndex--;
                binding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null if the screen finished early because the "data" extra was
        // missing.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showMessage(String message) {
        showToast7(message);
    }

    @Override
    public void finishRefresh() {
        // Replaces the loading or error overlay from loadService with the list content.
        loadService.showSuccess();
    }

    @Override
    public Context getContext4() {
        // Returns this activity as the context.
        return this;
    }
}
