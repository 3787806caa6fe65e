/*
 * Shows the user's repair records as a paged list from RecordePresenter, which answers through
 * onSuccess, onNotice or onFailure. onResume reloads page 1, pull-to-refresh reloads from page 1,
 * and scrolling to the end asks for the next page. The three triggers and the callbacks share
 * page, loadType and loading. loading blocks overlapping requests, and loadType tells onSuccess
 * whether to replace the list or append to it. initListeners creates records, presenter and
 * adapter, which onResume and the callbacks then use.
 */
package com.syvofen.module.worklist;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.CmpRepRecordeBean;
import com.syvofen.module.worklist.adapter.CmpRepRecordeAdapter;
import com.syvofen.module.worklist.callback.RecordeCallback;
import com.syvofen.module.worklist.presenter.RecordePresenter;
import com.syvofen.tenet.R;
import com.syvofen.view.RecycleViewDivider;
import com.syvofen.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的报修
 */

public class CmpRepRecordActivity extends BaseActivity implements RecordeCallback {

    @BindView(R.id.cmprepair_rcv)
    RecyclerView cmprepair_rcv;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Changed in place and followed by notifyDataSetChanged on the adapter built with this list.
     */
    private List<CmpRepRecordeBean> records;
    private CmpRepRecordeAdapter adapter;
    private TitleBar titleBar;
    private RecordePresenter presenter;

    // 下拉刷新
    private int page = 1;
    /**
     * 0 means the load from onResume, 1 pull-to-refresh and 2 scroll-to-end. onSuccess clears the
     * list for 0 and 1, and onNotice toasts only for 2.
     */
    private int loadType = 0;
    /**
     * True while a request is in flight; every callback sets it back to false.
     */
    private boolean loading;

    private void resetPaging() {
        page = 1;
        loadType = 0;
        loading = false;
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_cmprep_record);
    }


    /**
     * The no-more-records toast is shown only when the request came from scrolling.
     */
    @Override
    public void onNotice(String message) {
        loading = false;
        if (loadType == 2) {
            showToast6("没有更多记录");
        }
    }

    @Override
    protected void initView() {
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("我的报修");
        titleBar.setLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right text opens JobListActivity.
        titleBar.setRightText("已缴费记录");

        titleBar.setRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CmpRepRecordActivity.this, JobListActivity.class);
                startActivity(intent);
            }
        });
        titleBar.bindClickListeners();


        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // page is reset before the loading check, so it becomes 1 even when a request is
                // already running and no new one is sent.
                page = 1;
                if (!loading) {
                    loadType = 1;
                    loading = true;
                    presenter.getRecordList(String.valueOf(page));
                }
                // The refresh spinner is hidden at once instead of when the result arrives.
                mRefreshLayout.setRefreshing(false);
            }
        });

        cmprepair_rcv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = linearLayoutManager.getItemCount();
                // Fires only when scrolling down, the last item is fully visible and nothing is
                // loading. For example, with 10 items, last fully visible position 9 meets 9 >= 9.
                if (lastVisibleItem >= totalItemCount - 1 && dy > 0 && !loading) {
                    loadType = 2;
                    loading = true;
                    // page already points at the next page, because onSuccess increments it; after
                    // the first load it is 2.
                    presenter.getRecordList(String.valueOf(page));
                }
            }
        });
    }

    @Override
    public void onFailure(String msg) {
        // page is left unchanged, so the next trigger asks for the same page again.
        loading = false;
        showToast6(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume starts over from page 1 as load type 0, so returning from a detail screen
        // reloads the list.
        resetPaging();
        loading = true;
        presenter.getRecordList(String.valueOf(page));
    }

    @Override
    public void onSuccess(List<CmpRepRecordeBean> beans) {
        loading = false;
        // page advances on every success, even when beans is empty.
        ++page;
        // records is null until initListeners runs; then results are dropped, but page still
        // advances.
        if (records != null) {
            if (loadType == 1 || loadType == 0) {
                records.clear();
            }
            records.addAll(beans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListeners() {
        records = new ArrayList<>();
        presenter  = new RecordePresenter(this, this);
        //  布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cmprepair_rcv.setLayoutManager(layoutManager);
        //添加分割线
        cmprepair_rcv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        cmprepair_rcv.setLayoutManager(layoutManager);
        adapter = new CmpRepRecordeAdapter(CmpRepRecordActivity.this, records);
        cmprepair_rcv.setAdapter(adapter);
        adapter.setItemClickListener(new CmpRepRecordeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, CmpRepRecordeAdapter.ViewName viewName, int position) {
                if (viewName == CmpRepRecordeAdapter.ViewName.LLRECORDE){
                    Intent intent = new Intent(CmpRepRecordActivity.this, WorkDetailActivity.class);
                    // The job id comes from the record at the clicked adapter position in records.
                    intent.putExtra("jobId", records.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }
}
