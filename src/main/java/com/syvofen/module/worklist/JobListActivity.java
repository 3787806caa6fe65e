/*
 * Loads the user's paid work orders a page at a time through JobListPresenter and shows them in
 * binding.recV. load sets loading and asks for the current page with IS_PAY; onJobListLoaded or
 * onFailure clears the flag. page starts at 1 and is reset to 1 by pull-to-refresh. It goes up
 * only after a non-empty page. An answer for page 1 replaces the list, and later pages append to
 * it. Both the refresh listener and the scroll listener check loading before calling load.
 */
package com.syvofen.module.worklist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.JobListBean;
import com.syvofen.module.worklist.adapter.JobListAdapter;
import com.syvofen.module.worklist.callback.JobListCallback;
import com.syvofen.module.worklist.presenter.JobListPresenter;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.ActivityJoblistBinding;
import com.syvofen.view.RecycleViewDivider;
import com.syvofen.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 已缴费记录: the paid work orders of the user, a page at a time; pull to refresh, scroll to the end
 * for more, and a tap opens the order in WorkDetailActivity.
 */
public class JobListActivity extends BaseActivity2<ActivityJoblistBinding> implements JobListCallback {
    /**
     * isPay value of paid orders.
     */
    private static final String IS_PAY = "1";

    private TitleBar titleBar;
    private JobListPresenter presenter;
    private JobListAdapter adapter;
    /**
     * Rows handed to the adapter at construction; the click handler reads this list by the clicked
     * position, and every change in onJobListLoaded is followed by notifyDataSetChanged.
     */
    private final List<JobListBean.JobBean> jobs = new ArrayList<>();
    /**
     * Page to request next; after page 1 comes back with rows it becomes 2.
     */
    private int page = 1;
    /**
     * While true, neither refresh nor scrolling starts another request; each callback clears it.
     */
    private boolean loading;

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("已缴费记录");
        titleBar.setLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        presenter = new JobListPresenter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recV.setLayoutManager(layoutManager);
        binding.recV.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        adapter = new JobListAdapter(this, jobs);
        binding.recV.setAdapter(adapter);
        adapter.setListener(new JobListAdapter.JobListClickListener() {
            @Override
            public void onItemClick(View view, JobListAdapter.ViewName viewName, int position) {
                if (viewName == JobListAdapter.ViewName.job_detail) {
                    Intent intent = new Intent(JobListActivity.this, WorkDetailActivity.class);
                    intent.putExtra("jobId", String.valueOf(jobs.get(position).id));
                    startActivity(intent);
                }
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, so the request runs without it; a refresh made
                // while a load is pending is dropped.
                binding.swipeRefreshLayout.setRefreshing(false);
                if (!loading) {
                    page = 1;
                    load();
                }
            }
        });
        binding.recV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                // Loads when scrolling down with the last item fully in view: with 10 rows,
                // position 9 >= 9 triggers it. dy > 0 keeps upward scrolls and layout passes from
                // firing it.
                if (lastVisibleItem >= layoutManager.getItemCount() - 1 && dy > 0 && !loading) {
                    load();
                }
            }
        });
        // First request; page is still 1 here.
        load();
    }

    private void load() {
        loading = true;
        presenter.getJobListByRuid(IS_PAY, page);
    }

    @Override
    public void onJobListLoaded(JobListBean jobListBean) {
        loading = false;
        // An answer for page 1 replaces the list, so a refresh drops the rows that were shown
        // before.
        if (page == 1) {
            jobs.clear();
        }
        if (jobListBean.data != null && !jobListBean.data.isEmpty()) {
            jobs.addAll(jobListBean.data);
            // page advances only on rows, so after an empty page 3 it stays 3, and the next scroll
            // to the end asks for page 3 again.
            page++;
        } else if (page > 1) {
            showToast7("没有更多记录");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String message) {
        // page is left unchanged, so the next refresh or scroll asks for the same page again, and
        // the rows already shown stay.
        loading = false;
        showToast7(message);
    }
}
