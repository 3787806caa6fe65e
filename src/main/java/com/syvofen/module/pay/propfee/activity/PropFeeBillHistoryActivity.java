/*
 * Lists the current unit's past bills page by page, and opens a bill's web page when it is tapped.
 * initListeners reads punitId from the app user and requests page 1 and the online-pay status.
 * Pull-to-refresh resets to page 1 and load-more advances pageIndex. refreshState records which
 * kind of request was last sent, so showPayFee knows whether to replace, append or mark the end.
 * onFailure rolls a failed load-more back to the previous page. The title bar's right button opens
 * PropFeeBillOnlinePayActivity, and showPayState decides whether it is visible.
 */
package com.syvofen.module.pay.propfee.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.App;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.PropFeeBillBean;
import com.syvofen.propfee.bill.PayFeePresenter;
import com.syvofen.propfee.bill.PayFeeView;
import com.syvofen.propfee.bill.impl.PayFeePresenterImpl;
import com.syvofen.util.WebUrlHelper;
import com.syvofen.config.RefreshConfig;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.module.pay.propfee.adapter.PropFeeBillHistoryAdapter;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.R;
import com.syvofen.view.RecycleViewDivider;
import com.syvofen.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class PropFeeBillHistoryActivity extends BaseActivity implements PayFeeView {
  private TitleBar titleBar;

  private PropFeeBillHistoryAdapter adapter;
  private PayFeePresenter presenter;

  private String punitId;

  /**
   * Stays INIT only for the first load. Each gesture overwrites it before its request.
   */
  private RefreshStateEm refreshState = RefreshStateEm.INIT;
  /**
   * Pages are numbered from 1. The "1" argument to loadPayFee is passed unchanged for every page.
   */
  private int pageIndex = 1;
  private boolean loading = false;

  private String title;

  @Override
  public void initListeners() {
    punitId = App.getInstance().getUser().getPunitId();
    presenter = new PayFeePresenterImpl(this, this);
    // The first request passes true as its last argument, while gesture-driven requests pass
    // false.
    presenter.loadPayFee(punitId, pageIndex, "1", true);

    // The answer arrives in showPayState.
    presenter.loadPayState(punitId);
  }

  @Override
  protected void initData() {
    setContentView(R.layout.activity_prop_fee_bill_history);
  }

  @Override
  protected void initView() {
    // The caller may leave the "title" extra out, in which case the default heading below is used.
    title = getIntent().getStringExtra("title");

    titleBar = new TitleBar(this);
    titleBar.setLeftIcon(R.mipmap.back);
    titleBar.setTitle(StringUtils2.isEmptyText(title) ? "历史账单" : title);
    titleBar.setLeftClickListener(new TitleBar.OnLeftClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    titleBar.setRightText("开票");
    // The button starts out visible, and showPayState hides it unless the status is 1.
    titleBar.setRightVisible(true);
    titleBar.setRightClickListener(new TitleBar.OnRightClickListener() {
      @Override
      public void onClick(View v) {
        getContext2();
        startActivity(new Intent(PropFeeBillHistoryActivity.this, PropFeeBillOnlinePayActivity.class));
      }
    });
    titleBar.bindClickListeners();

    //刷新
    RefreshConfig.initOfList(this, mRefreshLayout, true);
    mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        if (!loading) {
          pageIndex = 1;
          refreshState = RefreshStateEm.REFRESH;
          presenter.loadPayFee(punitId, pageIndex, "1", false);
        } else {
          // Ends the gesture as failed without sending a request.
          mRefreshLayout.finishRefresh(false);
        }
      }
    });

    mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!loading) {
          // For example, after pages 1 and 2 have been shown the next pull requests page 3. If
          // that fails, onFailure steps back to 2 so a retry asks for page 3 again.
          pageIndex += 1;
          refreshState = RefreshStateEm.MORE;
          presenter.loadPayFee(punitId, pageIndex, "1", false);
        } else {
          mRefreshLayout.finishLoadMore(false);
        }
      }
    });

    //列表
    adapter = new PropFeeBillHistoryAdapter(new ArrayList<PropFeeBillBean.Bill>());
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only a tap on the llContainer child opens the bill. The id comes from com.meltevel.web.R,
        // not this module's R.
        if (view.getId() == com.meltevel.web.R.id.llContainer) {
          // The cast relies on the adapter holding only Bill items, since it was created with a
          // Bill list.
          PropFeeBillBean.Bill bill = (PropFeeBillBean.Bill) adapter.getItem(position);
          getContext2();
          startActivity(WebViewExActivity.newUrlIntent(PropFeeBillHistoryActivity.this, WebUrlHelper.appendRuid(bill.url)));
        }
      }
    });
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, com.meltevel.web.R.drawable.divider));
    adapter.bindToRecyclerView(mRecyclerView);

    // Both gestures stay off until the first result, and showPayFee turns them on once data
    // arrives.
    mRefreshLayout.setEnableRefresh(false);
    mRefreshLayout.setEnableLoadMore(false);
  }

  @Override
  public void showPayState(int onlinePayStatus) {
    titleBar.setRightVisible(onlinePayStatus == 1);
  }

  /**
   * A null data list is treated as empty, so the branches below never see null.
   */
  @Override
  public void showPayFee(PropFeeBillBean payFee) {
    List<PropFeeBillBean.Bill> bills = payFee.data;
    if (bills == null) {
      bills = new ArrayList<>();
    }

    // INIT replaces the list and installs the empty view. REFRESH replaces the list and ends the
    // spinner. MORE appends a non-empty page, and an empty page marks the end of data.
    switch (refreshState) {
      case INIT:
        adapter.setNewData(bills);
        adapter.setEmptyView(R.layout.data_empty_view);
        break;
      case REFRESH:
        adapter.setNewData(bills);
        mRefreshLayout.finishRefresh();
        break;
      case MORE:
        if (bills.size() > 0) {
          adapter.addData(bills);
          mRefreshLayout.finishLoadMore();
        } else {
          mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        break;

      default:
    }

    //关闭或打开下拉加载
    if (refreshState != RefreshStateEm.MORE && bills.size() == 0) {
      mRefreshLayout.setEnableRefresh(false);
      mRefreshLayout.setEnableLoadMore(false);
    } else {
      mRefreshLayout.setEnableRefresh(true);
      mRefreshLayout.setEnableLoadMore(true);
    }

    loading = false;
  }

  /**
   * A failed INIT load only shows the toast, and the gestures stay disabled as initView left them.
   */
  @Override
  public void onFailure(String error) {
    showToast6(error);

    loading = false;

    switch (refreshState) {
      case REFRESH:
        mRefreshLayout.finishRefresh(false);
        break;

      case MORE:
        // Undoes the increment from onLoadMore so the same page is requested again.
        pageIndex -= 1;
        mRefreshLayout.finishLoadMore(false);
        break;

      default:
    }
  }

  @Override
  public void showLoading(String message) {
    showLoadingDialog(message);
  }

  @Override
  public void hideLoading() {
    dismissLoading2();
  }

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
}
