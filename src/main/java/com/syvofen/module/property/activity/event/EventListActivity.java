/*
 * Shows a paged list of property events with pull-to-refresh and load-more, and opens an event's
 * link in a web view after marking it read. Three fields hold the request state shared by the
 * gesture listeners and the callbacks: page, refreshState and the loading flag. requestData sets
 * loading and asks the presenter for the current page. showEvents or showError then use
 * refreshState to decide whether to replace, append or end the list, and both clear loading. Both
 * gestures start disabled and are turned on only after a result comes back with rows, or after any
 * load-more result.
 */
package com.syvofen.module.property.activity.event;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.house.HouseEvent;
import com.syvofen.config.RefreshConfig;
import com.syvofen.mvp.property.contract.event.HouseEventPresenter;
import com.syvofen.mvp.property.contract.event.HouseEventView;
import com.syvofen.mvp.property.presenter.event.HouseEventPresenterImpl;
import com.syvofen.util.WebUrlHelper;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.em.common.SetToReadEm;
import com.syvofen.load.ErrorCallback;
import com.syvofen.load.LoadingCallback;
import com.syvofen.module.property.adapter.event.EventListAdapter;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.PropertyEventListActivityBinding;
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

public class EventListActivity extends BaseActivity2<PropertyEventListActivityBinding> implements HouseEventView {

    private ButtonTitleBar titleBar;

    private LoadService loadingHelper;

    private HouseEventPresenter presenter;
    private EventListAdapter adapter;

    /**
     * Records what kind of request is in flight: INIT uses the full-screen loading and error
     * views, REFRESH uses the pull header, and MORE appends through the footer.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * The 1-based page sent to the presenter; the first load, the error-view retry and
     * pull-to-refresh all reset it to 1.
     */
    private int page = 1;
    /**
     * Blocks overlapping requests; requestData sets it and showEvents and showError clear it.
     */
    private boolean loading = false;

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("活动列表");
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
                // The error-view retry starts over from page 1 in INIT mode, with the full-screen
                // loading view.
                page = 1;
                refreshState = RefreshStateEm.INIT;
                requestData(true);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While a request is running, the gesture is ended at once as failed, so the
                // header does not hang and page and refreshState of the running request stay
                // unchanged.
                if (!loading) {
                    page = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    // false suppresses the full-screen loading view, because the pull header
                    // already shows progress.
                    requestData(false);
                } else {
                    binding.refreshLayout.finishRefresh(false);
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page is advanced before the request. A failed load-more steps it
                    // back in showError, so the next attempt asks for the same page again.
                    page++;
                    refreshState = RefreshStateEm.MORE;
                    requestData(false);
                } else {
                    // Ending the footer as failed keeps it from spinning while an earlier request
                    // is still open.
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(
                getAppCompatActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        // Without an item animator, appending a page or replacing the list happens without row
        // animations.
        binding.recyclerView.setItemAnimator(null);

        List<HouseEvent> list = new ArrayList<>();
        adapter = new EventListAdapter(list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HouseEvent entity = (HouseEvent) adapter.getItem(position);
                switch (view.getId()) {
                    case com.meltevel.web.R.id.container:
                        // Rows without a link ignore the tap entirely, so nothing is marked read
                        // and no web view is opened.
                        if (StringUtils2.isEmpty(entity.getLink())) return;
                        WebUrlHelper.markRead(SetToReadEm.PropertyEvent, entity.getId());
                        // At this point the link is known to be non-empty, so the boolean argument
                        // is always true here.
                        startActivity(WebViewExActivity.createIntent(getAppCompatActivity(),
                                entity.getTitle(), entity.getLink(), !StringUtils2.isEmpty(entity.getLink()), entity.getLink()));
                        break;
                }
            }
        });
        adapter.bindToRecyclerView(binding.recyclerView);

        // Both gestures stay off until showEvents receives data, so an empty first page leaves
        // only the empty view.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        presenter = new HouseEventPresenterImpl(this);
        // The first load uses the same page-1, INIT set-up as the error-view retry.
        page = 1;
        refreshState = RefreshStateEm.INIT;
        requestData(true);
    }

    private void requestData(boolean showLoading) {
        // The flag is set before the call, so any gesture made while the request runs is turned
        // away by the listeners.
        loading = true;
        presenter.loadEvents(showLoading, page);
    }

    @Override
    public void showEvents(List<HouseEvent> list) {
        if (list == null) list = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                // INIT and REFRESH both replace the list; only INIT sets the empty view, because a
                // refresh starts from a list that already had rows.
                adapter.setNewData(list);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                binding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty page ends paging: the footer shows its no-more-data state and page
                // keeps its value. For example, asking for page 3 and getting no rows leaves page
                // at 3.
                if (list.size() > 0) {
                    adapter.addData(list);
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // Gestures end up on after any load-more result or any non-empty result. For example, INIT
        // with 0 rows turns both off, INIT with 5 rows turns both on, and a REFRESH that returns 0
        // rows turns both off again.
        if (refreshState == RefreshStateEm.MORE || list.size() != 0) {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        }
        // The flag is cleared only after the adapter and the refresh layout have been updated.
        loading = false;
    }

    @Override
    public void finishRefresh() {
        // Switches the LoadService to success, which uncovers the list after the full-screen
        // loading view.
        loadingHelper.showSuccess();
    }

    @Override
    public void showError(String msg) {
        showToast7(msg);
        // Clearing the flag first lets the user try again straight after the failure.
        loading = false;
        switch (refreshState) {
            case INIT:
                loadingHelper.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                // A failed refresh keeps the rows already shown and only ends the header as
                // failed.
                binding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Example: a request for page 2 fails, page goes back to 1, and the next load-more
                // asks for page 2 again.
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
