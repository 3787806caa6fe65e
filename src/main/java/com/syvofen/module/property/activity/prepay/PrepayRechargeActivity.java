/*
 * Shows prepaid balance cards for one house in a ViewPager, with a paged list of recharge records
 * for the selected card below them. The house comes from the "house" intent extra read in
 * initView. initListeners creates the presenter and reads that house, so it depends on initView
 * having set it. showBalances rebuilds the pager, selects the first card and asks for page 1 of
 * its records. Swiping to another card also requests page 1. Pull gestures refresh or extend the
 * list, and showRechargeRecord and showError use refreshState and page to replace or append rows.
 */
package com.syvofen.module.property.activity.prepay;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.property.PrepayInfo;
import com.syvofen.bean.property.RechargeBalance;
import com.syvofen.bean.property.RechargeRecord;
import com.syvofen.config.RefreshConfig;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.module.property.adapter.prepay.PrepayRechargeRecordAdapter;
import com.syvofen.module.property.adapter.prepay.RechargeBalanceCardFragmentPagerAdapter;
import com.syvofen.prepay.contract.PropertyPaymentListener;
import com.syvofen.prepay.contract.RechargeView;
import com.syvofen.prepay.impl.RechargePresenter;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;
import com.syvofen.view.roomCard.ShadowTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PrepayRechargeActivity extends BaseActivity implements RechargeView {
    private ButtonTitleBar titleBar;
    @BindView(R.id.vpHouse)
    ViewPager vpHouse;
    private RechargeBalanceCardFragmentPagerAdapter pagerAdapter;
    private ShadowTransformer shadowTransformer;

    @BindView(R.id.rvRecord)
    RecyclerView rvRecord;
    @BindView(R.id.srlRecord)
    SmartRefreshLayout srlRecord;
    private PrepayRechargeRecordAdapter recordAdapter;


    /**
     * Its burId is sent with every records request; initView returns early when the extra is
     * missing.
     */
    private PrepayInfo.House house;
    private List<RechargeBalance> balanceList;
    /**
     * The selected card; its termId picks whose records are loaded. It stays null until
     * showBalances receives a non-empty list.
     */
    private RechargeBalance balance;
    private RechargeRecord record;

    private PropertyPaymentListener presenter;
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * One-based page of records for the selected card; reset to 1 on refresh and on every card
     * change.
     */
    private int page = 1;
    /**
     * Read by the pull handlers, which cancel a new pull while this is true. They set it when they
     * send a request, and every result or error resets it.
     */
    private boolean loading = false;//网络响应前是否允许加载更多

    @Override
    protected void initData() {
        setContentView(R.layout.prepay_activity_recharge);
    }

    @Override
    public void showError(String tip) {
        showToast6(tip);
        loading = false;
        switch (refreshState) {
            case INIT:
                // A failed INIT request leaves the list and the pull gestures as they were.
                break;
            case REFRESH:
                srlRecord.finishRefresh(false);
                break;
            case MORE:
                // Undoes the increment made by load-more, so the next pull asks for the same page
                // again; for example, a failed page 2 sets page back to 1.
                page--;
                srlRecord.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showBalances(List<RechargeBalance> balanceList) {
        this.balanceList = balanceList;
        boolean exist = false;
        if (balanceList != null && balanceList.size() > 0) {
            exist = true;
        }

        // The adapter is rebuilt on every call and gets the list as received, even when it is null
        // or empty.
        pagerAdapter = new RechargeBalanceCardFragmentPagerAdapter(this, getSupportFragmentManager(), this.balanceList);

        shadowTransformer = new ShadowTransformer(vpHouse, pagerAdapter);

        vpHouse.setAdapter(pagerAdapter);
        vpHouse.setPageTransformer(false, shadowTransformer);
        // Keeps up to three cards on each side of the current one alive.
        vpHouse.setOffscreenPageLimit(3);

        if (exist) {
            shadowTransformer.setActive(true);
            balance = this.balanceList.get(0);
        }

        // With an empty list, balance keeps any card chosen earlier, so records may still be
        // requested for that card.
        if (balance != null) {
            page = 1;
            refreshState = RefreshStateEm.INIT;
            presenter.requestRecharge(String.valueOf(house.getBurId()), this.balance.getTermId(), page, true);
        } else {
            showProgress();
        }
    }

    @Override
    public void showRechargeRecord(RechargeRecord record) {
        this.record = record;
        List<RechargeRecord.Log> logList;
        // A null record is treated as an empty page of logs.
        if (record != null) {
            logList = record.getLogList();
        } else logList = new ArrayList<>();

        switch (refreshState) {
            case INIT:
                recordAdapter.setNewData(logList);
                // Clears any earlier no-more-data state, so load-more works again after switching
                // from a card whose list had ended.
                srlRecord.setNoMoreData(false);
                break;
            case REFRESH:
                recordAdapter.setNewData(logList);
                srlRecord.finishRefresh();
                break;
            case MORE:
                if (logList.size() > 0) {
                    recordAdapter.addData(logList);
                    srlRecord.finishLoadMore();
                } else {
                    // An empty MORE page marks the end of the list for this card.
                    srlRecord.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // An empty INIT or REFRESH result turns off both gestures and leaves the empty view. MORE
        // results keep them on.
        if (refreshState != RefreshStateEm.MORE && logList.size() == 0) {
            srlRecord.setEnableRefresh(false);
            srlRecord.setEnableLoadMore(false);
        } else {
            srlRecord.setEnableRefresh(true);
            srlRecord.setEnableLoadMore(true);
        }

        loading = false;
    }

    @Override
    public void showProgress() {
        dismissLoading2();
    }

    @Override
    public void showToast(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void showToast3(String message) {
        showToast6(message);
    }

    @Override
    protected void initView() {
        house = (PrepayInfo.House) getIntent().getSerializableExtra("house");
        if (house == null) return;

        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle(house.getHinfo());
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        vpHouse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Ignores selections outside the current list, which can happen when the pager
                // adapter has been rebuilt.
                if (balanceList != null && !balanceList.isEmpty() && i < balanceList.size()) {
                    balance = balanceList.get(i);
                    page = 1;
                    refreshState = RefreshStateEm.INIT;
                    // Drops the previous card's response before page 1 of the new card loads.
                    record = null;
                    presenter.requestRecharge(String.valueOf(house.getBurId()), balance.getTermId(), page, true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        RefreshConfig.initOfList(this, srlRecord, true);
        srlRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    loading = true;
                    page = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    // balance is non-null here, because the gestures are only enabled after
                    // records arrive, and records are only requested once a card is selected.
                    presenter.requestRecharge(String.valueOf(house.getBurId()), balance.getTermId(), page, false);
                } else {
                    srlRecord.finishRefresh(false);
                }
            }
        });
        srlRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    loading = true;
                    // The page is advanced before the request and rolled back in showError on failure.
                    page++;
                    refreshState = RefreshStateEm.MORE;
                    presenter.requestRecharge(String.valueOf(house.getBurId()), balance.getTermId(), page, false);
                } else {
                    srlRecord.finishLoadMore(false);
                }
            }
        });
        LinearLayoutManager mLinearLayoutManage = new LinearLayoutManager(this);
        mLinearLayoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecord.setLayoutManager(mLinearLayoutManage);
        rvRecord.addItemDecoration(new RecycleViewDivider(this, 0, com.meltevel.web.R.drawable.divider));
        rvRecord.setItemAnimator(null);
        recordAdapter = new PrepayRechargeRecordAdapter(new ArrayList<RechargeRecord.Log>());
        recordAdapter.bindToRecyclerView(rvRecord);
        recordAdapter.setEmptyView(R.layout.data_empty_view);
        // Gestures stay off until the first records response enables them.
        srlRecord.setEnableRefresh(false);
        srlRecord.setEnableLoadMore(false);
    }

    @Override
    public void showMessage(String message) {
        showToast6(message);
    }

    @Override
    protected void initListeners() {
        presenter = new RechargePresenter(this);
        // This line reads house, so a missing intent extra reaches here as a null house.
        presenter.showMessage(String.valueOf(house.getBurId()));
    }

    @Override
    public Context getContext4() {
        return PrepayRechargeActivity.this;
    }
}
