/*
 * Lists the current unit's bills and, on tap, opens an invoice page whose URL FeeRequest builds
 * from the punitId, the user's ruid and the bill's billId. Paging works as on the history screen:
 * refreshState and pageIndex decide how showBills merges a page, and showError rolls a failed
 * load-more back. Each gesture sets loading before its request, and showBills or showError clears
 * it. A second gesture arriving in between is ended immediately as failed. The marquee at the top
 * shows a fixed notice.
 */
package com.syvofen.module.pay.propfee.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.App;
import com.syvofen.api2.FeeRequest;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.PropFeeBillBean;
import com.syvofen.propfee.bill.BillListPresenter;
import com.syvofen.propfee.bill.BillListView;
import com.syvofen.propfee.bill.impl.BillListPresenterImpl;
import com.syvofen.config.RefreshConfig;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.module.pay.propfee.adapter.PropFeeBillOnlinePayAdapter;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.R;
import com.syvofen.view.MarqueeView;
import com.syvofen.view.RecycleViewDivider;
import com.syvofen.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syvofen.util2.Logger;

import java.util.ArrayList;
import java.util.List;

public class PropFeeBillOnlinePayActivity extends BaseActivity implements BillListView {
  private TitleBar titleBar;

  private PropFeeBillOnlinePayAdapter adapter;
  private BillListPresenter presenter;

  private String punitId;

  /**
   * Stays INIT only for the first load. Each gesture overwrites it before its request.
   */
  private RefreshStateEm refreshState = RefreshStateEm.INIT;
  private int pageIndex = 1;
  /**
   * Set when a gesture sends a request, and cleared in showBills and showError.
   */
  private boolean loading = false;

  @Override
  public void initListeners() {
    punitId = App.getInstance().getUser().getPunitId();
    presenter = new BillListPresenterImpl(this);
    // The first request passes true as its last argument, while gesture-driven requests pass
    // false.
    presenter.loadBills(punitId, pageIndex, true);
  }

  @Override
  protected void initData() {
    setContentView(R.layout.activity_prop_fee_bill_online_pay);
  }

  @Override
  protected void initView() {
    titleBar = new TitleBar(this);
    titleBar.setLeftIcon(R.mipmap.back);
    titleBar.setTitle("开票账单");
    titleBar.setLeftClickListener(new TitleBar.OnLeftClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    titleBar.bindClickListeners();

    mvNotice.setContent("只有物业已经开通了电子发票功能，且本人通过线上支付的账单才能开取电子发票");

    //刷新
    RefreshConfig.initOfList(this, mRefreshLayout, true);
    mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        if (!loading) {
          // Set before sending, so a refresh or load-more that starts before the reply ends at
          // once as failed.
          loading = true;
          pageIndex = 1;
          refreshState = RefreshStateEm.REFRESH;
          presenter.loadBills(punitId, pageIndex, false);
        } else {
          mRefreshLayout.finishRefresh(false);
        }
      }
    });

    mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!loading) {
          loading = true;
          // For example, after page 1 the next pull requests page 2. If that fails, showError
          // steps back to 1.
          pageIndex += 1;
          refreshState = RefreshStateEm.MORE;
          presenter.loadBills(punitId, pageIndex, false);
        } else {
          mRefreshLayout.finishLoadMore(false);
        }
      }
    });

    //列表
    adapter = new PropFeeBillOnlinePayAdapter(new ArrayList<PropFeeBillBean.Bill>());
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == com.meltevel.web.R.id.llContainer) {
          PropFeeBillBean.Bill bill = (PropFeeBillBean.Bill) adapter.getItem(position);
          // Unlike the history screen, the bill's own url is not used here. The invoice URL is
          // built from punitId, the current user's ruid and bill.billId.
          String url = FeeRequest.getInstance().getFeeInvoiceUrl(punitId, App.getInstance().getUser().getRuid(), bill.billId);

          Logger.info("PunitFeeInvoice Url: " + url);

          getContext2();
          startActivity(WebViewExActivity.newUrlIntent(PropFeeBillOnlinePayActivity.this, url));
        }
      }
    });
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, com.meltevel.web.R.drawable.divider));
    adapter.bindToRecyclerView(mRecyclerView);

    // Both gestures stay off until the first result, and showBills enables them once data arrives.
    mRefreshLayout.setEnableRefresh(false);
    mRefreshLayout.setEnableLoadMore(false);
  }

  @Override
  public void showError(String error) {
    showToast6(error);

    loading = false;

    // A failed INIT load only shows the toast, leaving the gestures disabled.
    switch (refreshState) {
      case REFRESH:
        mRefreshLayout.finishRefresh(false);
        break;

      case MORE:
        // Undoes the increment from onLoadMore so a retry requests the same page.
        pageIndex -= 1;
        mRefreshLayout.finishLoadMore(false);
        break;

      default:
    }
  }

  @Override
  public void showMessage(String message) {
    showLoadingDialog(message);
  }

  @Override
  public void hideLoading() {
    dismissLoading2();
  }

  @Override
  public void showProgress() {
    dismissLoading2();
  }

  @Override
  public void showToast(String message) {
    showToast6(message);
  }

  /**
   * A null list is treated as empty. INIT replaces the list and adds the empty view, REFRESH
   * replaces the list, and MORE appends a page or marks the end of data on an empty page.
   */
  @Override
  public void showBills(List<PropFeeBillBean.Bill> items) {
    if (items == null) {
      items = new ArrayList<>();
    }

    switch (refreshState) {
      case INIT:
        adapter.setNewData(items);
        adapter.setEmptyView(R.layout.data_empty_view);
        break;
      case REFRESH:
        adapter.setNewData(items);
        mRefreshLayout.finishRefresh();
        break;
      case MORE:
        if (items.size() > 0) {
          adapter.addData(items);
          mRefreshLayout.finishLoadMore();
        } else {
          mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        break;

      default:
    }

    //关闭或打开下拉加载
    if (refreshState != RefreshStateEm.MORE && items.size() == 0) {
      mRefreshLayout.setEnableRefresh(false);
      mRefreshLayout.setEnableLoadMore(false);
    } else {
      mRefreshLayout.setEnableRefresh(true);
      mRefreshLayout.setEnableLoadMore(true);
    }

    loading = false;
  }

  /**
   * Supplies this activity wherever the view interface asks for a Context.
   */
  @Override
  public Context getContext4() {
    return this;
  }

  /**
   * This field, like the two below, is bound from the layout by id and used in initView.
   */
  @BindView(R.id.mvNotice)
  MarqueeView mvNotice;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
}
