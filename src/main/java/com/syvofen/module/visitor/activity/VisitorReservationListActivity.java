/*
 * Shows a paged list of visitor reservations and sends each row button to the dialer, a photo
 * preview, the detail screen or the presenter. initListeners creates the presenter and asks for
 * page 1. The callbacks showReservationList and showListReservationId then apply the outcome
 * according to refreshState and clear isLoading. Pull-to-refresh and load-more set pageNum and
 * refreshState before each request, and isLoading turns away a second gesture while one is
 * pending. A VISITOR_RESERVATION_LIST_REFRESH event reloads from page 1, and this screen posts one
 * itself after a checked reservation; EventBus registration in initView is paired with
 * unregistration in onDestroy.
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
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.NewHouseBean;
import com.syvofen.bean.visitor.VisitorReservation;
import com.syvofen.bo.reservation.CheckReservationBO;
import com.syvofen.config.RefreshConfig;
import com.syvofen.visitor.view.VisitorReservationListView;
import com.syvofen.visitor.view.VisitorReservationStatusView;
import com.syvofen.visitor.presenter.VisitorReservationPresenter2;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.module.common.activity.PhotoPreviewActivity;
import com.syvofen.module.visitor.adapter.VisitorReservationListAdapter;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.IntentUtil;
import com.meltevel.community.common.util.CallUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged list of visitor reservations; a row opens its detail, and waiting rows can be accepted
 * (through the detail screen, once the user is known to have a house) or refused with a reason.
 */
public class VisitorReservationListActivity extends BaseActivity implements VisitorReservationListView {

    /**
     * Both views are assigned directly by VisitorReservationListActivity_ViewBinding, so these
     * fields must not be private and their ids must stay in the layout.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created empty in initView; showReservationList replaces its rows with setNewData or appends
     * them with addData.
     */
    private VisitorReservationListAdapter adapter;
    /**
     * Created in initListeners; every list, accept and refuse request goes through it, and
     * onDestroy calls its onDestroy.
     */
    private VisitorReservationStatusView presenter;

    /**
     * INIT marks the first load or an event-driven reload; showReservationList uses it to set the
     * empty view rather than finish a refresh gesture.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * 1-based page of the next or pending request; refresh and event reloads reset it to 1,
     * load-more adds 1 before asking, and a failed load-more takes that 1 back.
     */
    private int pageNum = 1;
    /**
     * Set by loadReservations and cleared by both result callbacks; while true, a refresh or
     * load-more gesture is closed as failed at once instead of sending a second request.
     */
    private boolean isLoading = false;

    private ButtonTitleBar titleBar;

    /**
     * show is true only for the first load from initListeners; gestures and event reloads pass
     * false.
     */
    private void loadReservations(boolean show) {
        isLoading = true;
        // The presenter's list request takes the page number in its second argument.
        presenter.showStatusToggle(pageNum, show);
    }

    /**
     * Used both for a row tap and for an accepted reservation whose user has a house; punitId is
     * sent as a String extra, while id keeps the type getId returns.
     */
    private void goDetail(VisitorReservation data) {
        Intent intent = new Intent(getActivity(), VisitorReservationItemDetailActivity.class);
        intent.putExtra("id", data.getId());
        intent.putExtra("punitId", String.valueOf(data.getPunitId()));
        startActivity(intent);
    }

    @Override
    protected void initData() {
        setContentView(R.layout.visitor_activity_reservation_list);
    }

    @Override
    public void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("来访预约");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {

            @Override
            public void onClick(View btnLeft) {
                finish();
            }

        });
        titleBar.bindClickListeners();

        // Registered here and unregistered in onDestroy; onBaseEvent is the subscriber method.
        EventBus.getDefault().register(this);

        RefreshConfig.initOfList(this, mRefreshLayout, true);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A gesture made while a request is pending is finished as failed right away,
                // leaving that request's pageNum and refreshState untouched.
                if (!isLoading) {
                    pageNum = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadReservations(false);
                } else {
                    mRefreshLayout.finishRefresh(false);
                }
            }

        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!isLoading) {
                    // The page goes up before the request is made.
                    pageNum = pageNum + 1;
                    refreshState = RefreshStateEm.MORE;
                    loadReservations(false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }

        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_transparent));
        // With no item animator, replacing or appending rows happens without animation.
        mRecyclerView.setItemAnimator(null);

        adapter = new VisitorReservationListAdapter(new ArrayList<VisitorReservation>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The switch covers the ids registered with addOnClickListener in
                // VisitorReservationListAdapter.convert; data is final so the refuse dialog's
                // callback can use it.
                final VisitorReservation data = (VisitorReservation) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.llContainer:
                        goDetail(data);
                        break;
                    case R.id.btnCall:
                        // The adapter hides btnCall when the mobile number is empty, so only rows
                        // with a number reach this case.
                        startActivity(CallUtils.getCallIntent(data.getMobile()));
                        break;
                    case R.id.btnAccept:
                        presenter.showStatusReservation(data);
                        break;
                    case R.id.btnRefuse:
                        DialogUtils.showInputDialog(VisitorReservationListActivity.this, "拒绝原因", false, "请输入拒绝原因", new IntentUtil.InputDialogCallback() {

                            @Override
                            public void onConfirm(String text) {
                                // The presenter passes its first two arguments on as punitId and vrId.
                                presenter.showStatusResult(String.valueOf(data.getPunitId()), data.getId(), text);
                            }

                        });
                        break;
                    case R.id.btnSelectImage:
                        // The preview takes a list of URLs and a start position, so the single
                        // face image is wrapped in a one-element list opened at index 0.
                        ArrayList<String> photos = new ArrayList<>();
                        photos.add(data.getFaceImg());
                        Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
                        intent.putExtra("url", photos);
                        intent.putExtra("position", 0);
                        intent.putExtra("fileModel", false);
                        startActivity(intent);
                        break;
                }
            }

        });

        // Attaching through bindToRecyclerView gives the adapter the RecyclerView that the later
        // setEmptyView calls with a layout id inflate into.
        adapter.bindToRecyclerView(mRecyclerView);

        // Pulling is disabled until the first page arrives; showReservationList turns it back on.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initListeners() {
        // The presenter must exist before the first loadReservations; the gestures that also use
        // it stay disabled until the first page arrives, so they never see it null.
        presenter = new VisitorReservationPresenter2(this);

        pageNum = 1;
        refreshState = RefreshStateEm.INIT;
        loadReservations(true);
    }

    @Override
    public void showReservationList(List<VisitorReservation> list) {
        // A null list is handled as an empty page.
        if (list == null) {
            list = new ArrayList<>();
        }

        // Only INIT sets the empty view; REFRESH and MORE finish the gesture that started the
        // request.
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
                // An empty MORE page ends paging: the footer shows that there is no more data and
                // nothing is appended.
                if (list.size() > 0) {
                    adapter.addData(list);
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Gestures stay enabled after any load-more answer or any non-empty page; an empty first
        // page or refresh turns both off. Example: a first page of 10 rows enables them, and a
        // later refresh returning 0 rows empties the list and disables them.
        if (refreshState == RefreshStateEm.MORE || list.size() > 0) {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setEnableLoadMore(false);
        }

        isLoading = false;
    }

    /**
     * The list request failed; the message is shown and the pending gesture closed.
     */
    @Override
    public void showListReservationId(String msg) {
        showToast6(msg);
        isLoading = false;
        // INIT shows the empty view, so a failed first load still leaves a visible state; REFRESH
        // closes the spinner as failed.
        switch (refreshState) {
            case INIT:
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                mRefreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again: a failed page 3 sets pageNum back to 2, and the next gesture
                // requests 3.
                pageNum = pageNum - 1;
                mRefreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showListWithHouses(VisitorReservation trackReservation, List<NewHouseBean.House> houses) {
        // Accepting needs a house to open the doors of; the detail screen asks for the rest.
        if (houses == null || houses.isEmpty()) {
            showToast6("当前用户没有住所");
        } else {
            goDetail(trackReservation);
        }
    }

    @Override
    public void showListCheckedReservation(String result, CheckReservationBO data, String qrCodeUrl) {
        showToast6(result);
        // This screen is subscribed too, so the post reloads its own list from page 1 through
        // onBaseEvent as well as reaching any other subscriber.
        EventBus.getDefault().post(new BaseEvent(BaseEventType.VISITOR_RESERVATION_LIST_REFRESH));
    }

    @Override
    public void showListNotice(String message) {
        showToast6(message);
    }

    @Override
    public void showListMessage(String message) {
        showToast6(message);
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
    public void showMessage(String message) {
        showToast6(message);
    }

    @Override
    public Context getContext4() {
        return this;
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the adapter and refresh layout can be
     * touched here; other event types fall through and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getType()) {
            case VISITOR_RESERVATION_LIST_REFRESH:
                pageNum = 1;
                // INIT makes the answer replace the rows and set the empty view, instead of
                // finishing a gesture that was never started.
                refreshState = RefreshStateEm.INIT;
                loadReservations(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // presenter is still null if the screen is destroyed before initListeners has run.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

}
