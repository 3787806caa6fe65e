/*
 * Shows a paged list of entry/exit records for the unit id passed in the launching intent, with
 * pull-to-refresh, load-more and a tap-to-preview photo on each row. initData builds the title
 * bar, the refresh layout, a loading/error overlay and the list adapter, then asks the presenter
 * for page 1. Each request first sets pageIndex and refreshState. The view callbacks
 * showOpenRecords and showRecordError then read refreshState to decide whether to replace the
 * list, append to it, or roll back. Pull gestures stay off until the first result shows there is
 * something to refresh.
 */
package com.syvofen.module.house2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.house.HouseOpenDoorRecord;
import com.syvofen.config.RefreshConfig;
import com.syvofen.house.view.HouseStatusView;
import com.syvofen.house.view.OpenDoorRecordView;
import com.syvofen.house.presenter.OpenDoorRecordPresenter;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.load.ErrorCallback;
import com.syvofen.load.LoadingCallback;
import com.syvofen.module.common.activity.PhotoPreviewActivity;
import com.syvofen.module.house2.adapter.HouseOpenDoorRecordListAdapter;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.HouseOpenDoorRecordListActivityBinding;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.ButtonTitleBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.LoadingManager;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class HouseOpenDoorRecordListActivity extends BaseActivity2<HouseOpenDoorRecordListActivityBinding>
        implements OpenDoorRecordView {

    private ButtonTitleBar titleBar;
    private HouseOpenDoorRecordListAdapter adapter;
    /**
     * Built in initData after punitId is read. Every page request goes through its
     * showHouseStatus, and it is released in onDestroy.
     */
    private HouseStatusView presenter;
    /**
     * Read from the "punitId" extra that newIntent writes; it is null if the activity was started
     * without that extra.
     */
    private String punitId;

    /**
     * Records which kind of request is in flight, because both result callbacks branch on it. It
     * must be set before loadData is called.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * One-based page number. It is reset to 1 on init, reload and refresh, raised before a
     * load-more, and lowered again if that load-more fails.
     */
    private int pageIndex = 1;
    private LoadService loadingHelper;
    /**
     * Checked by the refresh and load-more listeners; showOpenRecords and showRecordError set it
     * back to false.
     */
    private boolean requesting = false;

    /**
     * Pairs with the getStringExtra("punitId") call in initData, so the key must match in both
     * places.
     */
    public static Intent newIntent(Context context, String punitId) {
        Intent intent = new Intent(context, HouseOpenDoorRecordListActivity.class);
        intent.putExtra("punitId", punitId);
        return intent;
    }

    /**
     * isInit is true for the first load and for a reload from the error overlay, and false for
     * pull gestures.
     */
    private void loadData(boolean isInit) {
        presenter.showHouseStatus(isInit, punitId, pageIndex);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("进出记录");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        // Applies the shared list configuration before the loading overlay is registered on the
        // same refresh layout.
        RefreshConfig.initOfList(this, binding.refreshLayout, true);
        // The overlay covers the refresh layout. Its reload listener starts over from page 1 in
        // INIT state, so the result again replaces the list and sets the empty view.
        loadingHelper = LoadingManager.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageIndex = 1;
                refreshState = RefreshStateEm.INIT;
                loadData(true);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When requesting is true, the gesture is ended as failed right away instead of
                // starting a second request.
                if (!requesting) {
                    pageIndex = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadData(false);
                } else {
                    binding.refreshLayout.finishRefresh(false);
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!requesting) {
                    // The page is advanced before the request. For example, after pages 1 and 2
                    // this asks for page 3, and showRecordError lowers it back to 2 if it fails.
                    pageIndex++;
                    refreshState = RefreshStateEm.MORE;
                    loadData(false);
                } else {
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(null);

        adapter = new HouseOpenDoorRecordListAdapter(new ArrayList<HouseOpenDoorRecord>());
        // Only taps on the row image are handled. A blank picture URL is ignored; otherwise the
        // preview opens with a one-item URL list starting at index 0.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HouseOpenDoorRecord item = (HouseOpenDoorRecord) adapter.getItem(position);
                int id = view.getId();
                // This must be the same image id that HouseOpenDoorRecordListAdapter registers
                // with addOnClickListener, or taps never reach this branch.
                if (id == com.meltevel.web.R.id.image) {
                    if (StringTimeUtils.isBlank(item.getPicUrl())) {
                        return;
                    }
                    ArrayList<String> stringList = new ArrayList<>();
                    stringList.add(item.getPicUrl());
                    HouseOpenDoorRecordListActivity.this.getContext3();
                    Intent intent = new Intent(HouseOpenDoorRecordListActivity.this, PhotoPreviewActivity.class);
                    intent.putExtra("url", stringList);
                    intent.putExtra("position", 0);
                    intent.putExtra("fileModel", false);
                    startActivity(intent);
                }
            }
        });
        adapter.bindToRecyclerView(binding.recyclerView);
        // Both gestures stay disabled until showOpenRecords sees the first page, so an empty first
        // load leaves no pull gesture active.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        // punitId has to be read before the first loadData, since that call passes it to the
        // presenter.
        punitId = getIntent().getStringExtra("punitId");
        presenter = new OpenDoorRecordPresenter(this);

        pageIndex = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(true);
    }

    @Override
    public void showOpenRecords(List<HouseOpenDoorRecord> list) {
        // A null list is treated as empty, so the size checks below never hit a null.
        if (list == null) {
            list = new ArrayList<>();
        }
        // INIT and REFRESH replace the list contents. MORE appends non-empty pages, while an empty
        // page ends load-more with the no-more-data footer.
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                binding.refreshLayout.finishRefresh();
                break;
            case MORE:
                if (list.size() > 0) {
                    adapter.addData(list);
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // Gestures stay enabled after any load-more result or any non-empty page. An empty INIT or
        // REFRESH result, for example a refresh returning 0 records, disables both.
        if (refreshState == RefreshStateEm.MORE || list.size() != 0) {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        }
        requesting = false;
    }

    /**
     * The message is shown first. On INIT the error overlay appears and its reload restarts page
     * 1; on MORE the page increment made by the listener is undone so the next pull retries the
     * same page.
     */
    @Override
    public void showRecordError(String error) {
        showToast7(error);
        requesting = false;
        switch (refreshState) {
            case INIT:
                loadingHelper.showCallback(ErrorCallback.class);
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
    public void showEmpty() {
        loadingHelper.showSuccess();
    }

    @Override
    public void showProgress() {
        dismissLoading();
    }

    @Override
    public void showToast(String message) {
        showError3(message);
    }

    /**
     * The null check covers destruction before initData has created the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void hideEmpty() {
        loadingHelper.showCallback(LoadingCallback.class);
    }

    @Override
    public void showMessage(String message) {
        showToast7(message);
    }

    @Override
    public Context getContext4() {
        return this;
    }
}
