/*
 * Shows the user's door-open records as a paged list with pull-to-refresh and load-more. initData
 * sets the layout, initView builds the title bar, refresh layout and list, and initListeners
 * creates the presenter and requests page 1. refreshState records which kind of request is
 * pending: INIT, REFRESH or MORE. showRecords and showError read it to decide whether to replace
 * the list, append to it, or roll the page number back. Both gestures start disabled and are
 * switched on once a first-load or refresh response carries records.
 */
package com.syvofen.module.door.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.OpenDoorRecord;
import com.syvofen.config.RefreshConfig;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.module.door.adapter.OpenDoorRecordListAdapter;
import com.syvofen.module.door.presenter.DoorRecordPresenter;
import com.syvofen.module.door.view.DoorRecordView;
import com.syvofen.module.door.view.OpenRecordView;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.R;
import com.syvofen.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 开门记录列表页面
 */
public class OpenDoorRecordListActivity extends BaseActivity implements OpenRecordView {

	/**
	 * These fields stay non-private because the view binding class assigns them directly.
	 */
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout mRefreshLayout;
	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;

	private DoorRecordView presenter;

	private OpenDoorRecordListAdapter adapter;
	private String title;
	private TitleBar titleBar;

	private RefreshStateEm refreshState = RefreshStateEm.INIT;
	/**
	 * One-based page number sent to the presenter; it goes up on load-more and back down when that
	 * request fails.
	 */
	private int page = 1;
	private boolean loading = false;

	@Override
	protected void initData() {
		setContentView(R.layout.opendoor_activity_record_list);
	}

	@Override
	protected void initView() {
		// The title comes from the "title" intent extra and is null when the caller omits it.
		title = getIntent().getStringExtra("title");
		titleBar = new TitleBar(this);
		titleBar.setLeftIcon(R.mipmap.back);
		titleBar.setTitle(title);
		titleBar.setLeftClickListener(new TitleBar.OnLeftClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		titleBar.bindClickListeners();

		RefreshConfig.initOfList(this, mRefreshLayout, true);
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout layout) {
				if (!loading) {
					// A refresh restarts at page 1 so the response replaces the list.
					page = 1;
					refreshState = RefreshStateEm.REFRESH;
					presenter.loadRecords(page, false);
				} else {
					// When a request is already marked in progress, the gesture is ended at once
					// as failed.
					mRefreshLayout.finishRefresh(false);
				}
			}
		});
		mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout layout) {
				if (!loading) {
					// The page is advanced before the request; for example, loading page 3 that
					// fails returns page to 2 in showError.
					page++;
					refreshState = RefreshStateEm.MORE;
					presenter.loadRecords(page, false);
				} else {
					mRefreshLayout.finishLoadMore(false);
				}
			}
		});

		LinearLayoutManager manager = new LinearLayoutManager(OpenDoorRecordListActivity.this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(manager);
		mRecyclerView.setItemAnimator(null);

		adapter = new OpenDoorRecordListAdapter(R.layout.opendoor_item_record_list, new ArrayList<OpenDoorRecord>());
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Only taps on the item's container view open a detail page.
				if (view.getId() == com.meltevel.web.R.id.container) {
					String url = OpenDoorRecordListActivity.this.adapter.getItem(position).getDetailUrl();
					// Records without a detail URL do nothing when tapped.
					if (StringUtils2.isEmptyText(url)) {
						return;
					}
					startActivity(WebViewExActivity.newIntent(OpenDoorRecordListActivity.this, "详情", url, false));
				}
			}
		});

		adapter.bindToRecyclerView(mRecyclerView);
		// The empty layout shows whenever the adapter holds no items, including before the first
		// response.
		adapter.setEmptyView(R.layout.data_empty_view);
		// Both gestures stay off until a response with records turns them on.
		mRefreshLayout.setEnableRefresh(false);
		mRefreshLayout.setEnableLoadMore(false);
	}

	@Override
	public void showRecords(List<OpenDoorRecord> records) {
		// Every response also triggers a door-state check; its callback, onStateChecked, does
		// nothing here.
		presenter.checkDoorState();

		// A null response is treated as an empty page.
		if (records == null) records = new ArrayList<>();
		switch (refreshState) {
			case INIT:
				adapter.setNewData(records);
				break;
			case REFRESH:
				adapter.setNewData(records);
				mRefreshLayout.finishRefresh();
				break;
			case MORE:
				// An empty extra page keeps the existing items and shows the no-more-data footer.
				if (records.size() > 0) {
					adapter.addData(records);
					mRefreshLayout.finishLoadMore();
				} else {
					mRefreshLayout.finishLoadMoreWithNoMoreData();
				}
				break;
		}
		// For example, a first load or refresh with 0 records turns both gestures off, while an
		// empty load-more page leaves them on.
		if (refreshState != RefreshStateEm.MORE && records.size() == 0) {
			mRefreshLayout.setEnableRefresh(false);
			mRefreshLayout.setEnableLoadMore(false);
		} else {
			mRefreshLayout.setEnableRefresh(true);
			mRefreshLayout.setEnableLoadMore(true);
		}
		// Clears the in-progress flag that the gesture listeners check.
		loading = false;
	}

	@Override
	public void showError(String msg) {
		showToast6(msg);
		loading = false;
		// A failed first load has no case here, so the list and empty view stay as they were.
		switch (refreshState) {
			case REFRESH:
				mRefreshLayout.finishRefresh(false);
				break;
			case MORE:
				page--;
				mRefreshLayout.finishLoadMore(false);
				break;
		}
	}

	@Override
	public void showMessage(String msg) {
		showToast6(msg);
	}

	@Override
	public void showProgress() {
		dismissLoading2();
	}

	@Override
	public void showToast(String msg) {
		showLoadingDialog(msg);
	}

	@Override
	protected void initListeners() {
		presenter = new DoorRecordPresenter(this);
		// The first request passes true, while refresh and load-more pass false.
		presenter.loadRecords(page, true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The presenter exists only once initListeners has run, hence the null check.
		if (presenter != null) {
			presenter.onDestroy();
		}
	}

	@Override
	public void onStateChecked() {
	}

	@Override
	public Context getContext4() {
		return this;
	}
}
