/*
 * Shows a paged list of unpaid property fee bills for one property unit and lets the user open a
 * bill's web page. The unit id comes from the intent, or else from the logged-in user, and
 * initListeners builds the presenter and requests page 1. Pull-to-refresh, load-more and a return
 * from an opened bill each set pageIndex and refreshState, then call loadPayFee again. showPayFee
 * and onFailure read refreshState to decide whether to replace the list, append to it or close the
 * open pull.
 */
package com.syvofen.module.pay.propfee.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.App;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.PropFeeBillBean;
import com.syvofen.config.RefreshConfig;
import com.syvofen.propfee.bill.PayFeePresenter;
import com.syvofen.propfee.bill.PayFeeView;
import com.syvofen.propfee.bill.impl.PayFeePresenterImpl;
import com.syvofen.util.WebUrlHelper;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.module.pay.propfee.adapter.PropFeeBillUnPaidAdapter;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.RecycleViewDivider;
import com.syvofen.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 待缴账单
 **/
public class PropFeeBillUnPaidActivity extends BaseActivity implements PayFeeView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private PropFeeBillUnPaidAdapter billAdapter;
    private PayFeePresenter presenter;
    private TitleBar titleBar;
    /**
     * Marks which request the next result belongs to: INIT for the first load, REFRESH for page 1
     * reloads and MORE for later pages.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * Page number sent with each request, starting at 1; it is reset to 1 on refresh and on return
     * from a bill.
     */
    private int pageIndex = 1;
    private boolean loading = false;
    /**
     * Set after a bill is opened so that onResume reloads page 1 once the user comes back.
     */
    private boolean needRefresh = false;
    private String punitId;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_prop_fee_bill_unpaid);
    }

    @Override
    public void showPayFee(PropFeeBillBean billBean) {
        // A null data list is treated as empty, so the size checks below need no null test.
        List<PropFeeBillBean.Bill> billList = billBean.data;
        if (billList == null) billList = new ArrayList<>();

        // INIT only installs the data and the empty view; no pull gesture is open then, so there
        // is nothing to finish.
        switch (refreshState) {
            case INIT:
                billAdapter.setNewData(billList);
                billAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                billAdapter.setNewData(billList);
                mRefreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty later page ends paging: the footer shows that there is no more data and
                // the list keeps the rows it already has.
                if (billList.size() > 0) {
                    billAdapter.addData(billList);
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Both gestures stay on after any load-more and after any non-empty result. For example,
        // an INIT or REFRESH that returns 0 bills shows the empty layout and turns both gestures
        // off, so the list can no longer be pulled from that state.
        if (refreshState == RefreshStateEm.MORE || billList.size() != 0) {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setEnableLoadMore(false);
        }

        loading = false;
    }

    @Override
    public void showPayState(int reqCode) {

    }

    @Override
    public void hideLoading() {
        dismissLoading2();
    }

    @Override
    public void showLoading(String loadText) {
        showLoadingDialog(loadText);
    }

    @Override
    protected void initView() {
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("未缴账单");
        titleBar.setLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        // The shared list settings are applied first, and the listeners set below then take the
        // pull callbacks.
        RefreshConfig.initOfList(this, mRefreshLayout, true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A new page 1 request is made only while loading is false; otherwise the pull is
                // closed as failed so the header does not stay open.
                if (!loading) {
                    pageIndex = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    presenter.loadPayFee(punitId, pageIndex, "0", false);
                } else {
                    mRefreshLayout.finishRefresh(false);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // pageIndex is raised before the request and lowered again in onFailure, so a
                    // failed page is retried on the next pull.
                    pageIndex++;
                    refreshState = RefreshStateEm.MORE;
                    presenter.loadPayFee(punitId, pageIndex, "0", false);
                } else {
                    // Same guard as refresh: a busy pull closes as failed and pageIndex is left
                    // unchanged.
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        });

        billAdapter = new PropFeeBillUnPaidAdapter(new ArrayList<>());
        billAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
                // Only taps on the child with id llContainer open a bill; clicks on any other
                // child are ignored.
                if (view.getId() == com.meltevel.web.R.id.llContainer) {
                    PropFeeBillBean.Bill bill = (PropFeeBillBean.Bill) baseQuickAdapter.getItem(pos);

                    getContext2();
                    startActivity(WebViewExActivity.createIntent(PropFeeBillUnPaidActivity.this, WebUrlHelper.appendRuid(bill.url)));
                    needRefresh = true;
                }
            }
        });
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayout);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, com.meltevel.web.R.drawable.divider));
        billAdapter.bindToRecyclerView(mRecyclerView);
        // Both gestures stay off until the first result arrives, and showPayFee turns them on once
        // there is data.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onFailure(String err) {
        showToast6(err);
        loading = false;
        // An INIT failure only shows the toast, because no pull gesture is open at that point.
        switch (refreshState) {
            case REFRESH:
                mRefreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageIndex--;
                mRefreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // needRefresh is cleared after one reload, so later resumes without a bill being opened do
        // not reload.
        if (needRefresh) {
            pageIndex = 1;
            refreshState = RefreshStateEm.REFRESH;
            // Resets to page 1 and REFRESH so that the result replaces the whole list instead of
            // being appended.
            presenter.loadPayFee(punitId, 1, "0", false);
            needRefresh = false;
            // Besides reloading, this posts a CHECK_ARREARS event on the default EventBus for any
            // subscriber.
            org.greenrobot.eventbus.EventBus.getDefault().post(new BaseEvent(
                    BaseEventType.CHECK_ARREARS));
        }
    }

    @Override
    public void initListeners() {
        punitId = getIntent().getStringExtra("punitId");
        // A missing or blank punitId extra falls back to the unit id of the logged-in user.
        if (StringTimeUtils.isBlank(punitId)) {
            punitId = App.getInstance().getUser().getPunitId();
        }
        // The presenter built here is used by the pull listeners and by onResume, so it must exist
        // before any pull or resume makes a request.
        presenter = new PayFeePresenterImpl(this, this);
        // The first request passes true as its last argument, while refresh, load-more and
        // onResume all pass false; the "0" argument is the same in every call.
        presenter.loadPayFee(punitId, pageIndex, "0", true);
    }
}
