/*
 * Shows a paged, pull-to-refresh list of MemberApplyBean records and lets the user act on each
 * row. initView builds the title bar, the refresh and load-more handlers and the adapter, and
 * initListeners creates the presenter and asks for the first page. Every request goes through
 * requestList, which sets the loading flag. The presenter answers through showRecordList or
 * onListFailure, which read refreshState to decide whether to replace rows, add rows, or close the
 * refresh header or footer. Row buttons call the presenter for remind and cancel, open
 * MemberEditActivity, or dial the row's mobile, and both an EventBus event and a successful cancel
 * reload from page one.
 */
package com.syvofen.module.memberReg.activity;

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
import com.syvofen.bean.MemberApplyBean;
import com.syvofen.config.RefreshConfig;
import com.syvofen.member.record.view.RecordActionPresenter;
import com.syvofen.member.record.view.RecordActionView;
import com.syvofen.member.record.presenter.RecordActionPresenterImpl;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.event.BaseEvent;
import com.syvofen.module.common.activity.MemberEditActivity;
import com.syvofen.module.memberReg.adapter.MemberRegListAdapter;
import com.syvofen.tenet.R;
import com.syvofen.view.RecycleViewDivider;
import com.syvofen.view.ButtonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.ConfirmListener;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.common.util.CallUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberRegListActivity extends BaseActivity implements RecordActionView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private MemberRegListAdapter adapter;
    private ButtonTitleBar titleBar;
    private RecordActionPresenter presenter;
    /**
     * Records which kind of request is in flight, so the shared result callbacks know how to apply
     * the response; it is set before each requestList call.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * Page index sent to the presenter, starting at 1; it is reset to 1 for INIT and REFRESH and
     * raised by one for MORE.
     */
    private int pageNum = 1;
    /**
     * True from requestList until showRecordList or onListFailure runs; the pull and load-more
     * handlers check it so that a gesture during a request is closed as failed instead of starting
     * a second request.
     */
    private boolean loading = false;

    @Override
    protected void initData() {
        setContentView(R.layout.memberreg_activity_list);
    }

    @Override
    public void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("房屋申请记录");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        // Registered here and unregistered in onDestroy, so onBaseEvent receives events only while
        // this activity exists.
        EventBus.getDefault().register(this);

        RefreshConfig.initOfList(this, mRefreshLayout, true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    pageNum = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    requestList(false);
                } else {
                    // Closes the pull gesture at once and leaves pageNum and refreshState alone,
                    // because they belong to the request still in flight.
                    mRefreshLayout.finishRefresh(false);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page is raised before the request, so from page 2 this asks for page 3;
                    // onListFailure lowers it back to 2 if that request fails.
                    pageNum++;
                    refreshState = RefreshStateEm.MORE;
                    requestList(false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext2(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        mRecyclerView.setItemAnimator(null);

        List<MemberApplyBean> data = new ArrayList<>();
        adapter = new MemberRegListAdapter(data);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean at the tapped position; every case below reads its punitId, id or
                // mobile.
                final MemberApplyBean item = (MemberApplyBean) adapter.getItem(position);
                switch (view.getId()) {
                    // Only child ids registered with addOnClickListener in
                    // MemberRegListAdapter.convert reach this switch, and the adapter shows remind
                    // and cancel only on status 0 rows.
                    case R.id.btnRemindCheck:
                        // The presenter answers through onTransferSuccess or onTransferFailure,
                        // and neither of them reloads the list.
                        presenter.submitTransfer(item.getPunitId(), (int) item.getId());
                        break;
                    case R.id.btnCancel:
                        DialogUtils.showConfirmDialog(getAppCompatActivity(), "撤销审核", "是否要撤销？", "确定", "取消")
                                .setOnConfirmListener(new ConfirmListener() {
                                    @Override
                                    public boolean onClick(BaseDialog dialog, View v) {
                                        // The presenter answers through onExitSuccess, which
                                        // reloads from page 1, or through onExitFailure, which
                                        // only shows the message.
                                        presenter.submitExit(item.getPunitId(), (int) item.getId());
                                        return false;
                                    }
                                });
                        break;
                    case R.id.btnDetail:
                        Intent intent = new Intent(getContext2(), MemberEditActivity.class);
                        intent.putExtra("punitId", item.getPunitId());
                        intent.putExtra("id", (int) item.getId());
                        // Mode defaults to 1. Only status 2 changes it: to 2 when the record's
                        // mobile equals the logged-in user's mobile, otherwise to 4.
                        // MemberEditActivity reads this value.
                        int mode = 1;
                        if (item.getStatus() == 2) {
                            if (StringUtils2.isEqual(App.getInstance().getUser().getMobile(), item.getMobile())) {
                                mode = 2;
                            } else {
                                mode = 4;
                            }
                        }
                        intent.putExtra("mode", mode);
                        startActivity(intent);
                        break;
                    case R.id.btnCall:
                        startActivity(CallUtils.makeCallIntent(item.getMobile()));
                        break;
                }
            }
        });
        adapter.bindToRecyclerView(mRecyclerView);

        // Both gestures stay off until the first response arrives; showRecordList turns them on
        // once a page with rows comes back.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initListeners() {
        // The presenter must exist before requestList runs, so it is created ahead of the first
        // request.
        presenter = new RecordActionPresenterImpl(this);
        pageNum = 1;
        refreshState = RefreshStateEm.INIT;
        // This is the only call that passes firstLoading as true; every later load passes false.
        requestList(true);
    }

    @Override
    public Context getContext4() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getType()) {
            // Reloads page 1 as INIT, which replaces all rows instead of adding to them.
            case MEMBER_REG_LIST_REFRESH:
                pageNum = 1;
                refreshState = RefreshStateEm.INIT;
                requestList(false);
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void showProgress() {
        dismissLoading2();
    }

    @Override
    public void showMessage(String msg) {
        showToast6(msg);
    }

    /**
     * INIT gets no branch here; only REFRESH and MORE go through mRefreshLayout. A failed MORE
     * request moves pageNum back.
     */
    @Override
    public void onListFailure(String msg) {
        showToast6(msg);
        loading = false;
        switch (refreshState) {
            case REFRESH:
                mRefreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageNum--;
                mRefreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showRecordList(List<MemberApplyBean> list) {
        // A null response is treated as an empty page, so none of the branches below ever sees
        // null.
        if (list == null) {
            list = new ArrayList<>();
        }
        switch (refreshState) {
            // INIT replaces the rows and attaches the empty-state layout, which the adapter shows
            // when there are no rows.
            case INIT:
                adapter.setNewData(list);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                mRefreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE page leaves the rows as they are and tells the layout that there
                // is no more data, so the footer stops offering load-more.
                if (list.size() > 0) {
                    adapter.addData(list);
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Gestures are enabled after any MORE response, and after an INIT or REFRESH response that
        // has rows. An INIT or REFRESH with zero rows disables both, so an empty first page shows
        // only the empty view, with no pull-to-refresh.
        if (refreshState == RefreshStateEm.MORE || list.size() != 0) {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setEnableLoadMore(false);
        }
        // Cleared last, after the adapter and the layout have been updated.
        loading = false;
    }

    private void requestList(boolean firstLoading) {
        // Set before the presenter is called, so gestures that arrive during the request are
        // rejected by the listeners.
        loading = true;
        presenter.loadRecords(firstLoading, pageNum);
    }

    @Override
    public void onTransferSuccess(String msg) {
        showError2("已通知审核人员，请耐心等待");
    }

    @Override
    public void onTransferFailure(String msg) {
        showToast6(msg);
    }

    @Override
    public void onExitSuccess(String msg) {
        showError2("撤销成功");
        // After a successful cancel the list reloads from page 1 as INIT, which fetches the row's
        // new state and replaces all rows.
        pageNum = 1;
        refreshState = RefreshStateEm.INIT;
        requestList(false);
    }

    @Override
    public void onExitFailure(String msg) {
        showToast6(msg);
    }
}
