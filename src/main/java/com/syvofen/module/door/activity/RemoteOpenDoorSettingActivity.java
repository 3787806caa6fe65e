/*
 * Lets the user manage the doors kept as common doors for remote opening: one list shows the
 * current common doors with a remove action and another shows every authorised door with an add
 * action. Both lists come from the AuthDoorData parcel passed in the starting intent and are built
 * after a short delay. Row clicks go to the presenter, which answers through onCommonDoorAdded or
 * onCommonDoorRemoved. Those callbacks update the door's flag, post a CommonDoorChangeEvent on the
 * default EventBus and adjust the common-door list.
 */
package com.syvofen.module.door.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.App;
import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.door.AuthDoor;
import com.syvofen.bean.door.AuthDoorData;
import com.syvofen.config.RefreshConfig;
import com.syvofen.db.bean.User;
import com.syvofen.event.door.CommonDoorChangeEvent;
import com.syvofen.load.EmptyCallback;
import com.syvofen.module.door.adapter.RemoteOpenDoorMenuListAdapter;
import com.syvofen.module.door.presenter.CommonDoorPresenter;
import com.syvofen.module.door.view.CommonDoorResultView;
import com.syvofen.module.door.view.CommonDoorView;
import com.syvofen.tenet.databinding.RemoteOpenDoorSettingActivityBinding;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.common.loading.LoadingManager;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;
import com.syvofen.view.RecycleViewDivider;
import com.meltevel.web.R;
import com.meltevel.widget.swipe.SwipeLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 配置远程开门常用门
 */
public class RemoteOpenDoorSettingActivity extends BaseActivity2<RemoteOpenDoorSettingActivityBinding> implements CommonDoorResultView {
    /**
     * Checked once in initData(Bundle); when it is null the screen closes before any lists,
     * loading state or presenter are set up.
     */
    private User user;
    private LoadService loadService;
    /**
     * Created after the delayed list setup is scheduled, so it is already set by the time the
     * click listeners run 200 ms later.
     */
    private CommonDoorView presenter;
    private ButtonTitleBar titleBar;
    private AuthDoorData doorData;
    /**
     * Backing list of commonUseAdapter; the add and remove callbacks change it through that
     * adapter.
     */
    private List<AuthDoor> commonUseDoors;
    /**
     * Backing list of allDoorAdapter, which only rows flagged for adding act on.
     */
    private List<AuthDoor> allDoors;
    private RemoteOpenDoorMenuListAdapter commonUseAdapter;
    private RemoteOpenDoorMenuListAdapter allDoorAdapter;

    /**
     * Wraps the refresh layout in a load service so the lists stay hidden behind its state until
     * the delayed setup shows the success state; reload taps do nothing.
     */
    private void initLoadService() {
        loadService = LoadingManager.getInstance().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
    }

    /**
     * Reads the door lists from the "data" extra, then builds both RecyclerViews 200 ms later on
     * the main thread.
     */
    private void initData() {
        doorData = getIntent().getParcelableExtra("data");
        commonUseDoors = doorData.getCommonUseAuthDoorList();
        allDoors = doorData.getAllAuthDoorList();

        // The adapters and listeners do not exist until this runnable runs, so the two add and
        // remove callbacks depend on it having run first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.commonUseRecycler.setLayoutManager(new LinearLayoutManager(getContext3()));
                binding.commonUseRecycler.addItemDecoration(new RecycleViewDivider(getContext3(), 0, R.drawable.divider));
                binding.commonUseRecycler.setItemAnimator(null);
                // Both lists use the same setup: a divider, no item animator and auto-measure
                // turned off on the layout manager.
                binding.commonUseRecycler.getLayoutManager().setAutoMeasureEnabled(false);
                commonUseAdapter = new RemoteOpenDoorMenuListAdapter(commonUseDoors, RemoteOpenDoorMenuListAdapter.MENU_REMOVE);
                commonUseAdapter.bindToRecyclerView(binding.commonUseRecycler);

                binding.allRecycler.setLayoutManager(new LinearLayoutManager(getContext3()));
                binding.allRecycler.addItemDecoration(new RecycleViewDivider(getContext3(), 0, R.drawable.divider));
                binding.allRecycler.setItemAnimator(null);
                binding.allRecycler.getLayoutManager().setAutoMeasureEnabled(false);
                allDoorAdapter = new RemoteOpenDoorMenuListAdapter(allDoors, RemoteOpenDoorMenuListAdapter.MENU_ADD);
                allDoorAdapter.bindToRecyclerView(binding.allRecycler);
                // Only the all-doors list gets an empty view; an empty common-door list just shows
                // no rows.
                allDoorAdapter.setEmptyView(EmptyCallback.emptyLayoutId);

                // One listener serves both lists: a long press on a row's container opens its
                // swipe menu and consumes the event; long presses on other child views are not
                // consumed.
                BaseQuickAdapter.OnItemChildLongClickListener onItemChildLongClickListener = new BaseQuickAdapter.OnItemChildLongClickListener() {
                    @Override
                    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() != com.syvofen.tenet.R.id.container_layout) {
                            return false;
                        }
                        SwipeLayout swipeLayout = (SwipeLayout) adapter.getViewByPosition(position, com.syvofen.tenet.R.id.swipeLayout);
                        // Opening is skipped when the menu is already open, so repeated long
                        // presses leave it as it is.
                        if (swipeLayout.getOpenStatus() != SwipeLayout.Status.Open) {
                            swipeLayout.open();
                        }
                        return true;
                    }
                };

                // One click listener serves both lists: it closes the row's swipe menu, then
                // passes the row position and door to the presenter according to which menu button
                // was tapped.
                BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        SwipeLayout swipeLayout = (SwipeLayout) adapter.getViewByPosition(position, com.syvofen.tenet.R.id.swipeLayout);
                        swipeLayout.close();

                        AuthDoor authDoor = (AuthDoor) adapter.getItem(position);

                        int id = view.getId();
                        // Each adapter shows only one of these buttons, so add clicks come from
                        // the all-doors list and remove clicks from the common-door list.
                        if (id == com.syvofen.tenet.R.id.add_common_use_layout) {
                            presenter.addCommonDoor(position, authDoor);
                        } else if (id == com.syvofen.tenet.R.id.remove_common_use_layout) {
                            presenter.removeCommonDoor(position, authDoor);
                        }
                    }
                };

                commonUseAdapter.setOnItemChildLongClickListener(onItemChildLongClickListener);
                allDoorAdapter.setOnItemChildLongClickListener(onItemChildLongClickListener);
                commonUseAdapter.setOnItemChildClickListener(onItemChildClickListener);
                allDoorAdapter.setOnItemChildClickListener(onItemChildClickListener);

                // Swaps the loading state for the content once both lists are ready.
                loadService.showCallback(SuccessCallback.class);
            }
        }, 200L);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(com.syvofen.tenet.R.mipmap.back);
        titleBar.setTitle("设置");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        user = App.getInstance().getUser();
        // With no logged-in user the screen shows an error toast and closes at once, which is why
        // onDestroy checks the presenter for null.
        if (user == null) {
            showToast7("加载错误");
            finish();
            return;
        }

        RefreshConfig.initOfScroll(this, binding.refreshLayout);
        initLoadService();
        initData();
        presenter = new CommonDoorPresenter(this);
    }

    /**
     * The position is the tapped row in the common-door list, since only that list shows the
     * remove button; it is used to drop that row.
     */
    @Override
    public void onCommonDoorRemoved(int position, AuthDoor authDoor) {
        authDoor.setCommonUse(false);
        EventBus.getDefault().post(new CommonDoorChangeEvent());
        // The door is flagged and the event is posted before the row is removed.
        commonUseAdapter.remove(position);
    }

    @Override
    public void showProgress() {
        dismissLoading();
    }

    @Override
    public void showToast(String errorMsg) {
        showError3(errorMsg);
    }

    /**
     * The position is not used here; the door is appended to the end of the common-door list while
     * it stays in the all-doors list with its flag now set.
     */
    @Override
    public void onCommonDoorAdded(int position, AuthDoor authDoor) {
        authDoor.setCommonUse(true);
        EventBus.getDefault().post(new CommonDoorChangeEvent());
        commonUseAdapter.addData(authDoor);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter stays null when the screen closed early for a missing user.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast7(msg);
    }

    @Override
    public Context getContext4() {
        return this;
    }
}
