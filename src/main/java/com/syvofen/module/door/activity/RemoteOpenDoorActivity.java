/*
 * Remote door-open screen listing every door the user is authorised for, plus a filtered "common
 * use" subset. initData builds the toolbar, checks for a logged-in user, sets up refresh, load
 * services and both lists, then requests doors with state INIT. The presenter answers through
 * showLoading, hideLoading, showAuthDoors and showError. showAuthDoors stores the full list and
 * filters it on a background thread through AuthDoorCache, using the user's punit id and ruid, to
 * fill the common-use list. Tapping a door in either list asks the presenter to open it, and the
 * show-opening methods drive one shared dialog. A CommonDoorChangeEvent re-runs the filter.
 */
package com.syvofen.module.door.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.App;
import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.door.AuthDoor;
import com.syvofen.bean.door.AuthDoorData;
import com.syvofen.cache.helper.AuthDoorCache;
import com.syvofen.config.RefreshConfig;
import com.syvofen.db.bean.User;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.event.door.CommonDoorChangeEvent;
import com.syvofen.load.EmptyCallback;
import com.syvofen.load.ErrorCallback;
import com.syvofen.load.LoadingCallback;
import com.syvofen.load.empty.RemoteOpenDoorCommonUseEmptyCallback;
import com.syvofen.module.door.adapter.RemoteOpenDoorListAdapter;
import com.syvofen.module.door.presenter.DoorListPresenter;
import com.syvofen.module.door.view.DoorListView;
import com.syvofen.module.door.view.DoorOpenView;
import com.syvofen.tenet.databinding.RemoteOpenDoorActivityBinding;
import com.syvofen.view.ButtonTitleBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.LoadingManager;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ThreadUtils;
import com.syvofen.view.RecycleViewDivider;
import com.meltevel.door.OpenDoorDialog;
import com.meltevel.web.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 远程开门页面
 */
public class RemoteOpenDoorActivity extends BaseActivity2<RemoteOpenDoorActivityBinding> implements DoorOpenView {
	private ButtonTitleBar toolbar;
	private DoorListView presenter;
	private RemoteOpenDoorListAdapter commonUseAdapter;
	private RemoteOpenDoorListAdapter allDoorsAdapter;
	private LoadService loadService;
	private LoadService commonUseLoadService;
	private User user;

	private RefreshStateEm refreshState = RefreshStateEm.INIT;
	private boolean loading = false;
	/**
	 * Set after the first response, success or error; the settings button does nothing before
	 * then.
	 */
	private boolean dataLoaded;
	/**
	 * Stays null until the background filter first succeeds.
	 */
	private List<AuthDoor> commonUseDoors;
	private List<AuthDoor> allDoors;

	@Override
	protected void initData(Bundle savedInstanceState) {
		// Registered before the user check so onDestroy's unregister always matches, even when the
		// screen finishes early.
		EventBus.getDefault().register(this);
		toolbar = new ButtonTitleBar(this);
		toolbar.setLeftIcon(com.syvofen.tenet.R.mipmap.back);
		toolbar.setTitle("远程开门");
		toolbar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		toolbar.setRightText("设置");
		toolbar.setRightClickListener(new ButtonTitleBar.OnRightClickListener() {

			@Override
			public void onClick(View view) {
				// After an error, the lists may still be null and are passed to the settings
				// screen as they are.
				if (!dataLoaded) return;
				Intent intent = new Intent(getContext3(), RemoteOpenDoorSettingActivity.class);
				AuthDoorData data = new AuthDoorData();
				data.setCommonUseAuthDoorList(commonUseDoors);
				data.setAllAuthDoorList(allDoors);
				intent.putExtra("data", data);
				startActivity(intent);
			}
		});
		toolbar.bindClickListeners();

		user = App.getInstance().getUser();
		// Without a user the screen finishes before the presenter exists, which is why onDestroy
		// checks for null.
		if (user == null) {
			showToast7("加载错误");
			finish();
			return;
		}
		setupRefresh();
		bindLoadServices();
		setupRecyclerViews();
		presenter = new DoorListPresenter(this);
		//加载数据
		this.refreshState = RefreshStateEm.INIT;
		requestDoorList(true);
	}

	/**
	 * 初始化刷新准备
	 */
	private void setupRefresh() {
		RefreshConfig.initOfList(this, binding.refreshLayout, false);
		binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				if (!loading) {
					refreshState = RefreshStateEm.REFRESH;
					requestDoorList(false);
				} else {
					// When a request is already marked in progress, a new pull ends at once as
					// failed.
					binding.refreshLayout.finishRefresh(false);
				}
			}
		});
	}

	/**
	 * 绑定局部加载服务
	 */
	private void bindLoadServices() {
		// The full-screen loading, error and success states wrap the refresh layout; a reload from
		// the error page repeats the first load.
		loadService = LoadingManager.getInstance().register(binding.refreshLayout, new Callback.OnReloadListener() {
			@Override
			public void onReload(View v) {
				refreshState = RefreshStateEm.INIT;
				requestDoorList(true);
			}
		});
		// Wraps commonUseContainerLayout and has no reload. Its state is set only by loadCommonUseDoors
		// and by the filter failure.
		commonUseLoadService = LoadingManager.getInstance().registerNoReload(binding.commonUseContainerLayout);
	}

	/**
	 * 处理RecyclerView
	 */
	private void setupRecyclerViews() {
		//常用门禁
		binding.commonUseRecycler.setLayoutManager(new LinearLayoutManager(getContext3()));
		binding.commonUseRecycler.addItemDecoration(new RecycleViewDivider(getContext3(), 0, R.drawable.divider));
		binding.commonUseRecycler.setItemAnimator(null);
		List<AuthDoor> commonUseDoorList = new ArrayList<>();
		commonUseAdapter = new RemoteOpenDoorListAdapter(commonUseDoorList);
		commonUseAdapter.bindToRecyclerView(binding.commonUseRecycler);

		//全部门禁
		binding.allRecycler.setLayoutManager(new LinearLayoutManager(getContext3()));
		binding.allRecycler.addItemDecoration(new RecycleViewDivider(getContext3(), 0, R.drawable.divider));
		binding.allRecycler.setItemAnimator(null);
		List<AuthDoor> allDoorList = new ArrayList<>();
		allDoorsAdapter = new RemoteOpenDoorListAdapter(allDoorList);
		allDoorsAdapter.bindToRecyclerView(binding.allRecycler);

		// One listener serves both lists; the adapter argument is the tapped one, so the item
		// comes from the right list.
		BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				AuthDoor item = (AuthDoor) adapter.getItem(position);
				presenter.openAuthDoor(item.getDname(), item.getDcName(), item.getSn());
			}
		};

		commonUseAdapter.setOnItemChildClickListener(onItemChildClickListener);
		allDoorsAdapter.setOnItemChildClickListener(onItemChildClickListener);
	}

	/**
	 * 收到事件后刷新常用门禁
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRefreshCommonUseAuthDoorEvent(CommonDoorChangeEvent event) {
		// Delivered on the main thread, so the filter starts from the UI thread, as in
		// showAllDoors.
		loadCommonUseDoors();
	}

	/**
	 * 请求门禁列表数据
	 */
	private void requestDoorList(boolean isInit) {
		// true comes from the first load and from reload, false from pull-to-refresh.
		presenter.loadAuthDoors(isInit);
	}

	/**
	 * 加载授权门禁列表
	 */
	private void showAllDoors(List<AuthDoor> authDoorList) {
		allDoors = authDoorList;
		//加载常用门禁
		loadCommonUseDoors();
		allDoorsAdapter.setNewData(authDoorList);
	}

	/**
	 * 加载常用门禁列表
	 */
	private void loadCommonUseDoors() {
		// With no doors at all the filter is skipped and the empty view is shown directly.
		if (allDoors != null && allDoors.size() > 0) {
			ThreadUtils.execute(new ThreadUtils.Task<List<AuthDoor>>() {
				@Override
				public List<AuthDoor> doInBackground() throws Throwable {
					// Reads allDoors and user at the time the background task runs.
					return AuthDoorCache.getInstance().filterAuthDoors(allDoors, user.getPunitId(), user.getRuid());
				}

				@Override
				public void onFail(Throwable t) {
					commonUseLoadService.showCallback(ErrorCallback.class);
				}

				@Override
				public void onSuccess(List<AuthDoor> authDoors) {
					// Views and the shared field are updated on the UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							commonUseDoors = authDoors;
							commonUseAdapter.setNewData(authDoors);
							// Non-empty results show the list; null or empty shows the common-use
							// empty view.
							if (authDoors != null && authDoors.size() > 0) commonUseLoadService.showSuccess();
							else commonUseLoadService.showCallback(RemoteOpenDoorCommonUseEmptyCallback.class);
						}
					});
				}
			});
		} else {
			commonUseLoadService.showCallback(RemoteOpenDoorCommonUseEmptyCallback.class);
		}
	}

	@Override
	public void showError(String msg) {
		// Marked as loaded even on failure, so settings can still be opened.
		dataLoaded = true;
		showToast7(msg);
		loading = false;
		// A failed refresh keeps the current lists; a failed first load replaces the screen with
		// the error page, whose reload retries.
		switch (refreshState) {
			case REFRESH:
				binding.refreshLayout.finishRefresh(false);
				break;
			case INIT:
				loadService.showCallback(ErrorCallback.class);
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
	public void showLoading() {
		loadService.showCallback(LoadingCallback.class);
	}

	@Override
	public void showOpening(String openTips, String installAddr) {
		// The same singleton dialog opened here is later updated by showOpenFailure or
		// showOpenSuccess.
		OpenDoorDialog.getInstance().showLoadingDialog(getContext3(), true,
				com.syvofen.tenet.R.mipmap.m_stairs_open_loading, com.syvofen.tenet.R.mipmap.m_stairs_success,
				openTips, installAddr, "开门中...", false, "", 0, false,
				null, null);
	}

	@Override
	public void showOpenFailure(String openTips, String installAddr, String errMsg) {
		OpenDoorDialog.getInstance().updateLoadingView(openTips, false,
				com.syvofen.tenet.R.mipmap.m_stairs_open_loading, com.syvofen.tenet.R.mipmap.m_open_failure,
				installAddr, "开门异常", false, "", 0, false,
				null, null);
	}

	@Override
	public void showOpenSuccess(String openTips, String installAddr, String doorPic) {
		OpenDoorDialog.getInstance().updateLoadingView(openTips, false,
				com.syvofen.tenet.R.mipmap.m_stairs_open_loading, com.syvofen.tenet.R.mipmap.m_stairs_success,
				installAddr, "开门成功", false, "", 0, false,
				null, null);
	}

	@Override
	public void showAuthDoors(List<AuthDoor> authDoors) {
		dataLoaded = true;
		// A null response is treated as an empty list.
		if (authDoors == null) authDoors = new ArrayList<>();
		switch (refreshState) {
			case INIT:
				showAllDoors(authDoors);
				// The empty view is attached on the first load and stays for later refreshes.
				allDoorsAdapter.setEmptyView(EmptyCallback.emptyLayoutId);
				break;
			case REFRESH:
				showAllDoors(authDoors);
				binding.refreshLayout.finishRefresh();
				break;
		}
		loading = false;
	}

	@Override
	public void hideLoading() {
		// Switches the wrapped refresh layout from the loading state back to its content.
		loadService.showSuccess();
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
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// The presenter is null when the screen finished early for a missing user.
		if (presenter != null) presenter.onDestroy();
	}

}
