/*
 * Loads a work order's fee breakdown through JobFeeDetailPresenter, using the jobId extra, and
 * shows the line items in a list with the job number, submit date and total. initListeners creates
 * the list, adapter and presenter and sends the only request. onDetailLoaded fills the views and
 * onFailure shows a toast.
 */
package com.syvofen.module.worklist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.JobFeeDetailsBean;
import com.syvofen.module.worklist.adapter.JobFeeAdapter;
import com.syvofen.module.worklist.callback.JobFeeDetailCallback;
import com.syvofen.module.worklist.presenter.JobFeeDetailPresenter;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.RecycleViewDivider;
import com.syvofen.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 要缴纳的费用信息详情
 */

public class JobFeeDetailsActivity extends BaseActivity implements JobFeeDetailCallback {

    @BindView(R.id.jobfee_rec)
    RecyclerView jobfee_rec;
    @BindView(R.id.totalmoney)
    TextView totalmoney;
    @BindView(R.id.jobNo)
    TextView jobNo;
    @BindView(R.id.submitdate)
    TextView submitdate;
    /**
     * Refilled in place on each result, then the adapter built with it is notified.
     */
    private List<JobFeeDetailsBean.Data.JobFeeDetail> records;
    private JobFeeAdapter adapter;
    private TitleBar titleBar;
    private JobFeeDetailPresenter presenter;
    private String jobId;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_jobfeedetails);
    }


    @Override
    public void onDetailLoaded(JobFeeDetailsBean bean) {
        // The views change only when the detail list has entries; an empty or null list leaves the
        // number, date and total unset.
        if (bean != null) {
            if (bean.data.detail != null && bean.data.detail.size() > 0) {
                records.clear();
                records.addAll(bean.data.detail);
                adapter.notifyDataSetChanged();
                jobNo.setText(bean.data.jobNo);
                // The submit date string is converted by formatRelativeTimeFromString before
                // display.
                submitdate.setText(StringTimeUtils.formatRelativeTimeFromString(bean.data.submitDate));
                // The total is shown as it comes, after a ¥ sign, with no formatting.
                totalmoney.setText("¥" + bean.data.totalMoney);
            }
        }
    }

    @Override
    protected void initView() {
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("费用详情");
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
        titleBar.bindClickListeners();
    }

    @Override
    public void onFailure(String msg) {
        showToast6(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initListeners() {
        records = new ArrayList<>();
        presenter = new JobFeeDetailPresenter(this, this);
        //  布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        jobfee_rec.setLayoutManager(layoutManager);
        //添加分割线
        jobfee_rec.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_horizontal_line)));
        jobfee_rec.setLayoutManager(layoutManager);
        adapter = new JobFeeAdapter(JobFeeDetailsActivity.this, records);
        jobfee_rec.setAdapter(adapter);
        jobId = getIntent().getStringExtra("jobId");

        // Sent once from initListeners; onResume does not reload, unlike the repair record list.
        presenter.getJobFeeDetails(jobId);

    }
}
