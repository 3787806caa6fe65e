/*
 * Shows a paged list of property honors with pull-to-refresh and load-more; tapping a row with a
 * link marks it read and opens that URL in a web view. page, refreshState and loading are shared
 * between the gesture listeners and the presenter callbacks. Every load goes through requestData,
 * and showHonors or showError then use refreshState to replace, append or end the list. The
 * refresh layout's gestures stay off until a first page with rows arrives. Failures in the first
 * load show a full-screen error view whose retry restarts from page 1.
 */
package com.syvofen.module.property.activity.honor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.house.HouseHonor;
import com.syvofen.config.RefreshConfig;
import com.syvofen.mvp.property.contract.honor.HouseHonorPresenter;
import com.syvofen.mvp.property.contract.honor.HouseHonorView;
import com.syvofen.mvp.property.presenter.honor.HouseHonorPresenterImpl;
import com.syvofen.util.WebUrlHelper;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.em.common.SetToReadEm;
import com.syvofen.load.ErrorCallback;
import com.syvofen.load.LoadingCallback;
import com.syvofen.module.property.adapter.honor.HonorListAdapter;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.PropertyHonorListActivityBinding;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.LoadingManager;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class HonorListActivity extends BaseActivity2<PropertyHonorListActivityBinding> implements HouseHonorView {

    private ButtonTitleBar titleBar;

    private LoadService loadingHelper;

    private HouseHonorPresenter presenter;
    private HonorListAdapter adapter;

    /**
     * INIT marks a first load or a retry, REFRESH a pull-down, and MORE a load-more; the result
     * and error callbacks branch on this value.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * The page number passed to loadHonors, starting at 1 and reset to 1 by the first load, the
     * retry and a refresh.
     */
    private int page = 1;
    /**
     * Checked before refresh and load-more, set in requestData, and reset after every result or
     * error.
     */
    private boolean loading = false;

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("团队风采");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        RefreshConfig.initOfList(this, binding.refreshLayout, true);

        loadingHelper = LoadingManager.getInstance().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // The retry on the error view starts over at page 1 and shows the full-screen
                // loading view again.
                page = 1;
                refreshState = RefreshStateEm.INIT;
                requestData(true);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    page = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    // Passing false keeps the full-screen loading view hidden, since the header
                    // shows progress for a pull.
                    requestData(false);
                } else {
                    // If a request is still open, the pull is ended as failed without touching
                    // page or refreshState.
                    binding.refreshLayout.finishRefresh(false);
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page is incremented before the request and is rolled back in showError
                    // if the request fails.
                    page++;
                    refreshState = RefreshStateEm.MORE;
                    requestData(false);
                } else {
                    // A load-more made during an open request is ended as failed, so page is not
                    // advanced twice.
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(
                getAppCompatActivity(), LinearLayoutManager.HORIZONTAL, com.meltevel.web.R.drawable.divider));
        // Removing the item animator keeps added pages and replaced lists from animating.
        binding.recyclerView.setItemAnimator(null);

        List<HouseHonor> list = new ArrayList<>();
        adapter = new HonorListAdapter(list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HouseHonor entity = (HouseHonor) adapter.getItem(position);
                switch (view.getId()) {
                    case com.meltevel.web.R.id.container:
                        // A row without a link ignores the tap: it is not marked read and nothing
                        // opens.
                        if (StringUtils2.isEmpty(entity.getLink())) return;
                        WebUrlHelper.markRead(SetToReadEm.PropertyHonor, entity.getId());
                        // Marking read happens before the web view is started, using the row's id
                        // under the honor category.
                        startActivity(WebViewExActivity.createUrlIntent(getAppCompatActivity(), entity.getLink(), true));
                        break;
                }
            }
        });
        adapter.bindToRecyclerView(binding.recyclerView);

        // Both gestures start off and are only turned on by showHonors once data arrives.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        presenter = new HouseHonorPresenterImpl(this);
        page = 1;
        refreshState = RefreshStateEm.INIT;
        requestData(true);
    }

    private void requestData(boolean showLoading) {
        // Raising the flag before the presenter call makes the gesture listeners reject new
        // requests until a result or an error comes back.
        loading = true;
        presenter.loadHonors(showLoading, page);
    }

    @Override
    public void showHonors(List<HouseHonor> list) {
        // A null list is handled as empty, so the INIT case still shows the empty-data layout.
        if (list == null) list = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                // A first load replaces the data and sets the empty view, which shows only when no
                // rows came back.
                adapter.setNewData(list);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                binding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // A non-empty page is appended; an empty one puts the footer into its no-more-data
                // state and leaves page unchanged.
                if (list.size() > 0) {
                    adapter.addData(list);
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // Example: a first load with 3 rows turns both gestures on, a first load with 0 rows turns
        // them off, and a load-more always leaves them on, even when it returned nothing.
        if (refreshState == RefreshStateEm.MORE || list.size() != 0) {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        }
        // The flag is cleared last, after the list and the refresh layout reflect the result.
        loading = false;
    }

    @Override
    public void finishRefresh() {
        // Moves the LoadService to success, which takes away the loading view placed over the
        // list.
        loadingHelper.showSuccess();
    }

    @Override
    public void showError(String msg) {
        showToast7(msg);
        // The flag is cleared before the error is shown, so the next gesture or retry is accepted.
        loading = false;
        switch (refreshState) {
            case INIT:
                loadingHelper.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                // A failed refresh keeps the existing rows and only ends the header as failed.
                binding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Undoes the increment from onLoadMore. For example, a failed request for page 4
                // sets page back to 3, and the next load-more asks for 4 again.
                page--;
                binding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showLoading() {
        loadingHelper.showCallback(LoadingCallback.class);
    }

    @Override
    public Context getContext4() {
        return this;
    }

    @Override
    public void showMessage(String msg) {
        showToast7(msg);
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
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the presenter was never created before the activity
        // is destroyed.
        if (presenter != null) presenter.onDestroy();
    }

}
