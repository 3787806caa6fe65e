/*
 * Shows a paged list of visitor invitation records with pull-to-refresh and load-more, and sends
 * each item's buttons to calling, re-creating, sharing or previewing that record. Every request
 * goes through loadRecords to the presenter, which answers through the VisitorRecordListView
 * callbacks. showRecordList and showRecordError then update the adapter, the refresh layout and
 * the shared pageNum, refreshState and isLoading fields. refreshState records which kind of
 * request is in flight, so each callback knows whether to replace, append or roll back. An
 * EventBus subscription, registered in initView and removed in onDestroy, restarts the list from
 * page one.
 */
package com.syvofen.module.visitor.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.App;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.NewHouseBean;
import com.syvofen.bean.visitor.VisitorRecord;
import com.syvofen.bean.visitor.VisitorRecordResult;
import com.syvofen.config.RefreshConfig;
import com.syvofen.visitor.view.VisitorRecordListView;
import com.syvofen.visitor.view.VisitorRecordView;
import com.syvofen.visitor.presenter.VisitorRecordListPresenter;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.event.BaseEvent;
import com.syvofen.module.common.activity.PhotoPreviewActivity;
import com.syvofen.module.visitor.adapter.VisitorRecordListAdapter;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.OnItemSelectListener;
import com.meltevel.community.common.util.CallUtils;
import com.meltevel.community.common.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitorRecordListActivity extends BaseActivity implements VisitorRecordListView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private VisitorRecordListAdapter adapter;
    private VisitorRecordView presenter;

    /**
     * Tells the result callbacks what the pending request was for, so they can choose between
     * replacing the list, appending to it or rolling back.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * The 1-based page requested next; load-more raises it before the request, while refresh and
     * the bus event reset it to 1.
     */
    private int pageNum = 1;
    /**
     * Set by loadRecords and cleared only by showRecordList or showRecordError; while it is set,
     * new refresh and load-more gestures end at once instead of starting a second request.
     */
    private boolean isLoading = false;

    private ButtonTitleBar titleBar;

    /**
     * Single entry point for every request, so isLoading is always raised before the presenter is
     * asked; the flag is passed on unchanged, and only initListeners passes true.
     */
    private void loadRecords(boolean showSwitchState) {
       isLoading = true;
       presenter.showSwitchState(showSwitchState, pageNum);
    }

    /**
     * Opens the re-create screen with the record under "data" and the chosen house's buId and
     * burId as separate extras.
     */
    private void goRecreate(final VisitorRecord data, NewHouseBean.House house) {
        Intent intent = new Intent(getActivity(), VisitorRecreateActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("buId", house.buId);
        intent.putExtra("burId", house.burId);
        startActivity(intent);
    }

    @Override
    protected void initData() {
        setContentView(R.layout.visitor_activity_record_list);
    }

    @Override
    public void showRecordWithHouses(final VisitorRecord data, final List<NewHouseBean.House> houses) {
        // Three cases: no houses shows a toast and opens nothing, one house opens the re-create
        // screen directly, and several ask the user to pick.
        if (houses == null || houses.isEmpty()) {
            showToast6("当前用户没有住所");
        } else if (houses.size() == 1) {
            goRecreate(data, houses.get(0));
        }else {
            // Names are added in the same order as houses, so the dialog position indexes straight
            // back into houses; for example, picking the second name selects houses.get(1).
            List<String> houseNames = new ArrayList<>();
            for (NewHouseBean.House house : houses) {
                houseNames.add(house.hinfo);
            }
            DialogUtils.showListDialog(getAppCompatActivity(), houseNames, new OnItemSelectListener() {

                @Override
                public void onClick(String item, int position) {
                    NewHouseBean.House selectedHouse = houses.get(position);
                    goRecreate(data, selectedHouse);
                }
            });
        }
    }

    @Override
    public void showProgress() {
        dismissLoading2();
    }

    @Override
    public void showToast(String toast) {
        showLoadingDialog(toast);
    }

    @Override
    public void showRecordError(String msg) {
        showToast6(msg);
        isLoading = false;
        // INIT has no case here, so a failed first load or event reload only shows the toast and
        // clears isLoading.
        switch (refreshState) {
            case REFRESH:
                mRefreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Example: a failed load of page 3 returns pageNum to 2, so the next load-more
                // asks for page 3 again.
                pageNum = pageNum - 1;
                mRefreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("邀请记录");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {

            @Override
            public void onClick(View btnLeft) {
                finish();
            }

        });
        titleBar.bindClickListeners();

        EventBus.getDefault().register(this);

        RefreshConfig.initOfList(this, mRefreshLayout, true);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A gesture during an active request is closed as failed and leaves pageNum and
                // refreshState untouched, so the pending callback still matches the request in
                // flight.
                if (!isLoading) {
                    pageNum = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadRecords(false);
                } else {
                    mRefreshLayout.finishRefresh(false);
                }
            }

        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!isLoading) {
                    // The page advances before the request; on failure showRecordError steps it back.
                    pageNum = pageNum + 1;
                    refreshState = RefreshStateEm.MORE;
                    loadRecords(false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }

        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_transparent));
        // With no item animator, replacing or appending data redraws the rows without change
        // animations.
        mRecyclerView.setItemAnimator(null);

        adapter = new VisitorRecordListAdapter(new ArrayList<VisitorRecord>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up by adapter position at click time and then handled
                // according to which child button was tapped.
                final VisitorRecord data = (VisitorRecord) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btnCall:
                        startActivity(CallUtils.getCallIntent(data.getVmobile()));
                        break;
                    case R.id.btnCreate:
                        presenter.showVisitorRecord(data);
                        break;
                    case R.id.btnShare:
                        // Builds the result screen's data from this record; showRecord false hides
                        // that screen's record-list button, which would otherwise open this list
                        // again.
                        VisitorRecordResult result = new VisitorRecordResult();
                        result.setShowRecord(false);
                        result.setCarPlate(data.getVplateNum());
                        result.setMobile(data.getVmobile());
                        result.setPunitName(App.getInstance().getUserInfo().getPunitName());
                        // Record times are converted from seconds to milliseconds, and 1000L makes
                        // the product a long; for example, 90 becomes 90000 before it is formatted
                        // as year-month-day hour:minute.
                        result.setBeginDate(DateUtil.formatMillis(data.getBeginDate() * 1000L, "yyyy-MM-dd HH:mm"));
                        result.setValidDate(DateUtil.formatMillis(data.getValidDate() * 1000L, "yyyy-MM-dd HH:mm"));
                        result.setCode(data.getCode());
                        result.setQRCodeMsg(data.getQrcodeMsg());
                        result.setQRCodeUrl(data.getQrcodeUrl());
                        result.setSMSMsg(data.getSmsMsg());

                        Intent intent = new Intent(getActivity(), VisitorRecordResultActivity.class);
                        intent.putExtra("data", result);
                        startActivity(intent);
                        break;
                    case R.id.btnSelectImage: // 预览
                        List<String> photos = new ArrayList<>();
                        photos.add(data.getFaceImg());
                        Intent intent2 = new Intent(getActivity(), PhotoPreviewActivity.class);

                        // The cast makes the call pick putExtra's Serializable overload, because
                        // the declared List type is not Serializable.
                        intent2.putExtra("url", (ArrayList<String>) photos);
                        intent2.putExtra("position", 0);
                        intent2.putExtra("fileModel", false);
                        startActivity(intent2);
                        break;
                }
            }

        });

        adapter.bindToRecyclerView(mRecyclerView);

        // Both gestures start disabled, and showRecordList turns them on once a non-empty list or
        // a load-more result arrives.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void showRecordMessage(String message) {
        showToast6(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getType()) {
            // Restarts from page 1 as INIT, so the result replaces the list and resets the empty
            // view; unlike the gestures, this path does not check isLoading.
            case MEMBER_REG_LIST_REFRESH:
                pageNum = 1;
                refreshState = RefreshStateEm.INIT;
                loadRecords(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showMessage(String message) {
        showToast6(message);
    }

    @Override
    public void showRecordList(List<VisitorRecord> list) {
        // A null list is treated as empty, so the branches below see size 0.
        if (list == null) {
            list = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                mRefreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty page marks the end: the layout is told there is no more data, and
                // pageNum keeps that empty page's number, for example 4 after pages 1 to 3 held
                // records.
                if (list.size() > 0) {
                    adapter.addData(list);
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Gestures are disabled only when a first load or refresh returns nothing; any MORE result
        // or non-empty list enables both. For example, INIT with 0 records turns them off, while
        // MORE with 0 records keeps them on.
        if (refreshState == RefreshStateEm.MORE || list.size() > 0) {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setEnableLoadMore(false);
        }

        // Cleared last, after the adapter and layout are updated, which lets the next gesture
        // start a request.
        isLoading = false;
    }

    @Override
    public Context getContext4() {
        return this;
    }

    @Override
    public void initListeners() {
        // loadRecords needs the presenter created here, so the first request comes only after this
        // assignment, and it is the only one that passes true.
        presenter = new VisitorRecordListPresenter(this);

        pageNum = 1;
        refreshState = RefreshStateEm.INIT;
        loadRecords(true);
    }

}
